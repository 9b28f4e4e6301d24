/*
 * Sets up the AT Internet library's default tracker and fills its screens with app-level custom
 * variables. The init block passes a config map to the tracker, so setup is done before any screen
 * is built. getScreen creates a Screen using the three chapters from atiConfig. Either
 * addGeneralParams overload then writes numbered App custom variables into it, taken from a pixel
 * or from placeholders and config values. All values go through encodeCustomVar, which wraps them
 * in brackets. generalPlacement joins app and device details into one bracketed string.
 */
package de.cyvevia.framework.tracking

import android.os.Build
import com.atinternet.tracker.ATInternet
import com.atinternet.tracker.CustomVar
import com.atinternet.tracker.Screen
import com.atinternet.tracker.SetConfigCallback
import com.atinternet.tracker.Tracker
import de.cyvevia.framework.models.IAtiConfig
import de.cyvevia.framework.models.media.IAtiPixel
import de.cyvevia.framework.tracking.utils.AppVersionHelper
import de.cyvevia.framework.tracking.utils.DarkLightModeHelper
import org.koin.java.KoinJavaComponent
import java.util.Locale

class AtiGeneralTrackingHelper(val atiConfig: IAtiConfig, private val appVersionHelper: AppVersionHelper,
                               private val bundleAppId: String, private val level1Id: Int) {

    val tracker: Tracker = ATInternet.getInstance().defaultTracker
    val dataLightModeHelper: DarkLightModeHelper by KoinJavaComponent.inject(DarkLightModeHelper::class.java)

    init {

        // Uses level1Id as the site. logSSL falls back to a fixed value when the config has none.
        // Domain and pixelPath are added only when the config supplies them.
        val configMap = hashMapOf<String, Any?>(
            "identifier" to "UUID",
            "site" to level1Id,
            "sessionBackgroundDuration" to 60,
            "enableCrashDetection" to true,
            "storage" to "required",
            "log" to "logc211",
            "secure" to true,
            "hashUserId" to true,
            "persistIdentifiedVisitor" to true,
            "campaignLastPersistence" to true,
            "logSSL" to (atiConfig.logSSL ?: "logs1413")
        ).apply {
            atiConfig.atiDomain?.let { put("domain", it) }
            atiConfig.pixelPath?.let { put("pixelPath", it) }
        }

        // The callback is empty, so nothing reacts when the config has been applied.
        tracker.setConfig(configMap, SetConfigCallback { }, false)
    }

    fun getScreen(name: String): Screen {
        return tracker.Screens()
            .add(name, atiConfig.chapter1, atiConfig.chapter2, atiConfig.chapter3)
    }

    /**
     * Copies pixel slots 1–5, 7–11, 14 and 16. Slots 12 and 15 come from this app instead, and 13
     * adds the screen name after the pixel's value with a dot. Slot 6 is not written by this
     * overload.
     */
    fun addGeneralParams(screen: Screen,name: String, pixel: IAtiPixel) {
        addCustomVar(screen, 1, pixel.getCustomVar("1"))
        addCustomVar(screen, 2, pixel.getCustomVar("2"))
        addCustomVar(screen, 3, pixel.getCustomVar("3"))
        addCustomVar(screen, 4, pixel.getCustomVar("4"))
        addCustomVar(screen, 5, pixel.getCustomVar("5"))
        addCustomVar(screen, 7, pixel.getCustomVar("7"))
        addCustomVar(screen, 8, pixel.getCustomVar("8"))
        addCustomVar(screen, 9, pixel.getCustomVar("9"))
        addCustomVar(screen, 10, pixel.getCustomVar("10"))
        addCustomVar(screen, 11, pixel.getCustomVar("11"))
        addCustomVar(screen, 12, buildAppNameString())
        addCustomVar(screen, 13, "${pixel.getCustomVar("13")}.${name}")
        addCustomVar(screen, 14, pixel.getCustomVar("14"))
        addCustomVar(screen, 15, bundleAppId)
        addCustomVar(screen, 16, pixel.getCustomVar("16"))
    }

    fun addGeneralParams(screen: Screen, name: String) {
        // Without a pixel, these slots are each filled with an empty string, which wrapping turns
        // into "[]".
        intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 11, 13, 14, 16).forEach { field ->
            addCustomVar(screen, field, "")
        }

        // Slots 9 and 10 are sent as a bare "0", without brackets.
        addCustomVar(screen, 9, "0", false)
        addCustomVar(screen, 10, "0", false)
        addCustomVar(screen, 12, buildAppNameString())
        // For example, lvl2Name "news", chapters "a", "b", "c" and name "home" give
        // "[news.a.b.c.home]".
        addCustomVar(screen, 13, "${getDetailedPlacement(name)}")
        addCustomVar(screen, 14, "${atiConfig.lvl2Name}.${atiConfig.chapter1}.${atiConfig.chapter2}")
        addCustomVar(screen, 15, bundleAppId)
        screen.setLevel2(atiConfig.lvl2Id)
    }

    // Wraps the value in square brackets unless wrap is false
    fun addCustomVar(screen: Screen, index: Int, value: String?, wrap: Boolean = true) {
        screen.CustomVars().add(index,encodeCustomVar(value, wrap),CustomVar.CustomVarType.App)
    }

    /**
     * With a null value, the result is "[null]" when wrapped and "null" when not, because toString
     * is called on the nullable result.
     */
    fun encodeCustomVar(customVar: String?, wrap: Boolean): String =
        (if (wrap) "[${customVar}]" else customVar).toString()

    fun getDetailedPlacement(extra: String): String{
        return "${atiConfig.lvl2Name}.${atiConfig.chapter1}.${atiConfig.chapter2}.${atiConfig.chapter3}.${extra}"
    }


    /**
     * A chapter2 of exactly "app_mdr" becomes "app_mdr_android". Other values have "app_"
     * replaced, so "app_foo" becomes "app_mdrfoo_android". A null chapter2 returns an empty
     * string.
     */
    fun buildAppNameString(): String{
        var appName = atiConfig.chapter2
        if("app_mdr" == appName){
            appName += "_android"
        }else{
            appName = appName?.replace("app_", "app_mdr")?.plus("_android")
        }
        return appName ?: ""
    }

    /**
     * Recomputed on each read. For example, it yields
     * "[app_mdr_android|123|android|14|Samsung|Pixel 7]", using the version code, OS release,
     * manufacturer and model.
     */
    val generalPlacement: String
        get() {
            val appName = buildAppNameString()
            val appVersion = appVersionHelper.appVersionCode.toString()
            val os = "android"
            val osVersion = Build.VERSION.RELEASE.toString()
            val deviceInfo = getManufacturer() + "|" + Build.MODEL
            val placement = "$appName|$appVersion|$os|$osVersion|$deviceInfo"
            return encodeCustomVar(placement, true)
        }

    private fun getManufacturer(): String {
        val manufacturer = Build.MANUFACTURER ?: ""
        // Capitalises only the first letter in the default locale, so "samsung" becomes "Samsung".
        // An empty manufacturer is returned unchanged.
        return if (manufacturer.isNotEmpty()) {
            manufacturer[0].uppercase(Locale.getDefault()) + manufacturer.substring(1)
        } else {
            manufacturer
        }
    }
}
