package de.cyvevia.framework.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows as many lines as fit its height and ends the last one with an ellipsis.
 * Inside a scroll container (using ellipsize off) it shows all lines. With a card height set, the
 * lines also stay within the card below the view given as top padding view.
 */
public class EllipsizeTextView extends AppCompatTextView {

    private boolean mUsingEllipsize = true;
    @IdRes
    private int mPaddingViewTopId = View.NO_ID;
    private int mMaxCardHeight;

    public EllipsizeTextView(Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public EllipsizeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public EllipsizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setUsingEllipsize(boolean usingEllipsize) {
        mUsingEllipsize = usingEllipsize;
        if (!usingEllipsize) {
            setMaxLines(Integer.MAX_VALUE);
        }
        requestLayout();
    }

    /**
     * @param viewId id of the sibling view above this text, whose bottom counts as used card height
     */
    public void setPaddingViewTop(@IdRes int viewId) {
        mPaddingViewTopId = viewId;
        requestLayout();
    }

    public void setMaxCardHeight(int maxCardHeight) {
        mMaxCardHeight = maxCardHeight;
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mUsingEllipsize) {
            return;
        }
        int available = h - getPaddingTop() - getPaddingBottom();
        if (mMaxCardHeight > 0) {
            int usedAbove = 0;
            View top = getParent() instanceof View ? ((View) getParent()).findViewById(mPaddingViewTopId) : null;
            if (top != null && top.getVisibility() != View.GONE) {
                usedAbove = top.getBottom();
            }
            available = Math.min(available, mMaxCardHeight - usedAbove - getPaddingTop() - getPaddingBottom());
        }
        int lineHeight = getLineHeight();
        if (lineHeight > 0 && available > 0) {
            int lines = Math.max(1, available / lineHeight);
            if (lines != getMaxLines()) {
                // changing the lines in a layout pass is posted to the next one
                post(() -> setMaxLines(lines));
            }
        }
    }
}
