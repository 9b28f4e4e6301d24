/*
 * A navigation bar view for an event ticker. bind sets the short title, and animate slides the
 * logo and the title vertically by one action-bar height so that one replaces the other. The
 * binding is inflated and attached in the field initializer, before any bind or animate call.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailNavigationBarEventViewBinding

class LiveDetailNavigationBarEventView : FrameLayout {

  internal val binding =
      LiveDetailNavigationBarEventViewBinding.inflate(LayoutInflater.from(context), this, true)

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  fun bind(model: TickerNavigationBarModel.EventNavigationBar) {
    binding.eventTitle.text = model.shortTitle
  }

  /**
   * With H as the action-bar height, true runs the value from H to 0: the title moves from y=H to
   * 0 and the logo from 0 to -H. false reverses this.
   */
  fun animate(animateUp: Boolean) {
    context?.let {
      val startY = it.resources.getDimension(R.dimen.action_bar_height)
      val y =
          ValueAnimator.ofFloat(if (animateUp) startY else 0f, if (!animateUp) startY else 0f).also {
            it.addUpdateListener { updatedAnimation ->
              val animatedValue = updatedAnimation.animatedValue as Float
              binding.logo.y = animatedValue - startY
              binding.eventTitle.y = animatedValue
            }
          }
      y.start()
    }
  }
}
