/*
 * Boots the app by starting a Koin container from app-specific definitions plus shared framework
 * modules, then exposes those same objects through the MVP library's singleton registry. Each
 * creator in registerInjections reads from Koin's root scope, so Koin has to be running before the
 * MVP registry builds anything; onCreate therefore starts Koin first. Next come the superclass
 * setup, module initialisation, file logging, vector-drawable support, activity lifecycle tracking
 * and a global RxJava error handler. Most objects come from Koin, and registerInjections maps each
 * lookup type onto them.
 */
package de.cyvevia.android.mdrsportimosten.app

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

import de.appsfactory.mvplib.injection.MVPApplication
import de.appsfactory.mvplib.injection.MVPInstanceCreator
import de.cyvevia.android.mdrsportimosten.logic.SpioPushLogic
import de.cyvevia.android.mdrsportimosten.modules.DataModule
import de.cyvevia.android.mdrsportimosten.modules.SettingsModule
import de.cyvevia.android.mdrsportimosten.networking.logic.impl.SportLogic
import de.cyvevia.android.mdrsportimosten.networking.logic.impl.VotingLogic
import de.cyvevia.android.mdrsportimosten.networking.logic.impl.WidgetLogic
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.ISportLogic
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.IVotingLogic
import de.cyvevia.android.mdrsportimosten.networking.logic.interfaces.IWidgetLogic
import de.cyvevia.android.mdrsportimosten.presenter.utils.ISubscribeLogic
import de.cyvevia.android.mdrsportimosten.presenter.utils.SubscribeLogic
import de.cyvevia.android.mdrsportimosten.ui.fragments.webView.SpioWebViewUrlHandlerModule
import de.cyvevia.android.mdrsportimosten.di.SpioDi
import de.cyvevia.android.mdrsportimosten.modules.di.ModuleDi
import de.cyvevia.framework.comm.NetworkConnectivity
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.di.CoreDi
import de.cyvevia.framework.logging.FileLogger
import de.cyvevia.framework.logging.LogPathProvider
import de.cyvevia.framework.logic.IArticleLogic
import de.cyvevia.framework.logic.IConfigLogic
import de.cyvevia.framework.logic.ILinkLogic
import de.cyvevia.framework.logic.IMediaLogic
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.logic.ISharingLogic
import de.cyvevia.framework.logic.ITrafficLogic
import de.cyvevia.framework.logic.di.CoreLogicDi
import de.cyvevia.framework.models.IConfig
import de.cyvevia.framework.modules.ADataModule
import de.cyvevia.framework.modules.ANavigationModule
import de.cyvevia.framework.modules.ASettingsModule
import de.cyvevia.framework.modules.ATrackingModule
import de.cyvevia.framework.modules.IDataModule
import de.cyvevia.framework.modules.INavigationModule
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.modules.ISharingModule
import de.cyvevia.framework.modules.ITrackingModule
import de.cyvevia.framework.modules.IWebViewModule
import de.cyvevia.framework.modules.WebViewModule
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.networking.ApiRepository
import de.cyvevia.framework.persistence.IDbArticleRepository
import de.cyvevia.framework.persistence.IDbConfigRepository
import de.cyvevia.framework.persistence.di.CoreDbDi
import de.cyvevia.framework.urlHandler.WebViewUrlHandlerModule
import de.cyvevia.framework.util.AppLifecycleTracker
import de.cyvevia.framework.webClient.DefaultOverriddenUrlHandler
import de.cyvevia.framework.webClient.IOverriddenUrlHandler

import io.reactivex.plugins.RxJavaPlugins

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Application entry point. It keeps two dependency registries in step: Koin holds the definitions,
 * and the MVP registry reads through to Koin for almost every type it serves.
 */
class BaseApplication : MVPApplication() {

