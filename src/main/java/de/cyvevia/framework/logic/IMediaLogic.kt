package de.cyvevia.framework.logic

import de.cyvevia.framework.models.media.IMediaModel

/**
 * Loads media documents (audio and video) by id.
 */
interface IMediaLogic {
    /** Blocking; throws when the medium cannot be loaded. */
    fun getAudioModel(id: String?): IMediaModel
}
