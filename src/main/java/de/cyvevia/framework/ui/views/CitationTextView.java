/*
 * Shows a quotation wrapped in opening and closing quote characters above an author block, and
 * limits how many citation lines appear when no enabled CustomNestedScrollView encloses it. The
 * constructors inflate the child layout and load the quote strings. setQuote fills the texts, and
 * after attachment a posted updateCitationLines fits the citation to the height that is left and
 * sets the gravity. A second posted step then shows the end-quote view only if the citation's last
 * line was ellipsized, which needs the text layout produced after the new line limit is applied.
 */
package de.cyvevia.framework.ui.views;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.cyvevia.framework.article.R;

public class CitationTextView extends LinearLayout {
    /**
     * Shared by all instances: every constructor passes through init and initQuote and overwrites
     * both with the current context's strings, so they are set before setQuote runs on any
     * constructed view.
     */
    private static Spannable QUOTE_START;
    private static Spannable QUOTE_END;

    protected TextView mCitationTextView;
    protected TextView mAuthorTextView;
    protected TextView mAuthorSourceTextView;
    protected View mAuthorWrapper;
    protected View mEndQuote;

    /**
     * Negative means unset; only the sign is read, in updateCitationLines, where a value of 0 or
     * more selects top gravity unless the ellipsize branch applies.
     */
    private float mPaddingRatioTop = -1;

