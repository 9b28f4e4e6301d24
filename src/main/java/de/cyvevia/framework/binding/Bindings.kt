/*
 * Holds three adapters, each applied when a layout sets the attribute named in its
 * @BindingAdapter: an aspect ratio for views inside a ConstraintLayout, a tint for progress bars,
 * and the seek bar callbacks. Each one runs again with the new value whenever the bound expression
 * changes.
 */
package de.cyvevia.framework.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import de.cyvevia.framework.util.IOnSeekListener

/**
 * Binding adapters of the media player layouts.
 */

/**
 * Gives a view inside a ConstraintLayout the width-to-height ratio of the medium (e.g. 1.7777778
 * for 16:9). A ratio of 0 or less (no presenter yet) leaves the layout's own ratio in place.
 */
@BindingAdapter("dimensionRatio")
fun setDimensionRatio(view: View, ratio: Float) {
    // For params of any other type, the as? cast yields null and the function returns without a
    // change.
    val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
    if (ratio <= 0f) return
    // Float.toString gives, for example, "1.7777778", which ConstraintLayout reads as width
    // divided by height.
    val dimensionRatio = ratio.toString()
    // Comparing first skips the layoutParams assignment, and with it a new layout pass, when the
    // ratio is unchanged.
    if (params.dimensionRatio != dimensionRatio) {
        params.dimensionRatio = dimensionRatio
        view.layoutParams = params
    }
}

/**
 * Colours a progress bar, the spinning (indeterminate) one as well as the bar.
 */
@BindingAdapter("progressTint")
fun setProgressTint(progressBar: ProgressBar, color: Int) {
    // One colour for every state, so the bar keeps its tint when disabled or pressed.
    val tint = ColorStateList.valueOf(color)
    progressBar.indeterminateTintList = tint
    progressBar.progressTintList = tint
}

/**
 * A seek bar the user drags: [onStartTracking] is told when the drag starts, [onSeek] runs when it
 * is let go (the binding then reads the seek bar's progress and seeks there).
 */
@BindingAdapter(value = ["onSeek", "onStartTracking"], requireAll = false)
fun setSeekBarChangeListener(seekBar: SeekBar, onSeek: Runnable?, onStartTracking: IOnSeekListener?) {
    // With requireAll = false, either attribute may be absent and arrives as null. Each call
    // replaces the seek bar's earlier listener.
    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            onStartTracking?.onStartTrackingTouch()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // The seek runs only when the finger is lifted, not on each progress step while
            // dragging.
            onSeek?.run()
        }
    })
}
