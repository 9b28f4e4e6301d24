package de.cyvevia.android.mdrsportimosten.meins

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import de.appsfactory.mvplib.injection.MVPApplication
import de.appsfactory.mvplib.injection.MVPInstanceCreator
import de.cyvevia.android.mdrsportimosten.AppHost
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.app.RestClientProvider
import de.cyvevia.android.mdrsportimosten.modules.DataModule
import de.cyvevia.android.mdrsportimosten.modules.PushModule
import de.cyvevia.android.mdrsportimosten.modules.SettingsModule
import de.cyvevia.android.mdrsportimosten.modules.TrackingModule
import de.cyvevia.android.mdrsportimosten.networking.logic.impl.SportLogic
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.ISportLogic
import de.cyvevia.android.mdrsportimosten.presenter.utils.ISubscribeLogic
import de.cyvevia.android.mdrsportimosten.presenter.utils.SubscribeLogic
import de.cyvevia.android.mdrsportimosten.ui.fragments.di.SpioUiDi
import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.logic.PushLogic
import de.cyvevia.framework.modules.IDataModule
import de.cyvevia.framework.modules.INavigationModule
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.modules.ITrackingModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.lang.reflect.Proxy

/**
 * The onboarding and Meins part of the app's wiring: SpioUiDi as it is, and the definitions of
 * BaseApplication's Koin module and ModuleDi that these screens use. The app's REST clients reach
 * the stand-in server through the mock-endpoint setting; the MVP registry hands out Koin's
 * instances, as the app's registry does. Route requests are recorded.
 */
class MeinsTestApplication : MVPApplication() {

    override fun registerInjections() {
        addSingleton(ISettingsModule::class.java, fromKoin(ISettingsModule::class.java))
        addSingleton(IPushLogic::class.java, fromKoin(IPushLogic::class.java))
        addSingleton(IPushModule::class.java, fromKoin(IPushModule::class.java))
    }

    private fun <T : Any> fromKoin(type: Class<T>) = object : MVPInstanceCreator<T> {
        override fun create(context: Context): T = GlobalContext.get().get(type.kotlin)
    }

    /** The activity hosting a screen under test, with the app's theme. */
    class HostActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    companion object {
        const val TOKEN = "meins-token"

        /** Routes the screens asked the navigation module for. */
        val routes = mutableListOf<String>()

        /**
         * Starts Koin against the stand-in server at [baseUrl] and registers the device's push
         * token there.
         */
        fun start(app: Application, baseUrl: String) {
            stopKoin()
            routes.clear()
            AppHost.setMockEndpoint(baseUrl)
            // online (Robolectric's network lacks the internet capability the header interceptor
            // looks for), and with Huawei Mobile Services: the push token is the one in the settings
            val connectivity = app.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
            startKoin {
                androidContext(app)
                modules(SpioUiDi.module, module {
                    single { RestClientProvider(app) } bind IRestClientProvider::class
                    single { SportLogic(get()) } bind ISportLogic::class
                    single { PushLogic(get()) } bind IPushLogic::class
                    single { NetworkConnectivity(app) }
                    single { TrackingModule(app) } bind ITrackingModule::class
                    single { DataModule(app) } bind IDataModule::class
                    single { SettingsModule(app, get(), get()) } bind ISettingsModule::class
                    single { PushModule(app, get(), Activity::class.java) } bind IPushModule::class
                    single { SubscribeLogic(app, get(), get(), get()) } bind ISubscribeLogic::class
                    single {
                        Proxy.newProxyInstance(app.classLoader, arrayOf(INavigationModule::class.java)) { _, method, args ->
                            if (method.name == "navigateTo") routes.add(args[0].toString()) else null
                        } as INavigationModule
                    }
                })
            }
            GlobalContext.get().get<SettingsModule>().setPushToken(TOKEN)
            GlobalContext.get().get<IPushLogic>()
                .registerPushToken(TOKEN, app.getString(R.string.request_app_name), "hms", null, "test")
        }

        /** The channels the push backend holds active for the device, as "contentType/contentId". */
        fun serverSubscriptions(app: Application): Set<String> =
            GlobalContext.get().get<IPushLogic>()
                .getSubscriptions(TOKEN, app.getString(R.string.request_app_name))!!
                .getSubscriptions()
                .filter { it.active == true }
                .map { "${it.contentType}/${it.contentId}" }
                .toSet()
    }
}
