/*
 * Routes link clicks to the navigation module, choosing a web, phone or email handler by URI
 * scheme and deciding whether web links open inside the app. That internal/external decision
 * combines the link's API type with exact-URL and regex white and black lists, which are taken
 * from the stored config once, in the constructor. Links carrying a framework URL are first
 * checked for a weather target and only otherwise fall back to their plain URL. The pattern list
 * pairs schemes with regexes from string resources, or with Android's built-in Patterns when a
 * resource is empty, and the setter can replace it.
 */
package de.cyvevia.framework.logic

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.Patterns

import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.framework.core.R
import de.cyvevia.framework.models.IUrlException
import de.cyvevia.framework.models.article.ILink
import de.cyvevia.framework.modules.ANavigationModule
import de.cyvevia.framework.modules.IDataModule

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The logic to handle hyperlink clicks.
 */
class LinkLogic(context: Context?) : ILinkLogic {

    companion object {

        private val TAG = LinkLogic::class.java.name

        const val SCHEME_HTTP = "http"
        const val SCHEME_HTTPS = "https"
        const val SCHEME_EMAIL = "mailto"
        const val SCHEME_TEL = "tel"
        const val SCHEME_FRAMEWORK = "mdrframework"

        const val PATH_WEATHER = "weather"

        const val TYPE_INTERNAL = "internal"
        const val TYPE_EXTERNAL = "external"

        /**
         * Group 2 captures whatever follows weather/locations/, so weather/locations/abc gives
         * abc. Plain weather also matches, with group 2 null.
         */
        val PATTERN_WEATHER: Pattern = Pattern.compile("^" + PATH_WEATHER + "(/locations/(.+))?")
    }

    /**
     * Both lists are read from the config at construction, so later config updates do not reach an
     * existing instance.
     */
    private val mWhiteList: IUrlException?
    private val mBlackList: IUrlException?

    @field:MVPInject
    private lateinit var mDataModule: IDataModule

    @field:MVPInject
    private lateinit var mNavigationModule: ANavigationModule<*>

    private var linkPatterns: List<Pair<String, Pattern>>? = null

    override fun getLinkPatterns(): List<Pair<String, Pattern>>? {
        return linkPatterns
    }

    override fun setLinkPatterns(linkPatterns: List<Pair<String, Pattern>>) {
        this.linkPatterns = linkPatterns
    }

    /**
     * Injection must run before mDataModule is read. The config is fetched without forcing an
     * update, so it comes from the cache or database only, and a null config throws here.
     */
    init {
        context?.let { MVPInjector.inject(it, this) }

        val config = mDataModule.configLogic.getConfig(false)!!
        mWhiteList = config.whiteList
        mBlackList = config.blackList

        val webLinkRegexp = context!!.getString(R.string.web_link_regex)
        val phoneLinkRegexp = context.getString(R.string.phone_link_regex)
        // http and https share one pattern, built from the web regex resource or Patterns.WEB_URL
        // when that resource is empty.
        linkPatterns = listOf(
                Pair(SCHEME_EMAIL, Patterns.EMAIL_ADDRESS),
                Pair(SCHEME_HTTP, if (TextUtils.isEmpty(webLinkRegexp)) Patterns.WEB_URL else Pattern.compile(webLinkRegexp)),
                Pair(SCHEME_HTTPS, if (TextUtils.isEmpty(webLinkRegexp)) Patterns.WEB_URL else Pattern.compile(webLinkRegexp)),
                Pair(SCHEME_TEL, if (TextUtils.isEmpty(phoneLinkRegexp)) Patterns.PHONE else Pattern.compile(phoneLinkRegexp)))
    }


