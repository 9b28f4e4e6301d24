/*
 * Turns an incoming Intent into an internal navigation Uri, and parses such Uris back into
 * DeepLink values. resolve first classifies the intent's extras, or its data Uri wrapped in a
 * bundle, through the Bundle overload of tryParse. It then builds the path: share links are
 * matched by path segment, push ids go through a push content lookup, and widget data is used
 * directly. The Uri overload of tryParse reads the same path shapes the builders produce:
 * live/detail, news/detail, news/push and news/av.
 */
package de.cyvevia.android.mdrsportimosten.utils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.logic.SpioPushLogic
import de.cyvevia.android.mdrsportimosten.utils.DeepLinkResolver.DeepLinkingObject.DeepLinkingPushObject
import de.cyvevia.android.mdrsportimosten.utils.DeepLinkResolver.DeepLinkingObject.DeepLinkingSharingObject
import de.cyvevia.android.mdrsportimosten.utils.DeepLinkResolver.DeepLinkingObject.DeepLinkingWidgetNewObject
import de.cyvevia.android.mdrsportimosten.utils.DeepLinkResolver.DeepLinkingObject.DeepLinkingWidgetPromoObject
import de.cyvevia.framework.logic.ISharingLogic
import de.cyvevia.framework.util.DeepLinkHelper
import io.reactivex.Single
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class DeepLinkResolver(
    private val applicationContext: Application,
    private val sharingLogic: ISharingLogic,
    private val pushLogic: SpioPushLogic
) {

    fun resolve(intent: Intent?): Single<Uri> {
        // Extras take precedence, and the data Uri is tried only when there are no extras or they
        // yield nothing. The Uri string is put into a bundle under SHARE_DATA so that both sources
        // go through the same Bundle overload of tryParse.
        val deepLinkingObject = intent?.extras?.let { tryParse(it) }
            ?: intent?.data?.let { tryParse(bundleOf(SHARE_DATA to it.toString())) }
        // The timeout wraps the result of the whole when, so a push or share lookup that takes
        // longer than ten seconds fails the returned Single.
        return when (deepLinkingObject) {
            is DeepLinkingSharingObject -> resolveUriFromShare(deepLinkingObject.data)
            is DeepLinkingPushObject -> {
                resolveUriFromPush(
                    deepLinkingObject.data,
                    DeepLinkHelper.getPushMessage(intent?.extras) ?: ""
                )
            }
            is DeepLinkingWidgetNewObject -> Single.just(getNewsDetailNavigationUri(deepLinkingObject.data, applicationContext))
            is DeepLinkingWidgetPromoObject -> Single.just(
                getLiveDetailNavigationUri(deepLinkingObject.data, null)
            )
            // Input that cannot be classified gives Uri.EMPTY rather than an error.
            null -> Single.just(Uri.EMPTY)
        }.timeout(10, TimeUnit.SECONDS)
    }

    /**
     * With a non-empty id, the loaded push prefers a match document, then a web view URL, then the
     * push message. Any error while loading or mapping also falls back to the message Uri.
     */
    private fun resolveUriFromPush(data: String, message: String) : Single<Uri> {
        return if (data.isNotEmpty()) {
            pushLogic.loadPushContent(data).map { push ->
                val docId = push.matchDocument?.matchId

                if (docId != null) {
                    getLiveDetailNavigationUri(docId, null)
                } else {
                    push.webviewUrl?.let { getNewsDetailNavigationUri(it, applicationContext) }
                        ?: getNewsPushNavigationUri(message, applicationContext)
                }
            }.onErrorReturn {
                getNewsPushNavigationUri(message, applicationContext)
            }
        } else {
            Single.just(getNewsPushNavigationUri(message, applicationContext))
        }
    }

    /**
     * Matching is on whole path segments, not substrings. For ticker links the last segment must
     * be "{matchId}-{tickerEntryId}" with a numeric match id, or the Single fails.
     */
    private fun resolveUriFromShare(data: String): Single<Uri> {
        // Example: a link ending in ticker/123-456 has "ticker" among its segments and "123-456"
        // as its last segment, which leads to live/detail/123/456.
        val splitUri = data.split("/")
        return if (splitUri.contains(TICKER_SHARE)) {
            // {matchId}-{tickerEntryId}
            val tickerIdParts = splitUri.last().split("-")
            // fromCallable turns a NumberFormatException from toInt into an error of the Single
            // instead of an exception thrown out of resolve.
            Single.fromCallable { getLiveDetailNavigationUri(tickerIdParts.first().toInt(), tickerIdParts.last()) }
        } else if  (splitUri.contains(WEB_VIEW_SHARE)) {
            val id = splitUri.last()
            // The last segment is the share id, and the htmlUrl of the looked-up model becomes the
            // news detail target.
            sharingLogic.getWebShareModelObservable(id)
                .map { webShareModel -> getNewsDetailNavigationUri(webShareModel.htmlUrl, applicationContext) }
        } else if  (splitUri.contains("avplayer")) {
            Single.just(getNewsAVNavigationUri(splitUri.last()))
        } else {
            Single.just(Uri.EMPTY)
        }
    }

    /**
     * A null tickerEntryId is written as the text "null". The Uri overload of tryParse drops such
     * segments, so the entry id reads back as "-1".
     */
    private fun getLiveDetailNavigationUri(matchId: Int, tickerEntryId: String?): Uri {
            return Uri.parse("live/detail/$matchId/$tickerEntryId")
    }

    private fun getNewsDetailNavigationUri(url: String, context: Context): Uri {
        // URLEncoder also encodes slashes, so the whole URL stays one path segment; the localized
        // news string forms the next segment.
        return Uri.parse("/news/detail/${URLEncoder.encode(url, "UTF-8")}/${context.getString(R.string.news)}")
    }

    private fun getNewsPushNavigationUri(message: String, context: Context): Uri {
        // The message is percent-encoded so it stays one path segment, whatever it contains.
        return Uri.parse("/news/push/${Uri.encode(message)}/${context.getString(R.string.news)}")
    }

    private fun getNewsAVNavigationUri(url: String): Uri {
        return Uri.parse("/news/av/${URLEncoder.encode(url, "UTF-8")}")
    }

    /**
     * The parsed form of a navigation Uri, produced by the Uri overload of tryParse.
     */
    sealed class DeepLink {
        class Ticker(val tickerId: Int, val entryId: String) : DeepLink()
        class News(val newsId: String, val title: String?) : DeepLink()
        class Message(val text: String, val title: String?) : DeepLink()
        class Av(val id: String) : DeepLink()
    }

    /**
     * Classifies intent input by source. The promo widget carries an Int match id, and the others
     * carry a string.
     */
    sealed class DeepLinkingObject {
        data class DeepLinkingSharingObject(val data: String): DeepLinkingObject()
        data class DeepLinkingPushObject(val data: String): DeepLinkingObject()
        data class DeepLinkingWidgetNewObject(val data: String): DeepLinkingObject()
        data class DeepLinkingWidgetPromoObject(val data: Int): DeepLinkingObject()
    }

    companion object {
        const val TICKER_SHARE = "ticker"
        const val WEB_VIEW_SHARE = "webview"
        const val SHARE_DATA = "data"

        /**
         * The checks run in order. The deep-link extra read by DeepLinkHelper comes first and
         * becomes a share or a push object depending on whether it contains the app's share
         * prefix. The news widget string is next, then the promo widget Int. getInt gives 0 for a
         * missing key, so 0 means no promo and the result is null.
         */
        fun tryParse(deepLinkBundle: Bundle): DeepLinkingObject? {
            val resolvedSharedDeepLink =
                DeepLinkHelper.readDeepLinkExtra(deepLinkBundle, true)?.let {
                    // The cast throws if the second value of the extra is not a String.
                    val data = it.second as String
                    if (data.contains("https://app.broadcaster.example/sport-app")) {
                        DeepLinkingSharingObject(data)
                    } else {
                        DeepLinkingPushObject(data)
                    }
                } ?: deepLinkBundle.getString("widget.news.data")
                    ?.let { DeepLinkingWidgetNewObject(it) }

            return if (resolvedSharedDeepLink != null) {
                resolvedSharedDeepLink
            } else {
                val data = deepLinkBundle.getInt("widget.promo.data")
                if (data != 0) {
                    DeepLinkingWidgetPromoObject(data)
                } else {
                    null
                }
            }
        }

        fun tryParse(deepLink: Uri): DeepLink? {
            // Segments equal to "null" are removed first, so live/detail/5/null yields Ticker(5,
            // "-1").
            val pathSegments = deepLink.pathSegments.filter { it != "null" }
            if (pathSegments.isEmpty()) return null
            return when  {
                // These branches expect a second and third segment and, for live, a numeric match
                // id; otherwise indexing or toInt throws.
                pathSegments[0] == "live" && pathSegments[1] == "detail" -> {
                    val matchId = pathSegments[2].toInt()
                    val tickerEntryId = pathSegments.getOrNull(3) ?: "-1"
                    DeepLink.Ticker(matchId, tickerEntryId)
                }
                pathSegments[0] == "news" && pathSegments[1] == "detail" -> {
                    val title = pathSegments.getOrNull(3)
                    DeepLink.News(newsId = pathSegments[2], title = title)
                }
                pathSegments[0] == "news" && pathSegments[1] == "push" -> {
                    val message = pathSegments[2]
                    val title = pathSegments.getOrNull(3)
                    DeepLink.Message(text = message, title = title)
                }
                // Any other combination of first and second segment yields null.
                pathSegments[0] == "news" && pathSegments[1] == "av" -> DeepLink.Av(pathSegments[2])
                else -> null
            }
        }
    }
}
