/*
 * Presenter for one video item. It only registers the media, with its appearance and tracking
 * name, with the optional player, sets no image, and keeps the inherited no-op click.
 */
package de.cyvevia.android.mdrsportimosten.presenter.live

import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.module.MediaProperties
import de.cyvevia.framework.modules.media.IPlayer

class VideoPresenter(model: IMediaModel,
                     player: IPlayer?,
                     appearance: Int,
                     trackingAVName: String): AMediaPresenter(player) {
    init {
        val trackingParams = mapOf("av.name" to trackingAVName)

        player?.addMedia(MediaProperties.builder()
                .mediaModel(model)
                .appearance(appearance)
                .trackingParams(trackingParams)
                .build())
    }
}
