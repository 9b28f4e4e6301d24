/*
 * Push channel description with exactly two variants, so a when over them needs no else branch.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.push

/**
 * All data lives here; neither subclass adds fields or behavior.
 */
sealed class PushChannelModel(
    val contentType: String,
    val contentId: String,
    val label: String?
) {

    class PushChannelPrimary(
        contentType: String,
        contentId: String,
        label: String?
    ) : PushChannelModel(contentType, contentId, label)

    class PushChannelCheckOnly(
        contentType: String,
        contentId: String,
        label: String?
    ) : PushChannelModel(contentType, contentId, label)
}
