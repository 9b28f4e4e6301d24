package de.cyvevia.android.mdrsportimosten.utils

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager
import de.cyvevia.framework.modules.media.IMediaModule
import de.cyvevia.framework.modules.media.IPlayerItem
import java.util.Locale
import kotlin.math.min

/**
 * Creates margin for anchor smaller than default anchor bottom margins.
 * */
val Context.anchorBottomMargin: Int get() {
    val size = Point()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getSize(size)
    // Integer halving comes first: a 1080x1920 display gives 1080 / 2 = 540, and 540 * 0.66 * 0.66
    // = 235 pixels.
    return (min(size.x, size.y) / 2 * 0.66f * 0.66f).toInt()
}

/**
 * Returns playerItem from the player of type 2 if it contains media with given sophoraId.
 * */
fun findPlayerItemInFP(
    mediaModule: IMediaModule,
    sophoraId: String?
): IPlayerItem? {
    val fullscreenPlayer = mediaModule.getPlayerByType(2, false)
    // A null sophoraId matches the first item whose media model or sophoraId is null.
    return fullscreenPlayer?.playerItems?.find { it.media.mediaModel?.sophoraId == sophoraId }
}

fun createTickerTrackingName(title: String): String {
    // "Live Ticker 1.Liga" becomes "app_feed_ticker.live_ticker_1_liga".
    return "app_feed_ticker." + title.replace(" ", "_").lowercase(Locale.getDefault()).replace(".", "_")
}

fun View.visible(): Boolean {
    return visibility == View.VISIBLE
}
