/*
 * Holds two read-only string lists: literal URLs and pattern sources.
 */
package de.cyvevia.framework.models

/**
 * URLs listed exactly or by regular expression (white or black list for in-app links).
 */
interface IUrlException {
    val urls: List<String>
    val regularExpressions: List<String>
}
