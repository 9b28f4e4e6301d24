/*
 * Shows the splash screen and opens the main screen only after two things have happened: the
 * launch intent's deep link has been resolved, and the framework has called startMainActivity or
 * skip. The presenterFinished subject links those framework callbacks to the Rx chain set up in
 * handleIntent. That chain zips both results, starts MainActivity through a navigation deep link
 * and then finishes the splash activity.
 */
package de.cyvevia.android.mdrsportimosten.ui.activities

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle

import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.comm.Resource
import de.cyvevia.android.mdrsportimosten.comm.asResource
import de.cyvevia.android.mdrsportimosten.logic.SpioPushLogic
import de.cyvevia.android.mdrsportimosten.presenter.splashScreen.SplashPresenter
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.BottomNavigationFragmentArgs
import de.cyvevia.android.mdrsportimosten.utils.DeepLinkResolver
import de.cyvevia.framework.comm.subscribeBy
import de.cyvevia.framework.interfaces.IOnForceUpdateListener
import de.cyvevia.framework.logic.ISharingLogic
import de.cyvevia.framework.ui.activities.ASplashActivity

import androidx.navigation.NavDeepLinkBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import org.koin.android.ext.android.get

class SplashActivity : ASplashActivity() {

    /**
     * A PublishSubject keeps no past values, so the signal only counts if handleIntent has already
     * subscribed when startMainActivity fires.
     */
    private val presenterFinished = PublishSubject.create<Unit>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Screenorientation depending on resources
        if (!resources.getBoolean(R.bool.screen_orientation_landscape)) {
            // Portrait is locked when the landscape flag is false, and landscape when only the
            // portrait flag is false; with both flags true, no orientation is requested.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (!resources.getBoolean(R.bool.screen_orientation_portrait)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {

        // Navigates to the main screen once the deep link is resolved and the presenter has finished
        val app: Application = get()
        val sharingLogic: ISharingLogic = get()
        val spioPushLogic: SpioPushLogic = get()
        // The zip emits only once both sources have emitted, and it keeps just the uri. asResource
        // turns an error into Resource.Failed, whose stack trace is printed, so navigation to the
        // bottom navigation screen still happens, only without arguments.
        DeepLinkResolver(app, sharingLogic, spioPushLogic).resolve(intent) // try to resolve DeepLink
            .zipWith(presenterFinished.firstOrError(), BiFunction<Uri, Unit, Uri> { uri: Uri, _: Unit -> uri }) // presenter promise
            .asResource()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(this, onSuccess = { resource ->
                val destinationId = R.id.bottomNavigationFragment
                val graphId = R.navigation.nav_main

                (resource as? Resource.Failed)?.throwable?.printStackTrace()

                val navController = NavDeepLinkBuilder(this@SplashActivity)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(graphId)
                    .setDestination(destinationId)
                (resource as? Resource.Success)?.value?.also { uri ->
                    if (uri != Uri.EMPTY) {
                        // Uri.EMPTY stands for no deep link, so the argument is set only when
                        // there is a real target.
                        navController.setArguments(BottomNavigationFragmentArgs(uri.toString()).toBundle())
                    }
                }

                navController.createTaskStackBuilder().startActivities()

                finish()
            })

    }

    override fun skip() {
        startMainActivity()
    }

    override fun startMainActivity() {
        presenterFinished.onNext(Unit)
    }

    /**
     * The intent extras reach the presenter so it can tag widget launches in its start tracking.
     */
    override fun createPresenter(): SplashPresenter {
        return SplashPresenter(this, intent.extras)
    }

    override fun getLayoutId() = R.layout.activity_splash

}
