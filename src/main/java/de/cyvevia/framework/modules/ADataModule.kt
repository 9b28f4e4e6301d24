/*
 * Abstract base an app extends to state where its API lives and which Retrofit interfaces it adds.
 * The four logic objects are resolved lazily from Koin. initialize should run once Koin is set up,
 * because its read of configLogic is what triggers the first lookup. isOnline is a static
 * connectivity check that needs no instance.
 */
package de.cyvevia.framework.modules

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import de.cyvevia.framework.logic.IConfigLogic
import de.cyvevia.framework.logic.IMediaLogic
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.logic.ISharingLogic
import de.cyvevia.framework.networking.IApiConfigRepository
import org.koin.java.KoinJavaComponent

/**
 * Base of the app's data module. The logic objects come from Koin on first use, so this module
 * can be built before they are.
 */
abstract class ADataModule(context: Context) : IDataModule {

    /** Base URL of the app's own API services. */
    abstract val baseUrl: String?

    /** The app's own Retrofit service interfaces. */
    abstract val externalApiServices: List<Class<*>>

    /** The framework's Retrofit service interfaces that are injected, followed by the app's. */
    val allApiServices: List<Class<*>>
        get() = listOf<Class<*>>(IApiConfigRepository::class.java) + externalApiServices

    /**
     * Each by-inject property resolves on its first read, so Koin needs these definitions by then,
     * not when the module is constructed.
     */
    override val configLogic: IConfigLogic by KoinJavaComponent.inject(IConfigLogic::class.java)
    override val mediaLogic: IMediaLogic by KoinJavaComponent.inject(IMediaLogic::class.java)
    override val pushLogic: IPushLogic by KoinJavaComponent.inject(IPushLogic::class.java)
    override val sharingLogic: ISharingLogic by KoinJavaComponent.inject(ISharingLogic::class.java)

    /**
     * Loads the stored config (the bundled default on the first start) into the config cache, so
     * that code reading getConfig(false) finds one before the splash has downloaded it.
     */
    open fun initialize(context: Context) {
        configLogic.getConfig(false)
    }

    companion object {
        @JvmStatic
        fun isOnline(context: Context): Boolean {
            // Any missing step returns false: no connectivity service, no active network, or no
            // capabilities for that network.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return false
            // The INTERNET capability means the network claims internet access; it does not prove
            // that a server is reachable.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
