package de.cyvevia.framework.presenter

import android.content.Context
import de.cyvevia.framework.media.base.R
import de.cyvevia.framework.models.media.MediaScheme
import de.cyvevia.framework.modules.ISharingModule

/**
 * The share link of a live stream: the app's share base, the player path and the stream's id; an
 * empty text when the scheme has no id.
 */
fun ISharingModule.shareLiveText(mediaScheme: MediaScheme): String =
    if (mediaScheme.contentId.isEmpty()) "" else "${getBaseUrlForNativeSharing()}${APlayerItemViewPresenter.AV_PLAYER_SHARE_TYPE}/${mediaScheme.contentId}"

/** The line put before a shared live stream link. */
fun ISharingModule.getShareAndiLine(context: Context, mediaScheme: MediaScheme): String =
    context.getString(R.string.player_share_livestream_line)