    /**
     * The order of steps matters. Koin starts first, because every MVP creator and initModules
     * resolve through it. initModules runs after super.onCreate, so getSingleton is only used once
     * the MVPApplication setup has run. The lifecycle tracker is registered last, after the
     * tracking module has been initialised.
     */
    override fun onCreate() {

        // The first Koin module holds only the definitions written here. The other module lists
        // are spread in with the vararg spread operator, and Koin merges them all into one
        // container.
        startKoin {
            modules(
                module {
                    // Registers this Application with Koin, so the get<Context>() and
                    // get<Application>() calls in the definitions below resolve to it.
                    androidContext(this@BaseApplication)
                    // A single instance bound to WebViewUrlHandlerModule, which is the type the
                    // factory below asks for. The factory builds a new DefaultOverriddenUrlHandler
                    // on every request, so callers must pass the id and config as parameters in
                    // that order.
                    single { SpioWebViewUrlHandlerModule(get<Context>()) } bind WebViewUrlHandlerModule::class
                    // parameters: handler id and the current config
                    factory { (id: Int, config: IConfig) ->
                        DefaultOverriddenUrlHandler(id, config, get<WebViewUrlHandlerModule>())
                    } bind IOverriddenUrlHandler::class
                    // Built from the Application rather than a plain Context. This works because
                    // androidContext registers the application under both types.
                    single { LogPathProvider(get<Application>()) }
                    // Bound to IRestClientProvider, which is the type SportLogic on the next line
                    // resolves.
                    single { RestClientProvider(get<Context>()) } bind IRestClientProvider::class
                    single { SportLogic(get<IRestClientProvider>()) } bind ISportLogic::class
                    // Koin creates singles lazily by default, so this object is only built when
                    // something first asks for it.
                    single { NetworkConnectivity(get<Application>()) }
                    single {
                        // IPushLogic, IPushModule and SettingsModule are not defined in this
                        // block. They must come from one of the other modules passed to
                        // modules(...), otherwise resolution fails the first time ISubscribeLogic
                        // is requested.
                        SubscribeLogic(get<Context>(), get<IPushLogic>(), get<IPushModule>(), get<SettingsModule>())
                    } bind ISubscribeLogic::class
                    // Registered only under its concrete class, with no bind. The MVP creator for
                    // SpioPushLogic therefore looks it up by that class.
                    single { SpioPushLogic(get<Context>()) }
                    single { WidgetLogic(get<Context>()) } bind IWidgetLogic::class
                    single { VotingLogic(get<Context>()) } bind IVotingLogic::class
                },
                CoreLogicDi.module,
                CoreDbDi.module,
                ModuleDi.module,
                *CoreDi.modules,
                *SpioDi().getModules()
            )
        }

        // Runs MVPApplication's own setup only after Koin already exists.
        super.onCreate()

        // Has to run after super.onCreate, because it reads modules through getSingleton.
        initModules()
        FileLogger.startFileLoger()

        // Lets vector drawables be loaded from resources on older platform versions through the
        // AppCompat compatibility path.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Gets the tracking module through the MVP registry, which hands back the Koin instance.
        // It was already initialised in initModules, so it is ready before the first activity
        // callback.
        registerActivityLifecycleCallbacks(AppLifecycleTracker(getSingleton(ITrackingModule::class.java)))
        // Without a handler, RxJava sends undeliverable errors to the thread's uncaught-exception
        // handler, which usually crashes the app. Here they are only printed.
        RxJavaPlugins.setErrorHandler { t -> t.printStackTrace() }
    }

