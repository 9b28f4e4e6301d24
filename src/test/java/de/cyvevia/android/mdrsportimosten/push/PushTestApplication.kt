package de.cyvevia.android.mdrsportimosten.push

import android.app.Activity
import android.content.Context
import de.appsfactory.mvplib.injection.MVPApplication
import de.appsfactory.mvplib.injection.MVPInstanceCreator
import de.cyvevia.android.mdrsportimosten.modules.PushModule
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.logic.PushLogic
import de.cyvevia.framework.modules.IPushModule
import de.cyvevia.framework.modules.ISettingsModule
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/**
 * The push part of the app's registry (BaseApplication registers the same types), wired to the
 * stand-in server at [baseUrl]. Settings are kept in memory; REST clients are plain Retrofit ones.
 * Notifications open [TapTargetActivity] here, where the app passes SplashActivity.
 */
class PushTestApplication : MVPApplication() {

    val settings = mutableMapOf<String, Any?>()

    override fun registerInjections() {
        addSingleton(ISettingsModule::class.java, creator { inMemorySettings() })
        addSingleton(IPushLogic::class.java, creator { PushLogic(restClients()) })
        addSingleton(IPushModule::class.java, creator {
            PushModule(this, getSingleton(ISettingsModule::class.java), TapTargetActivity::class.java)
        })
    }

    private fun restClients() = object : IRestClientProvider {
        override fun <T> createRestClient(clazz: Class<T>): T = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(clazz)
    }

    /** The settings the push chain reads and writes, by key; everything else reads as unset. */
    private fun inMemorySettings(): ISettingsModule = Proxy.newProxyInstance(
        classLoader, arrayOf(ISettingsModule::class.java)
    ) { _, method, args ->
        val a = args ?: emptyArray()
        when (method.name) {
            "getPushToken" -> settings["push.token"] ?: ""
            "setPushToken" -> settings.put("push.token", a[0]).let { null }
            "isAppRegisteredForPushNotifications" -> settings["registered.for.push/${a[0]}"] ?: false
            "setAppRegisteredForPushNotifications" -> settings.put("registered.for.push/${a[1]}", a[0]).let { null }
            "isBreakingPushNotificationsEnabled" -> settings["breaking.push.enabled"] ?: false
            "enableBreakingPushNotifications" -> settings.put("breaking.push.enabled", a[0]).let { null }
            else -> when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Float::class.javaPrimitiveType -> 0f
                Long::class.javaPrimitiveType -> 0L
                String::class.java -> ""
                else -> null
            }
        }
    } as ISettingsModule

    private fun <T> creator(create: () -> T) = object : MVPInstanceCreator<T> {
        override fun create(context: Context): T = create()
    }

    class TapTargetActivity : Activity()

    companion object {
        var baseUrl = "http://127.0.0.1:1/api/v1/"
    }
}
