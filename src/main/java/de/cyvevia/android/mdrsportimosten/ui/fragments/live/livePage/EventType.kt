/*
 * Pairs each of the two event kinds with its string value.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

enum class EventType(val type: String) {
    EVENT("event"),
    MATCH("match")
}
