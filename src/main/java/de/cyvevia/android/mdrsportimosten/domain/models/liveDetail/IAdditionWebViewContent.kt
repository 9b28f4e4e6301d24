package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * A labelled URL shown in a web view, together with its type and a second framework URL.
 */
interface IAdditionWebViewContent {
    /**
     * Label für das WebView
     */
    fun getLabel(): String

    /**
     * Details URL
     */
    fun getUrl(): String

    /**
     * Type von Detail URL
     */
    fun getType(): String

    /**
     * Mdr Framework URL
     */
    fun getMdrframeworkUrl(): String
}
