/*
 * A vertical list of at most three link text views separated by divider views; each link's line
 * limit shrinks as more links are given, unless the container is marked as scrolling. setLinks
 * rebuilds the children using mIsInScrollContainer and mItemLines, and setInBetween adjusts layout
 * params or padding and then reapplies the limit to existing children, so either call order ends
 * with matching limits. A click sends internal links to the injected navigation module and all
 * others to the injected link logic, then passes the URL to an optional listener.
 */
package de.cyvevia.framework.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.appsfactory.mvplib.annotations.MVPInject;
import de.appsfactory.mvplib.injection.MVPInjector;
import de.cyvevia.framework.article.R;
import de.cyvevia.framework.logic.ILinkLogic;
import de.cyvevia.framework.models.article.ILink;
import de.cyvevia.framework.modules.INavigationModule;

import java.util.Collection;

/**
 * Container that shows up to three links as text views with up to 4 lines each if it is not inside another
 * scroll container.
 * If it is located inside a scrolling parent, pass <code>true</code> as the last argument of
 * {@link LinkContainerView#setInBetween(LinkContainerView, int, int, boolean)}.
 */
public class LinkContainerView extends LinearLayout {
    private static final int MAXIMAL_TEXT_LINES = 4;
    private static final int MINIMAL_TEXT_LINES = 2;
    private static final int MAX_LINK_ITEM_SIZE = 3;
    /**
     * Used as pixels when no dividerHeight attribute is given.
     */
    private static final int DEFAULT_DIVIDER_HEIGHT = 3;

    private int mMainColor = Color.WHITE;
    /**
     * Recomputed from the list size on every setLinks call.
     */
    private int mItemLines = MINIMAL_TEXT_LINES;
    private float mDividerHeight = DEFAULT_DIVIDER_HEIGHT;
    /**
     * While true, link texts have no line limit at all.
     */
    private boolean mIsInScrollContainer = false;
    private IOnLinkClickedListener mOnLinkClickedListener = null;

    /**
     * Filled by MVPInjector.inject in the constructors and read only in openLink.
     */
    @MVPInject
    ILinkLogic linkLogic;
    @MVPInject
    private INavigationModule navigationModule;

