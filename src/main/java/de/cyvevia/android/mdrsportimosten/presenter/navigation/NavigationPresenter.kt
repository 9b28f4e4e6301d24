/*
 * Drives the navigation chrome. Two bindable flags switch between a burger button and a close
 * button as menu entries open, close or go fullscreen. A floating player is moved out of the
 * bottom offset and snapped back into it. Menu targets map to fragment classes and argument
 * bundles, and a show_as_dialog resource switches entries to dialog mode. Voting data is read once
 * the presenter is created. The framework hooks for deep links, back navigation, titles, start
 * fragment and menu creation are left empty.
 */
package de.cyvevia.android.mdrsportimosten.presenter.navigation

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import com.annimon.stream.function.Consumer
import de.appsfactory.mvplib.annotations.MVPIncludeToState
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.events.IBurgerButtonEvents
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.IVotingLogic
import de.cyvevia.android.mdrsportimosten.ui.fragments.contact.ContactFragment
import de.cyvevia.framework.enums.MenuTarget
import de.cyvevia.framework.interfaces.IOnMenuEntryClickListener
import de.cyvevia.framework.model.AMenuItem
import de.cyvevia.framework.models.IDynamicMenuEntry
import de.cyvevia.framework.presenter.ANavigationPresenter
import de.cyvevia.framework.presenter.events.IGroupedMenuItemEvent
import de.cyvevia.framework.ui.fragments.ATopLevelFragment
import de.cyvevia.framework.ui.fragments.AppInfoFragment
import de.cyvevia.framework.ui.fragments.SettingsFragment
import de.cyvevia.framework.ui.fragments.WebViewFragment
import de.cyvevia.framework.ui.view.FloatingPlayerView

class NavigationPresenter(menuItemClickConsumer: IOnMenuEntryClickListener?) : ANavigationPresenter(menuItemClickConsumer), IGroupedMenuItemEvent, IBurgerButtonEvents {
    /**
     * The burger and close flags and the restore tag are annotated for inclusion in saved
     * presenter state.
     */
    @MVPIncludeToState
    val mIsCloseFragmentVisible: ObservableBoolean = ObservableBoolean(false)
    @MVPIncludeToState
    val mIsBurgerButtonVisible: ObservableBoolean = ObservableBoolean(true)
    @MVPIncludeToState
    var tagForRestore: String? = null

    @MVPInject
    private lateinit var votingLogic: IVotingLogic

    /**
     * This is set from outside; while it is null, the snap calls below do nothing.
     */
    var floatingPlayerView: FloatingPlayerView? = null

    override fun onPresenterCreated() {
        super.onPresenterCreated()
        // Injection must run before the voting call, or reading the lateinit field throws.
        MVPInjector.inject(context, this)
        votingLogic.readUserVotesList()
    }

    fun onCloseFragmentClick(restoreAppBar: Boolean = true) {
        mIsCloseFragmentVisible.set(false)
        // The burger only returns when no menu item is selected; a null selection counts as
        // unselected.
        if (selectedMenuItem?.mSelected?.get() != true) {
            mIsBurgerButtonVisible.set(true)
            mIsCloseFragmentVisible.set(false)
        }
    }

    override fun handleDeepLink(intent: Intent?) {
        //noop
    }

    override fun navigateBack() {
        //noop
    }

    override fun setToolbarTitle(title: String) {
        //noop
    }

    override fun getStartFragment(): ATopLevelFragment<*>? = null

    override fun createMenuItems(callback: Consumer<AMenuItem>): MutableList<AMenuItem> {
        return ArrayList()
    }

    /**
     * Restores the bottom offset and re-snaps, undoing what onMenuItemSelected did.
     */
    fun snapBack() {
        floatingPlayerView?.setIgnoreBottomOffset(false)
        floatingPlayerView?.snapToNextCorner()
    }

    override fun onMenuItemSelected(menuItem: AMenuItem?) {
        super.onMenuItemSelected(menuItem)
        mNavigateBackEnabled.set(false)

        // While a menu item is open, the player ignores the bottom offset and re-snaps at once so
        // the change applies.
        floatingPlayerView?.setIgnoreBottomOffset(true)
        floatingPlayerView?.snapToNextCorner()
    }

    override fun consumeMenuEntryClick(menuItem: AMenuItem?, isInternal: Boolean, sendTrackingEvent: Boolean) {
        super.consumeMenuEntryClick(menuItem, isInternal, sendTrackingEvent)

        // In dialog mode the selection is cleared and the close button is left as it was.
        if (context?.resources?.getBoolean(R.bool.show_as_dialog) == true) {
            menuItem?.setSelected(null)
            return
        }

        // For internal entries the close button is left unchanged.
        if (!isInternal) {
            mIsCloseFragmentVisible.set(true)
        }
    }

    override fun getBundleForMenuEntry(target: MenuTarget, menuEntry: IDynamicMenuEntry): Bundle? {
        var bundle: Bundle? = null
        when (target) {
            // Only WEB_VIEW entries with a url get a WebViewFragment bundle; every other case
            // starts at null.
            MenuTarget.WEB_VIEW -> menuEntry.url?.let {
                bundle = WebViewFragment.createBundle(it)
            }
            else -> {}
        }

        // Dialog mode adds showDialog=true and creates a bundle if needed. For example, SETTINGS
        // yields a bundle holding only that flag, and null outside dialog mode.
        if (context?.resources?.getBoolean(R.bool.show_as_dialog) == true) {
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle!!.putBoolean("showDialog", true)
        }

        return bundle
    }

    /**
     * Both WEB_VIEW and EXTERNLINK open WebViewFragment; unlisted targets return null.
     */
    override fun getClassForMenuTarget(target: MenuTarget) = when (target) {
        MenuTarget.WEB_VIEW -> WebViewFragment::class.java
        MenuTarget.SETTINGS -> SettingsFragment::class.java
        MenuTarget.INFO -> AppInfoFragment::class.java
        MenuTarget.EXTERNLINK -> WebViewFragment::class.java
        MenuTarget.CONTACT -> ContactFragment::class.java
        else -> null
    }

    interface INavigationEvents {
        fun navigateToFullscreenWebView(fragment: WebViewFragment)
        fun onCloseFragmentClick(restoreAppBar: Boolean = true)
        fun onNavigateBack(hasOpenFullscreenFragment: Boolean)
        fun popFullscreenFragment(restoreAppBar: Boolean = true)
    }

    /**
     * Keeps the two flags opposite, so a visible burger hides the close button and the reverse.
     */
    override fun setBurgerButtonVisible(isVisible: Boolean) {
        mIsBurgerButtonVisible.set(isVisible)
        mIsCloseFragmentVisible.set(!isVisible)
    }

    /**
     * Switches the chrome to fullscreen mode (close button shown, burger hidden) and disables back
     * navigation.
     */
    fun navigateToFullscreenWebView(fragment: WebViewFragment) {
        mIsBurgerButtonVisible.set(false)
        mIsCloseFragmentVisible.set(true)
        mNavigateBackEnabled.set(false)
    }
}
