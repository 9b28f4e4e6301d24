/*
 * Holds one registration outcome for a push channel, as emitted by pushRegisterEvents.
 */
package de.cyvevia.android.mdrsportimosten.modules

data class PushRegisterResult(
    val contentType: String,
    val contentId: Int,
    val success: Boolean,
    val active: Boolean
)