    /**
     * Registers MVP singletons. Each creator ignores its Context argument and returns whatever
     * Koin resolves for the same type, so both registries share instances wherever Koin defines a
     * single. Part-way through, getSingleton(ADataModule) forces the data module to be created, so
     * that its API service classes can be registered with addApiService.
     */
    override fun registerInjections() {
        addSingleton(Context::class.java, object : MVPInstanceCreator<Context> {
            override fun create(context: Context): Context {
                // Context is served as the Application from Koin's root scope, not as an activity
                // context.
                return getKoin().scopeRegistry.rootScope.get<Application>()
            }
        })

        addSingleton(ISettingsModule::class.java, object : MVPInstanceCreator<ISettingsModule> {
            override fun create(context: Context): ISettingsModule {
                return getKoin().scopeRegistry.rootScope.get<ISettingsModule>()
            }
        })

        // The abstract class and the interface are registered as separate keys. Whether they give
        // the same object depends on how Koin binds them.
        addSingleton(ASettingsModule::class.java, object : MVPInstanceCreator<ASettingsModule> {
            override fun create(context: Context): ASettingsModule {
                return getKoin().scopeRegistry.rootScope.get<ASettingsModule>()
            }
        })

        addSingleton(IDataModule::class.java, object : MVPInstanceCreator<IDataModule> {
            override fun create(context: Context): IDataModule {
                return getKoin().scopeRegistry.rootScope.get<IDataModule>()
            }
        })

        addSingleton(ADataModule::class.java, object : MVPInstanceCreator<ADataModule> {
            override fun create(context: Context): ADataModule {
                return getKoin().scopeRegistry.rootScope.get<ADataModule>()
            }
        })

        // The concrete app DataModule gets its own key, next to IDataModule and ADataModule.
        addSingleton(DataModule::class.java, object : MVPInstanceCreator<DataModule> {
            override fun create(context: Context): DataModule {
                return getKoin().scopeRegistry.rootScope.get<DataModule>()
            }
        })

        addSingleton(ITrackingModule::class.java, object : MVPInstanceCreator<ITrackingModule> {
            override fun create(context: Context): ITrackingModule {
                return getKoin().scopeRegistry.rootScope.get<ITrackingModule>()
            }
        })

        addSingleton(ATrackingModule::class.java, object : MVPInstanceCreator<ATrackingModule> {
            override fun create(context: Context): ATrackingModule {
                return getKoin().scopeRegistry.rootScope.get<ATrackingModule>()
            }
        })

        addSingleton(INavigationModule::class.java, object : MVPInstanceCreator<INavigationModule> {
            override fun create(context: Context): INavigationModule {
                return getKoin().scopeRegistry.rootScope.get<INavigationModule>()
            }
        })

        // The raw class is the key, while the creator and the Koin lookup use a star-projected
        // generic type.
        addSingleton(ANavigationModule::class.java, object : MVPInstanceCreator<ANavigationModule<*>> {
            override fun create(context: Context): ANavigationModule<*> {
                return getKoin().scopeRegistry.rootScope.get<ANavigationModule<*>>()
            }
        })

        addSingleton(IWebViewModule::class.java, object : MVPInstanceCreator<IWebViewModule> {
            override fun create(context: Context): IWebViewModule {
                // This is the only creator here that does not go through Koin. The MVP registry
                // builds a new WebViewModule itself.
                return WebViewModule()
            }
        })

        addSingleton(ISharingModule::class.java, object : MVPInstanceCreator<ISharingModule> {
            override fun create(context: Context): ISharingModule {
                return getKoin().scopeRegistry.rootScope.get<ISharingModule>()
            }
        })

        addSingleton(IMediaModule::class.java, object : MVPInstanceCreator<IMediaModule> {
            override fun create(context: Context): IMediaModule {
                return getKoin().scopeRegistry.rootScope.get<IMediaModule>()
            }
        })

        addSingleton(IPushModule::class.java, object : MVPInstanceCreator<IPushModule> {
            override fun create(context: Context): IPushModule {
                return getKoin().scopeRegistry.rootScope.get<IPushModule>()
            }
        })

        // Database repositories are resolved from Koin like the modules above.
        addSingleton(IDbArticleRepository::class.java, object : MVPInstanceCreator<IDbArticleRepository> {
            override fun create(context: Context): IDbArticleRepository {
                return getKoin().scopeRegistry.rootScope.get<IDbArticleRepository>()
            }
        })

        addSingleton(IDbConfigRepository::class.java, object : MVPInstanceCreator<IDbConfigRepository> {
            override fun create(context: Context): IDbConfigRepository {
                return getKoin().scopeRegistry.rootScope.get<IDbConfigRepository>()
            }
        })

        // ApiServices
        getSingleton(ADataModule::class.java).allApiServices.forEach { cls -> addApiService(cls) }

        // Logic
        addSingleton(ISubscribeLogic::class.java, object : MVPInstanceCreator<ISubscribeLogic> {
            // Resolves the SubscribeLogic single defined in onCreate through its ISubscribeLogic
            // binding.
            override fun create(context: Context): ISubscribeLogic {
                return getKoin().scopeRegistry.rootScope.get<ISubscribeLogic>()
            }
        })

        addSingleton(IPushLogic::class.java, object : MVPInstanceCreator<IPushLogic> {
            override fun create(context: Context): IPushLogic {
                return getKoin().scopeRegistry.rootScope.get<IPushLogic>()
            }
        })

        addSingleton(ILinkLogic::class.java, object : MVPInstanceCreator<ILinkLogic> {
            override fun create(context: Context): ILinkLogic {
                return getKoin().scopeRegistry.rootScope.get<ILinkLogic>()
            }
        })

        addSingleton(IConfigLogic::class.java, object : MVPInstanceCreator<IConfigLogic> {
            override fun create(context: Context): IConfigLogic {
                return getKoin().scopeRegistry.rootScope.get<IConfigLogic>()
            }
        })

        // Resolves the SportLogic single, which is built on top of the IRestClientProvider
        // binding.
        addSingleton(ISportLogic::class.java, object : MVPInstanceCreator<ISportLogic> {
            override fun create(context: Context): ISportLogic {
                return getKoin().scopeRegistry.rootScope.get<ISportLogic>()
            }
        })

        addSingleton(IWidgetLogic::class.java, object : MVPInstanceCreator<IWidgetLogic> {
            override fun create(context: Context): IWidgetLogic {
                return getKoin().scopeRegistry.rootScope.get<IWidgetLogic>()
            }
        })

        addSingleton(IArticleLogic::class.java, object : MVPInstanceCreator<IArticleLogic> {
            override fun create(context: Context): IArticleLogic {
                return getKoin().scopeRegistry.rootScope.get<IArticleLogic>()
            }
        })

        addSingleton(IVotingLogic::class.java, object : MVPInstanceCreator<IVotingLogic> {
            override fun create(context: Context): IVotingLogic {
                return getKoin().scopeRegistry.rootScope.get<IVotingLogic>()
            }
        })

        // Keyed by the concrete class, matching how SpioPushLogic is defined in Koin.
        addSingleton(SpioPushLogic::class.java, object : MVPInstanceCreator<SpioPushLogic> {
            override fun create(context: Context): SpioPushLogic {
                return getKoin().scopeRegistry.rootScope.get<SpioPushLogic>()
            }
        })

        addSingleton(ISharingLogic::class.java, object : MVPInstanceCreator<ISharingLogic> {
            override fun create(context: Context): ISharingLogic {
                return getKoin().scopeRegistry.rootScope.get<ISharingLogic>()
            }
        })

        addSingleton(IMediaLogic::class.java, object : MVPInstanceCreator<IMediaLogic> {
            override fun create(context: Context): IMediaLogic {
                return getKoin().scopeRegistry.rootScope.get<IMediaLogic>()
            }
        })

        // The last registration. The API services were registered earlier, after the DataModule
        // entries.
        addSingleton(ITrafficLogic::class.java, object : MVPInstanceCreator<ITrafficLogic> {
            override fun create(context: Context): ITrafficLogic {
                return getKoin().scopeRegistry.rootScope.get<ITrafficLogic>()
            }
        })
    }

    /**
     * Registers a class reported by ADataModule.allApiServices as an MVP singleton. Unlike the
     * other creators, it uses the Context the MVP registry passes in and builds a REST client for
     * that class against a fixed base URL through ApiRepository.
     */
    private fun <T> addApiService(cls: Class<T>) {
        addSingleton(cls, object : MVPInstanceCreator<T> {
            override fun create(context: Context): T {
                return ApiRepository.createRestClient(context, cls, "https://www.sport-api.example/api/v1/")
            }
        })
    }

    /**
     * Initialises the data and tracking modules with the application context. Both are fetched
     * from the MVP registry, which reads from Koin.
     */
    private fun initModules() {
        getSingleton(ADataModule::class.java).initialize(applicationContext)
        // Runs after the data module is initialised and before AppLifecycleTracker starts
        // receiving activity callbacks.
        getSingleton(ATrackingModule::class.java).init(applicationContext)
    }

}
