/*
 * Shows a bar that holds either an event title or a home/away score pair with team icons, and
 * slides it up or down. bind picks which child is visible from the model's subtype and fills it.
 * animate later reads that visibility and text to decide whether to move anything, so bind should
 * run first. The title, the result container and the logo share one animated value, with the logo
 * kept one action-bar height above the others.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveNavigationBarMatchViewBinding

class LiveNavigationBarView : FrameLayout {

    private val binding: LiveNavigationBarMatchViewBinding

    /**
     * Each constructor inflates the same layout with attachToRoot true, so the bound views become
     * direct children of this FrameLayout.
     */
    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        binding = LiveNavigationBarMatchViewBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = LiveNavigationBarMatchViewBinding.inflate(inflater, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = LiveNavigationBarMatchViewBinding.inflate(inflater, this, true)
    }

    /**
     * A null model or any other subtype falls to the else branch and hides both the title and the
     * results.
     */
    fun bind(model: LiveNavigationBarModel?) {
        when (model) {
            is LiveNavigationBarModel.EventNavigationBar -> {
                binding.eventTitle.visibility = View.VISIBLE
                binding.results.root.visibility = View.GONE
                binding.eventTitle.text = model.shortTitle
            }
            is LiveNavigationBarModel.MatchNavigationBar -> {
                binding.eventTitle.visibility = View.GONE
                binding.results.root.visibility = View.VISIBLE
                val home = model.teamHome
                val away = model.teamAway
                // Returning here leaves the results visible, still showing the icons and scores
                // from any earlier bind.
                val myContext = context ?: return
                with(binding.results) {
                    Glide.with(myContext).load(home.icon).placeholder(R.drawable.ic_logo).into(homeIcon)
                    resultHome.text = home.score
                    Glide.with(myContext).load(away.icon).placeholder(R.drawable.ic_logo).into(awayIcon)
                    resultAway.text = away.score
                }
            }
            else -> {
                binding.eventTitle.visibility = View.GONE
                binding.results.root.visibility = View.GONE
            }
        }
    }

    fun animate(animateUp: Boolean) {
        val myContext = context
        if (myContext != null) {
            val offset = myContext.resources.getDimension(R.dimen.action_bar_height)
            // Moving up runs from offset to 0, and moving down runs from 0 to offset. For example,
            // with an offset of 100 and animateUp, the title and results go from y 100 to 0 while
            // the logo goes from 0 to -100.
            val animator = ValueAnimator.ofFloat(if (animateUp) offset else 0F, if (animateUp) 0F else offset)
            // Only animate when either the match results or the event title have content to show
            if (!(binding.results.root.visibility == View.VISIBLE && binding.results.resultHome.text.isNotEmpty() && binding.results.resultAway.text.isNotEmpty())
                && !(binding.eventTitle.visibility == View.VISIBLE && binding.eventTitle.text.isNotEmpty())
            ) return
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                binding.results.resultContainer.y = value
                binding.eventTitle.y = value
                binding.logo.y = value - offset
            }
            animator.start()
        }
    }
}
