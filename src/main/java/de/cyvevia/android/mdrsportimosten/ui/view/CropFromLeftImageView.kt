/*
 * Shows an image scaled to fill the view while keeping the drawable's left edge and centring it
 * vertically, cropping whatever overflows on the right or at top and bottom. The image matrix is
 * rebuilt whenever the view size or the drawable changes.
 */
package de.cyvevia.android.mdrsportimosten.ui.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class CropFromLeftImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateImageMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateImageMatrix()
    }

    private fun updateImageMatrix() {
        val currentDrawable = drawable ?: return
        val viewWidth = width - paddingLeft - paddingRight.toFloat()
        val viewHeight = height - paddingTop - paddingBottom.toFloat()
        val drawableFactorWidth = currentDrawable.intrinsicWidth.toFloat()
        val drawableFactorHeight = currentDrawable.intrinsicHeight.toFloat()
        // Picks the larger of the two scales so the image covers the view: a 200x100 drawable in a
        // 100x100 view is wider, so scale is 100/100 = 1 and the source is its left 100x100.
        val scaleFactor = if ((drawableFactorWidth * viewHeight) > (drawableFactorHeight * viewWidth)) {
            viewHeight / drawableFactorHeight
        } else {
            viewWidth / drawableFactorWidth
        }
        // The source rectangle starts at x 0 and is centred vertically: a 100x200 drawable in a
        // 100x100 view gives scale 1 and top (200 - 100) * 0.5 = 50.
        val centeredTop = (viewHeight / scaleFactor).let { (drawableFactorHeight - it) * 0.5f }
        val src = RectF(0f, centeredTop, viewWidth / scaleFactor, centeredTop + (viewHeight / scaleFactor))
        val dst = RectF(0f, 0f, viewWidth, viewHeight)
        val matrix = imageMatrix
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL)
        imageMatrix = matrix
    }
}
