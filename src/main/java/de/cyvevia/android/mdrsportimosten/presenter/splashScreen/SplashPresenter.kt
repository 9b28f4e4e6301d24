/*
 * Builds the two tracking maps that the framework splash presenter asks for at app start. One
 * marks launches that came through a widget deep link, and the other lists every placed
 * home-screen widget with its size class. The start map is read from the launch extras handed to
 * the constructor, and the environment map comes from AppWidgetManager. Each map comes back empty
 * when its source, the extras or the context, is null.
 */
package de.cyvevia.android.mdrsportimosten.presenter.splashScreen

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle

import de.cyvevia.android.mdrsportimosten.utils.DeepLinkResolver
import de.cyvevia.android.mdrsportimosten.widget.isWidgetFillerWidgetSmallerAlsDefault
import de.cyvevia.android.mdrsportimosten.widget.flipperViewWidget.WidgetAdapterFlipperView
import de.cyvevia.android.mdrsportimosten.widget.listViewWidget.WidgetListView
import de.cyvevia.framework.interfaces.IOnForceUpdateListener

import java.util.Locale

class SplashPresenter(
    onForceUpdateListener: IOnForceUpdateListener?,
    private val extras: Bundle?
) : de.cyvevia.framework.presenter.SplashPresenter(onForceUpdateListener) {

    /**
     * Stays empty unless the extras parse as a deep link of the promo or new widget kind; any
     * other link type, or no link at all, adds nothing.
     */
    override fun createAppStartTrackingMap(): Map<String, String> {
        val trackingMap = mutableMapOf<String, String>()
        extras?.also { extras ->
            DeepLinkResolver.tryParse(extras)
                ?.also { deepLinkObject ->
                    if (arrayListOf(
                            DeepLinkResolver.DeepLinkingObject.DeepLinkingWidgetPromoObject::class.java,
                            DeepLinkResolver.DeepLinkingObject.DeepLinkingWidgetNewObject::class.java
                        ).contains(deepLinkObject::class.java)
                    ) {
                        // A widget.type of "Promo" becomes "_promo", so the stored value reads
                        // ".fromwidget_promo".
                        val type = extras.getString("widget.type")?.lowercase(Locale.getDefault())?.let { "_$it" }
                        trackingMap[".app.start.type.info"] = ".fromwidget${type}"
                    }
                }
        }
        return trackingMap
    }

    override fun createEnvironmentStartTrackingMap(): Map<String, String> {
        val trackingMap = mutableMapOf<String, String>()
        getContext()?.also { context ->
            // The key index runs on across both widget types so every widget gets its own entry
            var index = 0
            // With two flipper widgets, the first one small, plus one list widget, the map ends as
            // .evn.val0=widget_s, .evn.val1=widget_m, .evn.val2=widget_l.
            AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, WidgetAdapterFlipperView::class.java))
                .forEach { i ->
                    val name = ".evn.val${index}"
                    // Flipper widgets are split into small and medium by
                    // isWidgetFillerWidgetSmallerAlsDefault, while list widgets below are always
                    // recorded as large.
                    val value = if (isWidgetFillerWidgetSmallerAlsDefault(context, i)) "Widget_S".lowercase(Locale.getDefault())
                    else "Widget_M".lowercase(Locale.getDefault())
                    trackingMap[name] = value
                    index++
                }
            AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, WidgetListView::class.java))
                .forEach { _ ->
                    val name = ".evn.val${index}"
                    val value = "Widget_L".lowercase(Locale.getDefault())
                    trackingMap[name] = value
                    index++
                }
        }
        return trackingMap
    }

}
