/*
 * Read-only page-tracking settings that an implementation supplies; every field except lvl2Id is a
 * nullable String.
 */
package de.cyvevia.framework.models

/**
 * AT Internet settings from the config: the chapters and level-2 site of the app's pages and the
 * collection domains.
 */
interface IAtiConfig {
    val chapter1: String?
    val chapter2: String?
    val chapter3: String?
    val lvl2Name: String?
    val lvl2Id: Int
    val logSSL: String?
    val atiDomain: String?
    val pixelPath: String?
}
