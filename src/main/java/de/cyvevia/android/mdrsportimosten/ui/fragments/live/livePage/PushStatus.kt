/*
 * Push subscription states for live items. mapSingleMatch falls back to UNSUBSCRIBED or FINISHED.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

enum class PushStatus {
    BUSY,
    SUBSCRIBED,
    UNSUBSCRIBED,
    FINISHED
}
