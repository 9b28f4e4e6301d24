/*
 * Routes an intent's deep link to audio or video playback, a shared web view, an audio comment,
 * media loading or push content, and reports the link and message through a Single.
 * handleDeepLinking first copies the intent data into the extras. It then reads the link through
 * DeepLinkHelper, splits the link's second value on "/" and picks the first branch whose segment
 * test matches, in a fixed order. The web view and push branches return Singles that fetch data on
 * the io scheduler and call the navigation callbacks on the main thread, and only once the caller
 * subscribes. The other branches act at once and return an already completed Single.
 */
package de.cyvevia.framework.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.cyvevia.framework.core.R
import de.cyvevia.framework.logic.IPushLogic
import de.cyvevia.framework.logic.ISharingLogic
import de.cyvevia.framework.models.media.MediaScheme
import de.cyvevia.framework.models.push.IWebPushMsg
import de.cyvevia.framework.modules.IAudioPlayerModule
import de.cyvevia.framework.modules.IVideoPlayerModule
import de.cyvevia.framework.modules.models.DefaultVideoPlayerProperties
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

private const val AUDIO_COMMENT_SHARE = "audioComment"
private const val WEB_VIEW_SHARE = "webview"
private const val AV_MEDIA_SHARE = "avplayer"
private const val SHARE_DATA = "data"
private const val URL_SCHEME_AUDIO_ONDEMAND = "mdrframework://onDemandAudio/"
private const val URL_SCHEME_AUDIO_LIVESTREM = "mdrframework://livestreamAudio/https://www.broadcaster.example/api/v1/appcontent/avplayer/"

private val TAG = "SharingPushHelper"

fun handleDeepLinking(
    intent: Intent,
    context: Context,
    navigateToSharingContent: (String?) -> Unit,
    navigateToError: (String) -> Unit,
    navigateTopPushContent: ((IWebPushMsg) -> Unit)? = null,
    navigateToAudioCommand: ((String, String) -> Unit)? = null
): Single<Pair<String, String>> {

    // All three delegates are created and injected on every call, even when the chosen branch
    // needs none of them.
    val dataInjectionDelegate = DataInjectionDelegate(context)
    val audioVideoPlayerInjectionDelegate = AudioAndVideoPlayerInjectionDelegate(context)
    val mediaModuleInjectionDelegate = MediaModuleInjectionDelegate(context)

    //the intent's data URI is copied into the extras so it is read like any other deep link extra
    intent.data?.let {
        val extras = Bundle()
        // putExtras merges into the existing extras, so the data URI replaces any earlier value
        // under the same key.
        extras.putString(SHARE_DATA, intent.data.toString())
        intent.putExtras(extras)
    }

    intent.extras?.let {

        // When the extras carry no push message, the default error string is used as the message.
        val (url, pushMessage) = Pair(
            first = DeepLinkHelper.readDeepLinkExtra(it, true),
            second = DeepLinkHelper.getPushMessage(it) ?: context.getString(R.string.push_sharing_default_error)
        )
        url?.let {
            val items = ArrayList(it.second.split("/"))
            if (items.isNotEmpty()) {
                // The order of these tests decides the branch, so a path that contains both an
                // audio and a video segment plays audio.
                if (items.any { item -> item in setOf("audio", "audioLivestream") }) {
                    loadAudioFromSharing(items, audioVideoPlayerInjectionDelegate.audioPlayerModule)
                } else if (items.any { item -> item in setOf("video", "videoLivestream") }) {
                    loadVideoFromSharing(context, items, audioVideoPlayerInjectionDelegate.videoPlayerModule)
                } else if (items.contains(WEB_VIEW_SHARE)) {
                    return loadWebViewFromSharing(
                        it.second,
                        items,
                        context.getString(R.string.push_sharing_default_error),
                        dataInjectionDelegate.dataModule.sharingLogic,
                        navigateToSharingContent,
                        navigateToError
                    )
                } else if (items.contains(AUDIO_COMMENT_SHARE)) {
                    loadAudioComment(items, navigateToAudioCommand)
                } else if (items.contains(AV_MEDIA_SHARE)) {
                    // Loads media using the last path segment as the identifier.
                    mediaModuleInjectionDelegate.mediaModule.loadMedia(items.last(), 1, true)
                } else {
                    // Any link without a recognised segment is handled as push content.
                    return loadPushContent(
                        it.second, pushMessage, dataInjectionDelegate.dataModule.pushLogic,
                        navigateTopPushContent,
                        navigateToError
                    )
                }
            }
            // The playback, audio comment and media branches start their work as a side effect and
            // report the link and message straight away.
            return Single.just(Pair(it.second, pushMessage))
        }
    }
    // An intent with neither extras nor a readable link yields a pair of two empty strings.
    return Single.just(Pair("", ""))
}

