/*
 * Builds text children from models and, unless scrolling is enabled, shares the height visible on
 * screen among them, so later items only get the lines that are left. setTextModel creates a
 * CustomTextView for each text-type model, up to mMaxItems, and replaces all children. Line limits
 * are computed only in a step posted on attachment, which walks the children in order, adds to
 * mConsumedLines, and hides any child left with zero lines. The scroll flag therefore takes effect
 * only when that step next runs.
 */
package de.cyvevia.framework.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import de.cyvevia.framework.article.R;
import de.cyvevia.framework.bindings.ArticleModuleBindings;
import de.cyvevia.framework.model.TextModel;

import java.util.ArrayList;
import java.util.List;

/**
 * <code>ListTextWrapperView</code> creates items of type {@link TextModel} as {@link android.widget.TextView}s
 * whose lines are limited by the available height.
 *
 * Set <code>maxItems</code> to maximal items.
 * Set <code>useItalicText</code> to <code>true</code> to use the light font, otherwise the regular font is applied.
 */
public class ListTextWrapperView extends LinearLayout {

    private static final int DEFAULT_MAX_TEXT_LINES = -1;
    private static final String TYPE_TEXT = "text";

    private boolean mIsUseItalicText = false;
    private boolean mIsHandleLists = true;
    private boolean mIsScrollEnabled = false;
    /**
     * Running total of lines plus half a line of gap for each shown item; reset at the start of
     * every updateTextLines pass.
     */
    private float mConsumedLines = 0;
    private int mMaxItemLines = DEFAULT_MAX_TEXT_LINES;
    /**
     * Three items unless the maxItems attribute says otherwise.
     */
    private int mMaxItems = 3;
    private final Rect mHelperRect = new Rect();

    public ListTextWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @SuppressLint("NewApi")
    public ListTextWrapperView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public ListTextWrapperView(Context context) {
        this(context, null);
    }

    public ListTextWrapperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * New views are built before removeAllViews, so the old children stay until the replacement
     * list is ready; an empty result hides the whole container.
     */
    public void setTextModel(List<TextModel> textList) {
        List<View> childList = new ArrayList<>();
        int numberOfItems = Math.max(0, mMaxItems);

        for (TextModel model : textList) {
            View view = createViewForType(model);
            if (view != null) {
                bindView(view, model);
                childList.add(view);
            }

            // Stops once the limit is reached; models of other types add no view and so do not
            // count toward it.
            if (childList.size() >= numberOfItems) {
                break;
            }
        }

        removeAllViews();
        for (View view : childList) {
            addView(view);
        }

        setVisibility(getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Deferred so that the limits are computed after the attach callback returns.
        post(this::updateTextLines);
    }

    /**
     * The first pass sets each text child's limit in child order; the second hides those limited
     * to zero lines and makes every other child visible, non-text children included.
     */
    private void updateTextLines() {
        mConsumedLines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                calculateMaxLines((TextView) view);
            }
        }

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            view.setVisibility(view instanceof TextView && ((TextView) view).getMaxLines() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ListTextWrapperView, 0, 0);
        try {
            mIsUseItalicText = ta.getBoolean(R.styleable.ListTextWrapperView_useItalicText, mIsUseItalicText);
            mIsHandleLists = ta.getBoolean(R.styleable.ListTextWrapperView_handleLists, mIsHandleLists);
            mMaxItemLines = ta.getInteger(R.styleable.ListTextWrapperView_maxItemLines, mMaxItemLines);
            mMaxItems = ta.getInteger(R.styleable.ListTextWrapperView_maxItems, mMaxItems);
        } finally {
            ta.recycle();
        }
    }

    private static void bindView(View view, TextModel model) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(Html.fromHtml(model.getText()));
            ArticleModuleBindings.setMdrLinks(textView, true);
        }
    }

    /**
     * Example: 500 px visible at a 25 px line height allows 20 lines; a first child with 6 lines
     * keeps 6 and 6.5 is consumed, so the second child gets at most (int) (20 - 6.5) = 13.
     */
    private void calculateMaxLines(TextView textView) {
        int maxLines = Integer.MAX_VALUE;

        if (!mIsScrollEnabled) {
            int visibleHeight = getVisibleHeight();
            maxLines = (int) Math.max(0f, (float) visibleHeight / textView.getLineHeight() - mConsumedLines);
            // Never more than the text has, so the total consumed counts only the lines the item
            // really uses.
            maxLines = Math.min(maxLines, textView.getLineCount());
            // Each shown item adds half a line as spacing; an item given zero lines adds nothing.
            mConsumedLines += maxLines != 0 ? maxLines + 0.5f : 0f;
        }

        textView.setMaxLines(maxLines);
    }

    private View createViewForType(TextModel model) {
        View view = null;
        // Only models whose type equals text get a view; setTextModel drops the null returned for
        // any other type.
        if (TYPE_TEXT.equals(model.getType())) {
            view = new CustomTextView(getContext());
        }

        if (view != null) {
            applyStyle(view, mIsUseItalicText);
        }

        return view;
    }

    public void setScrollEnabled(boolean enabled) {
        mIsScrollEnabled = enabled;
    }

    private void applyStyle(View view, boolean useItalic) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // useItalic selects the light font file rather than an italic face.
            textView.setTypeface(ResourcesCompat.getFont(getContext(), useItalic ? R.font.file_open_sans_light : R.font.file_open_sans_regular));
        }
    }

    /**
     * Measures in screen coordinates from this view's visible top to its parent's visible bottom;
     * with visible top 400 and parent bottom 1200 the result is 800. Without a View parent it is
     * this view's own visible height.
     */
    private int getVisibleHeight() {
        getGlobalVisibleRect(mHelperRect);
        int top = mHelperRect.top;

        ViewParent parent = getParent();
        if (parent instanceof View) {
            ((View) parent).getGlobalVisibleRect(mHelperRect);
            return mHelperRect.bottom - top;
        }

        return mHelperRect.bottom - mHelperRect.top;
    }

    public static void setTextModels(ListTextWrapperView view, List<TextModel> models, boolean isScrollEnabled) {
        // The scroll flag is set before the models, so both are in place when the posted attach
        // step runs.
        view.setScrollEnabled(isScrollEnabled);
        view.setTextModel(models);
    }
}
