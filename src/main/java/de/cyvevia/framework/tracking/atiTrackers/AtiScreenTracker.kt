/*
 * Builds one screen-view hit from a parameter map. It derives a lowercase tag from the screen name
 * and up to two subnames, gets a screen for that tag through the shared helper, attaches general
 * and custom variables, and then sends the view.
 */
package de.cyvevia.framework.tracking.atiTrackers

import com.atinternet.tracker.Screen
import de.cyvevia.framework.tracking.AtiGeneralTrackingHelper
import java.util.Locale

class AtiScreenTracker(private val atiHelper: AtiGeneralTrackingHelper) {
    fun sendScreenCallBT(params: Map<String, String>?) {
        val screen2 = params?.get(".screen.subname")
        val screen3 = params?.get(".screen.name.second.subname")
        val screenName = params?.get(".screen.name")?.replace(".", "_")
        // The second subname is appended only when the first is non-empty. For example, name
        // "Home.Page" and subname "News" give "Home_Page.News".
        val screenPathSuffix = if (!screen2.isNullOrEmpty()) {
            ".${screen2.replace(".", "_")}" + (if (!screen3.isNullOrEmpty()) ".${screen3.replace(".", "_")}" else "")
        } else ""
        // Spaces become underscores and the result is lowercased, so the example tag is
        // "home_page.news".
        val screenTag = "$screenName$screenPathSuffix".replace(" ", "_").lowercase(Locale.getDefault())
        val screenScreen: Screen = atiHelper.getScreen("app_screen.$screenTag")
        atiHelper.addGeneralParams(screenScreen, "app_screen.$screenTag")
        // Variable 4 keeps the raw names joined by " > ", without replacing dots, for example
        // "Screen > Home.Page > News ".
        atiHelper.addCustomVar(
            screenScreen,
            4,
            "Screen > ${params?.get(".screen.name")}" + (if (!screen2.isNullOrEmpty()) " > $screen2 " + (if (!screen3.isNullOrEmpty()) " > $screen3" else "") else ""),
        )
        atiHelper.addCustomVar(screenScreen, 6, "app_screen_call_${params?.get(".screen.name.x6")?.replace(" ", "_")?.lowercase(Locale.getDefault())}")
        atiHelper.addCustomVar(screenScreen, 9, "0", false)
        atiHelper.addCustomVar(screenScreen, 10, "0", false)
        screenScreen.sendView()
    }

}
