/*
 * Presenter for one audio item. On construction it publishes a 16:9 cover image URL and hands the
 * media, with its tracking name, to the player. Taps then toggle between play and pause.
 */
package de.cyvevia.android.mdrsportimosten.presenter.live

import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.module.MediaProperties
import de.cyvevia.framework.modules.media.IPlayer
import de.cyvevia.framework.util.AspectRatio

class AudioPresenter(model: IMediaModel,
                     player: IPlayer?,
                     appearance: Int,
                     playerLayout: Int? = null,
                     trackingAVName: String): AMediaPresenter(player) {

    private companion object {
        private const val IMAGE_SIZE = 1024
    }

    init {
        // If any link in this chain is null, imageUrl is set to null.
        val mediaImageUrl = model.mediaContent?.mediaImage?.getImage(AspectRatio.V16x9, IMAGE_SIZE)
        imageUrl.set(mediaImageUrl)

        val trackingParams = mapOf("av.name" to trackingAVName)

        player?.addMedia(MediaProperties.builder()
                .mediaModel(model)
                .appearance(appearance)
                .playerLayout(playerLayout)
                .trackingParams(trackingParams)
                .build())
    }

    override fun onClick() {
        // The flag is flipped first and its new value picks the call, so false becomes true and
        // play() runs. The flag flips even when there is no player.
        isPlaying.set(!isPlaying.get())

        if (isPlaying.get()) {
            player?.play()
        } else {
            player?.pause()
        }
    }
}
