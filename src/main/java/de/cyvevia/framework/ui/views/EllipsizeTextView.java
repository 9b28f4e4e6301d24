package de.cyvevia.framework.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows as many lines as fit its height and ends the last one with an ellipsis.
 */
public class EllipsizeTextView extends AppCompatTextView {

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

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int available = h - getPaddingTop() - getPaddingBottom();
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
