/*
 * Read-only link contract; every field is nullable, so callers must handle a link that lacks text,
 * type or either address.
 */
package de.cyvevia.framework.models.article

/**
 * A link of an article: its text, the address and how it is to be opened ([type] "internal" in the
 * app, "external" in another app, otherwise by the config's lists). [frameworkUrl] is an app link
 * (e.g. "mdrframework://weather/…") given next to the web address.
 */
interface ILink {
    val text: String?
    val type: String?
    val url: String?
    val frameworkUrl: String?
}