    public LinkContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
        MVPInjector.inject(context, this);
    }

    @SuppressLint("NewApi")
    public LinkContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This constructor runs MVPInjector itself, so links opened from a view built this way
        // have injected logic and navigation.
        init(attrs);
        MVPInjector.inject(context, this);
    }

    public LinkContainerView(Context context) {
        this(context, null);
        MVPInjector.inject(context, this);
    }

    public LinkContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        MVPInjector.inject(context, this);
    }

    /**
     * A null list leaves the current children untouched; an empty list removes them all.
     */
    public void setLinks(Collection<ILink> aLinkList) {
        if (aLinkList == null) {
            return;
        }
        // Computed from the full list size, not the number shown, so five links give max(2, 4 - 4)
        // = 2 lines.
        setMaxItemLines(aLinkList);
        removeAllViews();

        int iteration = 0;
        // Example: five links produce link, divider, link, divider, link; the check after the
        // increment keeps a divider from following the last shown link.
        int linkItems = Math.min(aLinkList.size(), MAX_LINK_ITEM_SIZE);
        for (ILink link : aLinkList) {
            if (iteration >= linkItems) {
                break;
            }
            addView(createLinkView(link));

            iteration++;
            if (iteration < linkItems) {
                addView(createDivider());
            }
        }
    }

    public void setOnLinkClickedListener(IOnLinkClickedListener listener) {
        mOnLinkClickedListener = listener;
    }

    private View createLinkView(ILink link) {
        // Inflated with this view as the parent but not attached, so the layout's own size
        // attributes become LinearLayout params before addView adds it.
        TextView view = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_related_link, this, false);

        view.setText(link.getText());
        view.setMaxLines(mIsInScrollContainer ? Integer.MAX_VALUE : mItemLines);
        // The lambda captures this link, so each view opens its own entry.
        view.setOnClickListener(v -> openLink(link));
        return view;
    }

    private View createDivider() {
        View view = new View(getContext());
        view.setBackgroundColor(mMainColor);
        // The dimension is truncated to whole pixels, so 2.75 becomes 2.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) mDividerHeight));
        return view;
    }

    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        // Each value read below falls back to the field's current default when the attribute does
        // not resolve.
        TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.LinkContainerView, 0, 0);
        try {
            mMainColor = ta.getColor(R.styleable.LinkContainerView_mainTextColor, mMainColor);
            mDividerHeight = ta.getDimension(R.styleable.LinkContainerView_dividerHeight, mDividerHeight);
        } finally {
            // recycle runs in finally, so the TypedArray is released even if reading throws.
            ta.recycle();
        }
    }

    /**
     * Opens either an internal or an external url depending on the type.
     */
    private void openLink(ILink link) {
        // Compared case-sensitively with internal; a null type or any other value goes to
        // linkLogic instead.
        if (link.getType()!= null && link.getType().equals("internal")) {
            // Uri.Builder percent-encodes each appended segment, so characters such as slashes in
            // the link URL stay inside one path segment.
            navigationModule.navigateTo(Uri.parse("/webViewRelated").buildUpon()
                    .appendPath("url=" + link.getUrl())
                    .appendPath("title=")
                    .build());
        } else {
            linkLogic.openLink(this.getContext(), link);
        }
        // The listener fires after either kind of link has been opened.
        if (null != mOnLinkClickedListener) {
            mOnLinkClickedListener.onLinkClicked(link.getUrl());
        }
    }

    private void updateIsInScrollContainer(boolean isInScrollContainer) {
        mIsInScrollContainer = isInScrollContainer;
        updateItems();
    }

    /**
     * Only TextView children are links; dividers are plain Views and are skipped.
     */
    private void updateItems() {
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof TextView) {
                ((TextView) childAt).setMaxLines(mIsInScrollContainer ? Integer.MAX_VALUE : mItemLines);
            }
        }
    }

    /**
     * Example: one link gives 4 lines, two give 3, and three or more give 2; null or empty also
     * gives 2.
     */
    private void setMaxItemLines(Collection<ILink> mLinkList) {
        if (mLinkList == null || mLinkList.isEmpty()) {
            mItemLines = MINIMAL_TEXT_LINES;
        } else {
            mItemLines = (Math.max(MINIMAL_TEXT_LINES, MAXIMAL_TEXT_LINES - (mLinkList.size() - 1)));
        }
    }

    /**
     * If inScrollContainer is true, wraps content in height and uses padding to be placed in the middle between views,
     * otherwise sets view height to match parent and attaches view in between two specific views.
     *
     * @param view View to set height and padding for.
     * @param viewTopId Id of the view this view is placed above.
     * @param viewBottomId Id of the view this view is placed below.
     * @param isInScrollContainer Whether view is inside a scroll container.
     */
    public static void setInBetween(LinkContainerView view,
                                           int viewTopId,
                                           int viewBottomId,
                                           boolean isInScrollContainer) {
        // Without layout params nothing changes, not even the scroll flag.
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }

        if (isInScrollContainer) {
            setInBetweenPadding(view, lp, viewTopId, viewBottomId);
        } else {
            setInBetweenRules(lp, viewTopId, viewBottomId);
        }

        // Reapplies the line limit to links that are already shown; links added later read the
        // same flag.
        view.updateIsInScrollContainer(isInScrollContainer);
    }

    private static void setInBetweenRules(ViewGroup.LayoutParams lp,
                                          int viewTopId,
                                          int viewBottomId) {
        // The rules apply only to RelativeLayout params; any other parent type only gets the
        // match-parent height.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLp = (RelativeLayout.LayoutParams) lp;
            relativeLp.addRule(RelativeLayout.ABOVE, viewTopId);
            relativeLp.addRule(RelativeLayout.BELOW, viewBottomId);
        }
    }

    /**
     * Looks up both ids in the direct parent and measures their natural heights with unspecified
     * specs; the top padding takes the height of the viewBottomId view and the bottom padding that
     * of the viewTopId view, and if either is missing the padding is left unchanged while the
     * height still becomes wrap-content.
     */
    private static void setInBetweenPadding(View view,
                                            ViewGroup.LayoutParams lp,
                                            int viewTopId,
                                            int viewBottomId) {
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            View viewTop = viewGroup.findViewById(viewTopId);
            View viewBottom = viewGroup.findViewById(viewBottomId);
            if (viewTop != null && viewBottom != null) {
                viewBottom.measure(0, 0);
                viewTop.measure(0, 0);
                view.setPadding(
                        view.getPaddingLeft(),
                        viewBottom.getMeasuredHeight(),
                        view.getPaddingRight(),
                        viewTop.getMeasuredHeight()
                );
            }
        }
    }

    /**
     * Has a single method, so a lambda or method reference can be passed to
     * setOnLinkClickedListener.
     */
    @FunctionalInterface
    public interface IOnLinkClickedListener {
        void onLinkClicked(String url);
    }
}
