/*
 * Read-only shape of a drawer entry: an integer target picks the action, and url serves only
 * page-opening targets.
 */
package de.cyvevia.framework.models

/**
 * An entry of the menu drawer as the config delivers it.
 */
interface IDynamicMenuEntry {
    /** What the entry opens, a [de.cyvevia.framework.enums.MenuTarget] value. */
    val target: Int
    val title: String
    /** The page of a web-view or external-link entry. */
    val url: String?
}
