/*
 * A seek bar that always reports it is not inside a scrolling container. AbsSeekBar checks
 * isInScrollingContainer on touch down to decide whether to hold back the drag, so returning false
 * lets dragging start at once even inside scrolling parents.
 */
package de.cyvevia.framework.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seekbar that never treats itself as being inside a scrolling container.
 */
public class HorizontalScrollContainerSeekBar extends AppCompatSeekBar {
    public HorizontalScrollContainerSeekBar(Context context) {
        super(context);
    }

    public HorizontalScrollContainerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollContainerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isInScrollingContainer() {
        return false;
    }
}