    public CitationTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run first because it resolves the child views that setQuote writes to.
        init(context);
        initQuote(context);
    }

    public CitationTextView(Context context) {
        this(context, null);
    }

    public CitationTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initQuote(Context context) {
        QUOTE_START = new SpannableString(context.getString(R.string.citation_open_quote));
        QUOTE_END = new SpannableString(context.getString(R.string.citation_close_quote));
    }

    /**
     * The ratio is stored after the texts, but this still works because setQuote only posts
     * updateCitationLines, and the posted call runs after this method returns and so sees the new
     * ratio.
     */
    public static void setQuote(CitationTextView view, String citation, String author, String authorSource, float paddingRatioTop) {
        view.setQuote(citation, author, authorSource);
        view.setPaddingRatioTop(paddingRatioTop);
    }

    public static void setQuote(CitationTextView view, String citation, String author, String authorSource) {
        view.setQuote(citation, author, authorSource);
    }

    /**
     * A null citation keeps the previous citation text, while author and source are always
     * replaced, with null clearing them.
     */
    public void setQuote(String citation, String author, String authorSource) {
        mAuthorTextView.setText(author);
        mAuthorSourceTextView.setText(authorSource);

        mAuthorSourceTextView.setTextColor(getResources().getColor(R.color.citation_color_text));
        mAuthorTextView.setTextColor(getResources().getColor(R.color.citation_color_text));
        mCitationTextView.setTextColor(getResources().getColor(R.color.citation_color_text));

        if (citation != null) {
            // TextUtils.concat joins open quote, citation and close quote into one CharSequence;
            // for a citation of Hi the result is the open-quote string, Hi, then the close-quote
            // string.
            mCitationTextView.setText(TextUtils.concat(QUOTE_START, new SpannableString(citation), QUOTE_END));
        }
        mAuthorTextView.setText(author);

        // A detached view has no size yet, so the update is left to onAttachedToWindow, which
        // posts it anyway.
        if (isAttachedToWindow()) {
            post(this::updateCitationLines);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted rather than called directly so that the height calculation runs after the attach
        // callback returns.
        post(this::updateCitationLines);
    }

    /**
     * Stores the ratio without any relayout; it only matters the next time updateCitationLines
     * runs.
     */
    public void setPaddingRatioTop(float paddingRatioTop) {
        mPaddingRatioTop = paddingRatioTop;
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.VERTICAL);
        // attachToRoot true adds the inflated views as children of this layout, which is what lets
        // the findViewById calls below resolve them.
        LayoutInflater.from(context).inflate(R.layout.layout_cititation_view, this, true);

        mCitationTextView = findViewById(R.id.citation_text);
        mAuthorTextView = findViewById(R.id.citation_author);
        mAuthorSourceTextView = findViewById(R.id.citation_author_source);
        mAuthorWrapper = findViewById(R.id.citation_author_wrapper);
        mEndQuote = findViewById(R.id.citation_end_quote);
    }

    private void updateCitationLines() {
        // Top gravity only when a ratio is set; the ellipsize branch below overrides it to
        // centred.
        int gravity = mPaddingRatioTop >= 0 ? Gravity.TOP : Gravity.CENTER_VERTICAL;
        // Stays unlimited unless the ellipsize branch computes a cap.
        int maxCitationLines = Integer.MAX_VALUE;

        // Without a supported scrolling ancestor the citation must fit the view's height, so the
        // author lines are capped at one and the citation lines are derived from what remains.
        if (useEllipsize()) {
            gravity = Gravity.CENTER_VERTICAL;
            mAuthorTextView.setMaxLines(1);
            mAuthorSourceTextView.setMaxLines(1);
            // measure(0, 0) passes UNSPECIFIED specs, so the measured height is the wrapper's
            // natural height with the one-line author texts, regardless of the current
            // constraints.
            mAuthorWrapper.measure(0, 0);

            int realHeight = getRealHeight();
            int availableHeight = realHeight - getPaddingBottom() - getPaddingTop() - mAuthorWrapper.getMeasuredHeight();
            // For example 300 px high, 20 px padding and a 40 px author block at a 26 px line
            // height leaves 240 / 26, rounded to 9 lines; negative space clamps to 0.
            maxCitationLines = Math.max(0, Math.round(((float)availableHeight) / mCitationTextView.getLineHeight()));
        } else {
            // Lifting the limit again undoes a one-line cap set by an earlier pass, for example
            // when the view is later placed inside a scrolling parent.
            mAuthorTextView.setMaxLines(Integer.MAX_VALUE);
            mAuthorSourceTextView.setMaxLines(Integer.MAX_VALUE);
        }
        setGravity(gravity);
        mCitationTextView.setMaxLines(maxCitationLines);

        // Posted again because the new max-lines value reaches the text Layout only on a later
        // layout pass; checking immediately would read the old layout.
        post(() -> mEndQuote.setVisibility(isEllipsizeText(mCitationTextView) ? View.VISIBLE : View.GONE));
    }

    private int getRealHeight() {
        // The laid-out height, also while the view is off the screen or clipped.
        return getHeight();
    }

    /**
     * A Layout that does not exist yet counts as not ellipsized, so the end quote is hidden until
     * the text has been laid out.
     */
    private static boolean isEllipsizeText(TextView textView) {
        Layout layout = textView.getLayout();
        return layout != null && layout.getEllipsisCount(textView.getLineCount() - 1) > 0;
    }

    /**
     * The search stops at the first ancestor that is either a supported parent or any scroll
     * container, so the result depends only on that nearest one.
     */
    public boolean useEllipsize() {
        return !isSupportedScrollParent(getScrollParent(getParent()));
    }

    /**
     * Recurses up the parent chain and returns null once it runs past the root.
     */
    private static ViewParent getScrollParent(ViewParent parent) {
        if (parent != null) {
            return isScrollParent(parent) ? parent : getScrollParent(parent.getParent());
        } else {
            return null;
        }
    }

    private static boolean isScrollParent(ViewParent parent) {
        return isSupportedScrollParent(parent) || canScroll(parent);
    }

    private static boolean isSupportedScrollParent(ViewParent parent) {
        return parent instanceof CustomNestedScrollView
                && ((CustomNestedScrollView) parent).isScrollEnabled();
    }

    private static boolean canScroll(ViewParent parent) {
        // Accepts any ViewGroup whose scroll-container flag is set, whatever its type.
        return parent instanceof ViewGroup && ((ViewGroup)parent).isScrollContainer();
    }
}
