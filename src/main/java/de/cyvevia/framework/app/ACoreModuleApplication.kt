/*
 * Bootstraps the application: onCreate starts a Koin container holding the logic singletons, then
 * calls the MVP base class, initialises the data and tracking modules, and installs lifecycle
 * tracking and a global RxJava error handler. registerInjections fills the MVP singleton registry.
 * It maps module interfaces onto their abstract module instances, and logic interfaces onto the
 * Koin instances, so both lookups return the same objects. The Koin container must exist before
 * any of those logic entries are resolved. The data module must be registered before the API
 * services, because their list and base URL come from it.
 */
package de.cyvevia.framework.app

import androidx.appcompat.app.AppCompatDelegate
import com.annimon.stream.Stream
import de.appsfactory.mvplib.injection.MVPApplication
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.logic.ArticleLogic
import de.cyvevia.framework.logic.ConfigLogic
import de.cyvevia.framework.logic.IArticleLogic
import de.cyvevia.framework.logic.IConfigLogic
import de.cyvevia.framework.logic.ILinkLogic
import de.cyvevia.framework.logic.IMediaLogic
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.logic.ISharingLogic
import de.cyvevia.framework.logic.ITrafficLogic
import de.cyvevia.framework.logic.LinkLogic
import de.cyvevia.framework.logic.MediaLogic
import de.cyvevia.framework.logic.PushLogic
import de.cyvevia.framework.logic.SharingLogic
import de.cyvevia.framework.logic.TrafficLogic
import de.cyvevia.framework.modules.ADataModule
import de.cyvevia.framework.modules.ANavigationModule
import de.cyvevia.framework.modules.ASettingsModule
import de.cyvevia.framework.modules.ATrackingModule
import de.cyvevia.framework.modules.ICoreModule
import de.cyvevia.framework.modules.IDataModule
import de.cyvevia.framework.modules.INavigationModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.networking.ApiRepository
import de.cyvevia.framework.observer.AudioEventObserver
import de.cyvevia.framework.observer.BottomSheetCallbackHandler
import de.cyvevia.framework.observer.VideoEventObserver
import de.cyvevia.framework.persistence.DbArticleRepository
import de.cyvevia.framework.persistence.DbConfigRepository
import de.cyvevia.framework.persistence.IDbArticleRepository
import de.cyvevia.framework.persistence.IDbConfigRepository
import de.cyvevia.framework.util.AppLifecycleTracker
import de.cyvevia.framework.util.AudioFocusHelper
import io.reactivex.plugins.RxJavaPlugins
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.bind
import org.koin.dsl.module

abstract class ACoreModuleApplication : MVPApplication(), ICoreModule {

    override fun onCreate() {
        // initialize Koin
        startKoin {
            // Each single is created once per container, and get() fills constructor parameters
            // from the same container by type, so every dependency, including both of
            // MediaLogic's, must resolve there.
            modules(module {
                androidContext(this@ACoreModuleApplication)

                single { RestClientProvider(get()) } bind IRestClientProvider::class

                single { ArticleLogic(get()) } bind IArticleLogic::class
                single { TrafficLogic(get()) } bind ITrafficLogic::class
                single { SharingLogic(get()) } bind ISharingLogic::class
                single { PushLogic(get()) } bind IPushLogic::class
                single { MediaLogic(get(), get()) } bind IMediaLogic::class
                single { ConfigLogic(get()) } bind IConfigLogic::class
                single { LinkLogic(get()) } bind ILinkLogic::class
            })
        }

        // Koin is started before this call so the logic entries in the MVP registry can delegate
        // to it; initModules runs afterwards because it reads MVP singletons.
        super.onCreate()

        initModules()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Built from the tracking module singleton, which initModules has already initialised just
        // above; once registered it receives every activity lifecycle callback.
        val appLifecycleTracker = AppLifecycleTracker(
            getSingleton(ITrackingModule::class.java)
        )

        registerActivityLifecycleCallbacks(appLifecycleTracker)

        // setup global RxJava onError handler
        RxJavaPlugins.setErrorHandler { obj: Throwable -> obj.printStackTrace() }
    }

    override fun registerInjections() {
        addSingleton(
            ANavigationModule::class.java
        ) { this.createNavigationModule() }
        addSingleton(ADataModule::class.java) { createDataModule() }
        addSingleton(ASettingsModule::class.java) { context -> createSettingsModule(context) }
        addSingleton(ATrackingModule::class.java) { createTrackingModule() }

        // Interface keys resolve to the abstract-module singleton rather than building a new
        // instance, so a lookup by INavigationModule and one by ANavigationModule share one
        // object.
        addSingleton(INavigationModule::class.java) { getSingleton(ANavigationModule::class.java) }
        addSingleton(ISettingsModule::class.java) { getSingleton(ASettingsModule::class.java) }
        addSingleton(ITrackingModule::class.java) { getSingleton(ATrackingModule::class.java) }
        addSingleton(IDataModule::class.java) { getSingleton(ADataModule::class.java) }

        // Logic interfaces forward to Koin, so MVP lookups and Koin injection both return the
        // single instance that Koin created.
        addSingleton(
            IConfigLogic::class.java
        ) { getKoin().get<IConfigLogic>() }
        addSingleton(
            IMediaLogic::class.java
        ) { getKoin().get<IMediaLogic>() }
        addSingleton(
            IArticleLogic::class.java
        ) { getKoin().get<IArticleLogic>() }
        addSingleton(
            IPushLogic::class.java
        ) { getKoin().get<IPushLogic>() }
        addSingleton(
            ITrafficLogic::class.java
        ) { getKoin().get<ITrafficLogic>() }
        addSingleton(
            ILinkLogic::class.java
        ) { getKoin().get<ILinkLogic>() }
        addSingleton(
            ISharingLogic::class.java
        ) { getKoin().get<ISharingLogic>() }

        // Besides the context passed in by the registry, the repository receives the 14 from
        // deleteTimeDeltaInDays.
        addSingleton(
            IDbArticleRepository::class.java
        ) { context ->
            DbArticleRepository(
                context,
                deleteTimeDeltaInDays
            )
        }
        addSingleton(IDbConfigRepository::class.java) { DbConfigRepository() }

        // register api services
        Stream.of(getSingleton(ADataModule::class.java).allApiServices)
            .forEach { cls: Class<*> -> this.addApiService(cls) }

        addSingleton(
            BottomSheetCallbackHandler::class.java
        ) { BottomSheetCallbackHandler() }
        addSingleton(
            AudioEventObserver::class.java
        ) { AudioEventObserver() }
        addSingleton(
            VideoEventObserver::class.java
        ) { VideoEventObserver() }
        addSingleton(AudioFocusHelper::class.java) { AudioFocusHelper.getInstance() }
    }

    private fun initModules() {
        getSingleton(ADataModule::class.java).initialize(applicationContext)
        getSingleton(ATrackingModule::class.java).init(applicationContext)
    }

    /**
     * When the factory runs, it throws if the context is null or the data module has no base URL.
     */
    private fun <T> addApiService(cls: Class<T>) {
        addSingleton(
            cls
        ) { context ->
            ApiRepository.createRestClient(
                context!!,
                cls,
                getSingleton(ADataModule::class.java).baseUrl!!
            )
        }
    }

    /**
     * Retention window in days passed to DbArticleRepository; the getter returns a fixed 14 on
     * every call.
     */
    val deleteTimeDeltaInDays: Long
        get() = 14
}
