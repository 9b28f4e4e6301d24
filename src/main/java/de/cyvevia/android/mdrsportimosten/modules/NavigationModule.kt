/*
 * Handles right-menu navigation on top of ARightMenuNavigationModule, with NavigationPresenter as
 * the presenter. createPresenter stores the presenter that the screen navigator built in init
 * reaches through a lambda, so navigation needs createPresenter to have run first. openLink either
 * pushes an in-app WebViewFragment onto the content container's back stack or confirms in a dialog
 * before handing the link to another app. mMediaModule is filled by MVPInjector in
 * onActivityCreated, and openMenu relies on that to pause inline players.
 */
package de.cyvevia.android.mdrsportimosten.modules

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.navigation.SpioScreenNavigator
import de.cyvevia.android.mdrsportimosten.presenter.navigation.NavigationPresenter
import de.cyvevia.framework.interfaces.IOnMenuEntryClickListener
import de.cyvevia.framework.module.FloatingPlayer
import de.cyvevia.framework.module.InlinePlayer
import de.cyvevia.framework.modules.impl.ARightMenuNavigationModule
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.presenter.ANavigationPresenter
import de.cyvevia.framework.ui.activities.ABaseActivity
import de.cyvevia.framework.ui.activities.ACoreModuleActivity
import de.cyvevia.framework.ui.fragments.ATopLevelFragment
import de.cyvevia.framework.ui.fragments.WebViewFragment
import de.cyvevia.framework.util.FragmentAnimator
import de.cyvevia.framework.util.IOnAnimationEndListener

class NavigationModule : ARightMenuNavigationModule<ANavigationPresenter>() {
    private lateinit var mPresenter: NavigationPresenter
    private var mDialog: AlertDialog? = null
    @MVPInject
    private lateinit var mMediaModule: IMediaModule

    init {
        // Both lambdas read their values only when the navigator calls them; mPresenter is
        // lateinit, so a call before createPresenter throws UninitializedPropertyAccessException.
        mLegacyScreenNavigator = SpioScreenNavigator({ mPresenter }, { contentContainerId })
    }

    override fun onActivityCreated(activity: ACoreModuleActivity, savedInstanceState: Bundle) {
        super.onActivityCreated(activity, savedInstanceState)
        // Runs after the base setup and fills the MVPInject fields, here mMediaModule, which
        // openMenu needs.
        MVPInjector.inject(activity, this)
    }

    override fun createPresenter(callback: IOnMenuEntryClickListener): ANavigationPresenter {
        mPresenter = NavigationPresenter(callback)
        return mPresenter
    }

    override fun openLink(context: Context, link: String, internal: Boolean) {
        if (internal) {
            val fragment = WebViewFragment()
            fragment.arguments = WebViewFragment.createBundle(link)
            // context must be an AppCompatActivity here, or the cast fails.
            navigateToWebView(context as AppCompatActivity, fragment, FragmentAnimator(), null)
        }
        if (!internal) {
            val builder = AlertDialog.Builder(context)
            builder.setCancelable(false)
            builder.setMessage(R.string.link_alert_message)
            builder.setPositiveButton(R.string.link_alert_confirm) { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                context.startActivity(intent)
                mDialog = null
            }
            builder.setNegativeButton(R.string.link_alert_cancel) {dialog, _ ->
                dialog.cancel()
                mDialog = null
            }
            // Keeps one dialog at a time: a new one shows only if none is held or the held one is
            // no longer showing, and both buttons reset mDialog so the next link can show again.
            if (mDialog == null || mDialog?.isShowing == false) {
                mDialog = builder.show()
            }
        }
    }

    private fun navigateToWebView(activity: AppCompatActivity, fragment: ATopLevelFragment<*>?, animator: FragmentAnimator?,
                                   animationEndListener: IOnAnimationEndListener?) {
        // A null fragment does nothing; otherwise it is tagged and put on the back stack under its
        // class's simple name.
        if (fragment != null) {
            val name = fragment::class.java.simpleName
            val fragmentManager = activity.supportFragmentManager
            fragment.setOnFragmentTransactionAnimationEndListener(animationEndListener)
            val toolbarTitle = fragment.title
            mPresenter.setToolbarTitle(toolbarTitle)
            var fragmentTransaction = fragmentManager.beginTransaction()
            // With an animator the animations go on the transaction; without one, no animation
            // will end, so the listener is called at once with null.
            if (animator != null) {
                fragmentTransaction = animator.commitAnimations(fragmentTransaction)
            } else if (animationEndListener != null) {
                animationEndListener.onAnimationEnd(null)
            }
            // add keeps the fragment underneath in place, and commitAllowingStateLoss still
            // commits after the activity state was saved, at the cost of the change being lost if
            // that state is restored.
            fragmentTransaction.add(contentContainerId, fragment, name).addToBackStack(name).commitAllowingStateLoss()
            // Only hosts that are ABaseActivity are told the child fragment stack changed.
            notifyOnChildFragmentStackChanged(activity)
        }
    }

    private fun notifyOnChildFragmentStackChanged(activity: Activity) {
        if (activity is ABaseActivity<*>) {
            activity.onChildFragmentStackChanged()
        }
    }

    override fun openMenu(activity: AppCompatActivity) {
        super.openMenu(activity)
        val player = FloatingPlayer.getFirst(activity)
        // The check is true both when there is no floating player and when it is not playing; then
        // every InlinePlayer from the media module is paused, and other player types are left
        // alone.
        if (player?.isPlaying != true) {
            mMediaModule.getPlayers().forEach {
                (it as? InlinePlayer)?.pause()
            }
        }
    }

    fun navigateToFullscreenWebView(fragment: WebViewFragment?) {
        // fragment must not be null; the !! throws NullPointerException otherwise.
        mPresenter.navigateToFullscreenWebView(fragment!!)
    }
}
