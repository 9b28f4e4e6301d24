/*
 * A ConstraintLayout that inflates the match header layout into itself and shows the home and away
 * names only when the isLargeScreen resource is true. Otherwise it hides them.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailHeaderMatchBinding

class LiveDetailMatchHeaderView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  val binding: LiveDetailHeaderMatchBinding =
      LiveDetailHeaderMatchBinding.inflate(LayoutInflater.from(context), this, true)

  // Android calls this only when the view is inflated from XML. If the view is built in code, the
  // name views keep the visibility the layout gives them.
  override fun onFinishInflate() {
    super.onFinishInflate()
    val isLargeScreen = context.resources.getBoolean(R.bool.isLargeScreen)

    // GONE rather than INVISIBLE, so on small screens the hidden names take up no space.
    binding.awayName.visibility = if (isLargeScreen) View.VISIBLE else View.GONE
    binding.homeName.visibility = if (isLargeScreen) View.VISIBLE else View.GONE
  }
}
