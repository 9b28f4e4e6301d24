package de.cyvevia.framework.logic

import android.content.Context
import android.util.Pair
import de.cyvevia.framework.models.article.ILink
import java.util.regex.Pattern

/**
 * Turns link strings or link models into navigation calls, choosing between the in-app and the
 * default browser.
 */
interface ILinkLogic {

    companion object {
        const val SCHEME_HTTP = "http"
        const val SCHEME_HTTPS = "https"
        const val SCHEME_TEL = "tel"

        /**
         * Values of the API link type field; any other value, including empty, leaves the choice
         * to the config lists.
         */
        const val TYPE_INTERNAL = "internal"
        const val TYPE_EXTERNAL = "external"
    }

    /**
     * Pairs of URI scheme and the pattern that finds that kind of link in text.
     */
    fun getLinkPatterns(): List<Pair<String, Pattern>>?

    fun setLinkPatterns(linkPatterns: List<Pair<String, Pattern>>)

    /**
     * Open link in browser or according application.
     *
     * @param context
     * @param link              contains well formatted link, e.g. starts with
     * [LinkLogic.SCHEME_HTTP] or [LinkLogic.SCHEME_HTTPS]
     * @param apiLinkType    API property to determine if link should be opened in integrated
     * browser (in contrast to default browser)
     */
    fun openLink(
        context: Context?,
        link: String?,
        apiLinkType: String = ""
    );

    /**
     * Opens the link with the internal or external choice already made, skipping the type and list
     * checks.
     */
    fun openLink(
        context: Context?,
        link: String?,
        isInternal: Boolean
    );

    /**
     * Open link in browser or according application.
     *
     * @param context
     * @param link
     */
    fun openLink(
        context: Context?,
        link: ILink?
    );
}
