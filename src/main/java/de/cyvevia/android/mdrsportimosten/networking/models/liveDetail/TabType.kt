/*
 * Kinds of tab that a live detail tab can be tagged with.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

enum class TabType {
    unknown,
    summary,
    ticker,
    statistics,
    lineUp,
    additionalLink,
    relatedContent
}
