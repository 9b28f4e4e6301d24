/*
 * Pushes a top-level fragment onto the activity's container through the support fragment manager,
 * but only when a screen and a navigation presenter are both available. The fragment tag is the
 * presenter's selected menu item title, or the screen's class name when no item is selected. The
 * animation-end listener is handed to the screen, and it is fired at once when no animator is
 * given. Each screen is added rather than replaced, and is pushed onto the back stack under one
 * fixed name.
 */
package de.cyvevia.android.mdrsportimosten.navigation

import androidx.appcompat.app.AppCompatActivity
import de.cyvevia.framework.navigation.LegacyScreenNavigator
import de.cyvevia.framework.presenter.ANavigationPresenter
import de.cyvevia.framework.ui.fragments.ATopLevelFragment
import de.cyvevia.framework.util.FragmentAnimator
import de.cyvevia.framework.util.IOnAnimationEndListener

class SpioScreenNavigator(presenterProvider: Function0<ANavigationPresenter?>,
                          containerIdProvider: Function0<Int?>)
    : LegacyScreenNavigator(presenterProvider, containerIdProvider) {
    companion object {
        const val TAG_DIALOG_FRAGMENT: String = "wrappedFragment"
    }
    override fun navigateTo(activity: AppCompatActivity,
                            screen: ATopLevelFragment<*>?,
                            fragmentAnimator: FragmentAnimator?,
                            animationEndListener: IOnAnimationEndListener?) {
        if (screen == null) {
            return
        }

        if (mPresenterProvider == null) {
            return
        }

        val presenter = mPresenterProvider.invoke()
        if (presenter != null) {
            val fname:String =
                    if (presenter.selectedMenuItem != null) {
                        presenter.selectedMenuItem.title
                    } else {
                        screen.javaClass.name
                    }

            val fm = activity.supportFragmentManager
            // The listener is set before the transaction is built so the screen can report the end
            // of this transaction's animation.
            screen.setOnFragmentTransactionAnimationEndListener(animationEndListener)
            var fragmentTransaction = fm.beginTransaction()
            if (fragmentAnimator != null) {
                fragmentTransaction = fragmentAnimator.commitAnimations(fragmentTransaction)
            } else if (animationEndListener != null) {
                // Without an animator there is no animation to wait for, so the listener is called
                // right away with null.
                animationEndListener.onAnimationEnd(null)
            }

            fragmentTransaction.add(mContainerIdProvider.invoke(), screen, fname)
                    .addToBackStack("tag123")
                    .commit()
            // Copies the current selection into lastMenuItem; this may be null when the tag fell
            // back to the class name.
            presenter.lastMenuItem = presenter.selectedMenuItem
        }
    }
}
