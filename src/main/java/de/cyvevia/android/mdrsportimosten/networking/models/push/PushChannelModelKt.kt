/*
 * Converts push-notification settings into PushChannelModel values. The list extension runs each
 * entry through the single-item converter, which picks the variant from the channel's type string.
 */
@file:JvmName("PushChannelModelKt")

package de.cyvevia.android.mdrsportimosten.networking.models.push

import de.cyvevia.android.mdrsportimosten.networking.models.push.PushChannelModel.PushChannelCheckOnly
import de.cyvevia.android.mdrsportimosten.networking.models.push.PushChannelModel.PushChannelPrimary
import de.cyvevia.framework.models.push.IPushNotifications

/**
 * Null entries and entries the converter rejects are skipped, the rest keep their order, and an
 * empty list gives an empty list.
 */
fun List<IPushNotifications?>.mapToPushChannelModels(): List<PushChannelModel> =
    mapNotNull { it?.toPushChannelModel() }

// Channels without content id or content type, or with an unknown type, are dropped
fun IPushNotifications.toPushChannelModel(): PushChannelModel? {
    val cId = contentId ?: return null
    val type = contentType ?: return null

    // The qualified receiver is needed because the local type shadows the property. Matching is
    // exact and case-sensitive, so type "primary" with content type "team" and id "7" gives
    // PushChannelPrimary("team", "7", label).
    return when (this@toPushChannelModel.type) {
        CHANNEL_TYPE_CHECK_ONLY -> PushChannelCheckOnly(type, cId, label)
        CHANNEL_TYPE_PRIMARY -> PushChannelPrimary(type, cId, label)
        else -> null
    }
}

private const val CHANNEL_TYPE_PRIMARY = "primary"
private const val CHANNEL_TYPE_CHECK_ONLY = "checkOnly"