    /**
     * && binds tighter than ||. Type internal always wins and type external always loses. For any
     * other type, the URL must be in the exact whitelist while a blacklist exists and excludes it,
     * or else match a whitelist regex and no blacklist regex. Example: type empty, URL only in the
     * whitelist urls and the blacklist present without it, gives true.
     */
    private fun isInternal(url: String, apiLinkType: String): Boolean {
        return (apiLinkType == TYPE_INTERNAL
                || apiLinkType != TYPE_EXTERNAL
                && (mWhiteList != null && mWhiteList.urls.contains(url)
                && mBlackList != null && !mBlackList.urls.contains(url)
                || checkWhiteList(url) && checkBlackList(url)))
    }

    /**
     * Each whitelist regex must match the whole URL. A missing whitelist gives false, and the
     * regexes are recompiled on every call.
     */
    private fun checkWhiteList(url: String): Boolean = mWhiteList?.regularExpressions?.any {
        Regex(it).matches(url)
    } ?: false

    /**
     * Returns true when no blacklist regex matches the whole URL. A missing blacklist passes, and
     * the first full match returns false.
     */
    private fun checkBlackList(url: String): Boolean {
        mBlackList?.let { blackList ->
            for (regex in blackList.regularExpressions) {
                if (Regex(regex).matches(url)) {
                    return false
                }
            }
        }
        return true

    }

    override fun openLink(context: Context?, link: String?, apiLinkType: String) {
        if (link != null) {
            // A null link is silently ignored.
            openLink(context, link, isInternal(link, apiLinkType))
        }
    }

    override fun openLink(context: Context?, link: String?, isInternal: Boolean) {
        try {
            val uri = Uri.parse(link)
            // Only http, https, tel and mailto are dispatched. Any other scheme is dropped without
            // logging, and the internal flag is used only for web links.
            if (uri?.scheme != null) {
                when (uri.scheme) {
                    SCHEME_HTTP, SCHEME_HTTPS -> mNavigationModule.openWebLink(context, uri, isInternal)
                    SCHEME_TEL -> mNavigationModule.openPhoneLink(context, uri)
                    SCHEME_EMAIL -> mNavigationModule.openEmail(context, uri)
                }
            }
        } catch (exception: Exception) {
            // Parse or navigation failures are logged at debug level and not rethrown.
            Log.d(TAG, "could not parse link uri", exception)
        }
    }

    override fun openLink(context: Context?, link: ILink?) {
        if (link == null) return

        val webUrl = link?.url
        var handled = false
        val frameworkUrl = link?.frameworkUrl

        if (frameworkUrl != null) {
            var matcher: Matcher? = null

            try {
                val frameworkUri = Uri.parse(link.frameworkUrl)
                val authorityAndPath = frameworkUri.authority + frameworkUri.path
                if (SCHEME_FRAMEWORK == frameworkUri.scheme && authorityAndPath.startsWith(PATH_WEATHER)) {
                    matcher = PATTERN_WEATHER.matcher(authorityAndPath)
                }
            } catch (exception: Exception) {
                Log.e(TAG, "could not parse framework URL", exception)
            }

            // groupCount() counts the groups in the pattern, which is 2, so group(2) is passed on.
            // It is null when the link has no locations part.
            if (matcher != null && matcher.find()) {
                // weather link handle
                if (matcher.groupCount() == 2) {
                    Log.d(TAG, "openLink: 1")
                    mNavigationModule.openWeatherLink(context, matcher.group(2))
                } else {
                    Log.d(TAG, "openLink: 2")
                    mNavigationModule.openWeatherLink(context, "")
                }

                handled = true
            }
        }

        // When no weather link was handled, the plain URL is opened. The link's type decides
        // internal handling, and a missing type leaves it to the white and black lists.
        if (!handled && webUrl != null) {
            // open as normal url/uri
            openLink(context, webUrl, isInternal(webUrl, link?.type ?: ""))
            handled = true
        }

        // Reached when the framework URL is not a weather link and the link has no plain URL.
        if (!handled) {
            Log.w(TAG, "cannot handle link $link")
        }
    }
}
