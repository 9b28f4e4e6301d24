package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.google.android.material.appbar.AppBarLayout
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailAppBarViewBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.HeaderModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.TickerNavigationBarModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.navigationBar.toTickerNavigationBarModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.NavigationBarActions
import org.koin.java.KoinJavaComponent

/**
 * [LiveDetailAppBarView] is the view which contains the **AppBarLayout** of the
 * [LiveDetailFragment].
 */
class LiveDetailAppBarView : AppBarLayout {

    /**
     * Inflating with this view as parent attaches the layout's children directly to the app bar,
     * so the binding is ready before any constructor body runs.
     */
    val binding = LiveDetailAppBarViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Injected by Koin.
     */
    val navigationBarActions: NavigationBarActions by KoinJavaComponent.inject(
        NavigationBarActions::class.java
    )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Used from the [LiveDetailFragment] to set hide and show the required controls
     * required when being in overlay mode or not.
     *
     * @param isOverlayFragment bookmarks whether the fragment is in the overlay
     */
    fun setControlsVisibility(isOverlayFragment: Boolean) {
        binding.burgerMenu.isVisible = !(isOverlayFragment)
        binding.closeIcon.isVisible = isOverlayFragment
        // Invisible rather than gone, so the back button keeps its space and the title does not
        // shift between overlay and normal mode.
        binding.backButton.isInvisible = isOverlayFragment

        binding.burgerMenu.setOnClickListener {
            navigationBarActions.onBurgerButtonClicked()
        }

        binding.closeIcon.setOnClickListener {
            // Pops the back stack one step at a time until navigateUp returns false, so closing
            // the overlay leaves every detail screen opened in it, not just the top one.
            while (findNavController().navigateUp()) {}
        }
    }

    /**
     * Used from the [LiveDetailFragment] to bind the [HeaderModel] to the view.
     */
    fun bindTickerNavigationBar(model: HeaderModel) {
        val navigationBar = model.toTickerNavigationBarModel()
        // Only the bar that does not match is hidden here; the bound bar is assumed to make itself
        // visible in bind, otherwise switching from one type to the other would leave both hidden.
        when (navigationBar) {
            is TickerNavigationBarModel.EventNavigationBar -> {
                binding.tickerNavigationBarMatch.isVisible = false
                binding.tickerNavigationBarEvent.bind(navigationBar)
            }
            is TickerNavigationBarModel.MatchNavigationBar -> {
                binding.tickerNavigationBarEvent.isVisible = false
                binding.tickerNavigationBarMatch.bind(navigationBar)
            }
        }
    }
}
