/*
 * A navigation bar view for a match ticker. bind fills the home and away crest, name and score
 * through setupTeam, and animate slides the score row and the team-name row vertically by one
 * action-bar height so that one takes the other's place. The teams container becomes visible only
 * when setupTeam runs, so before bind it keeps the layout's own visibility.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailNavigationBarMatchViewBinding

class LiveDetailNavigationBarMatchView : FrameLayout {

  val binding =
      LiveDetailNavigationBarMatchViewBinding.inflate(LayoutInflater.from(context), this, true)

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  fun bind(model: TickerNavigationBarModel.MatchNavigationBar) {
    with(model) {
      setupTeam(teamHome, binding.results.homeIcon, binding.teamHomeName, binding.results.resultHome)
      setupTeam(teamAway, binding.results.awayIcon, binding.teamAwayName, binding.results.resultAway)
    }
  }

  private fun setupTeam(
      team: MatchTeam,
      iconView: ImageView,
      nameView: TextView,
      scoreView: TextView
  ) {
    context?.let {
      // Glide loads team.icon asynchronously into iconView and shows the app logo as a placeholder
      // until the image arrives.
      Glide.with(it)
          .load(team.icon)
          .placeholder(R.drawable.ic_logo)
          .into(iconView)

      // This runs once for each team, so it is set twice per bind. This is harmless because the
      // value is the same both times.
      binding.teamsContainer.visibility = View.VISIBLE
      nameView.text = team.name
      scoreView.text = team.score
    }
  }

  /**
   * With H as the action-bar height, true moves the results row from y=H to 0 and the team names
   * from 0 to -H. false does the reverse.
   */
  fun animate(animateUp: Boolean) {
    context?.let {
      val height = it.resources.getDimension(R.dimen.action_bar_height)
      val y =
          ValueAnimator.ofFloat(if (animateUp) height else 0f, if (!animateUp) height else 0f)
              .also {
                it.addUpdateListener { updatedAnimation ->
                  val animatedValue = updatedAnimation.animatedValue as Float
                  binding.results.resultContainer.y = animatedValue
                  binding.teamsContainer.y = animatedValue - height
                }
              }
      y.start()
    }
  }
}