fun loadAudioFromSharing(urlList: ArrayList<String>, audioPlayerModule: IAudioPlayerModule) {
    // Only the last two segments are used, so with "audio" earlier in the path but another word
    // second to last, the livestream prefix is chosen.
    getTypeSophoraPair(urlList)?.let {
        // Only an exact "audio" selects the on-demand prefix, so ".../audioLivestream/42" plays
        // the livestream prefix followed by "42".
        audioPlayerModule.play(
            MediaScheme(((if (it.first == "audio") URL_SCHEME_AUDIO_ONDEMAND else URL_SCHEME_AUDIO_LIVESTREM) + it.second)),
            lockScreenControl = true,
            retryParams = null
        )
    }
}

fun loadVideoFromSharing(context: Context, urlList: ArrayList<String>, videoPlayerModule: IVideoPlayerModule) {
    getTypeSophoraPair(urlList)?.let {
        videoPlayerModule.play(
            context,
            MediaScheme((if (it.first == "video") 2 else 3), it.second),
            DefaultVideoPlayerProperties(),
            null,
            null
        )
    }
}

fun loadWebViewFromSharing(
    linkUrl: String, urlList: ArrayList<String>, errorMessage: String, sharingLogic: ISharingLogic,
    navigateToSharingContent: (String?) -> Unit, navigateToError: (String) -> Unit
): Single<Pair<String, String>> {
    // The last segment is the share id. doOnError does not swallow the error, so the Single still
    // fails after navigateToError runs. On success the fetched model is replaced by the link and
    // the error message.
    return sharingLogic.getWebShareModelObservable(urlList[urlList.size - 1])
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError { navigateToError(errorMessage) }
        .doOnSuccess { navigateToSharingContent(it?.htmlUrl) }
        .flatMap {
            Single.just(Pair(linkUrl, errorMessage))
        }
}

fun loadPushContent(
    linkUrl: String, message: String, pushLogic: IPushLogic, navigateTopPushContent: ((IWebPushMsg) -> Unit)?,
    navigateToError: (String) -> Unit
): Single<Pair<String, String>> {
    // Without a callback no request is made, and the link and message are returned at once.
    if (navigateTopPushContent != null) {
        return pushLogic.loadPushContent(linkUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { navigateToError(message) }
            .flatMap {
                // Runs on the main thread because of observeOn, before the pair is emitted.
                navigateTopPushContent(it)
                Single.just(Pair(linkUrl, message))
            }
    }
    return Single.just(Pair(linkUrl, message))
}

fun loadAudioComment(urlList: ArrayList<String>, navigateToAudioCommand: ((String, String) -> Unit)?) {
    navigateToAudioCommand?.let {
        // For example, "12_34" gives ("12", "34"), and a segment with no underscore passes the
        // same value twice.
        val ids = urlList.last().split("_")
        it.invoke(ids.first(), ids.last())
    }
}

private fun getTypeSophoraPair(urlList: ArrayList<String>): Pair<String, String>? {
    // Returns (type, id) from the last two segments, or null when there are fewer than two, in
    // which case the callers play nothing.
    return if (urlList.size >= 2) Pair(urlList[urlList.size - 2], urlList[urlList.size - 1]) else null
}
