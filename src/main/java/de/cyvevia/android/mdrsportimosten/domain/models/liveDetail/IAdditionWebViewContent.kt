package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * A labelled URL shown in a web view, together with its type and a second framework URL.
 */
interface IAdditionWebViewContent {
    /**
     * Label für das WebView
     */
    val label: String?

    /**
     * Details URL
     */
    val url: String?

    /**
     * Type von Detail URL
     */
    val type: String?

    /**
     * Mdr Framework URL
     */
    val mdrframeworkUrl: String?
}
