/*
 * The REST client is created once, at construction. getAudioModel blocks on execute, so on Android
 * it must not run on the main thread.
 */
package de.cyvevia.framework.logic

import android.content.Context
import de.cyvevia.framework.core.R
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.exceptions.ApiErrorException
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.networking.IApiMediaRepository

/**
 * Media documents from the content API, under the path of the core string api_media_path.
 */
class MediaLogic(restClientProvider: IRestClientProvider, private val context: Context) : IMediaLogic {

    private val apiMediaRepository = restClientProvider.createRestClient(IApiMediaRepository::class.java)

    override fun getAudioModel(id: String?): IMediaModel {
        // A null id fails at once with IllegalArgumentException, before any request is made.
        requireNotNull(id) { "no media id" }
        // The id is appended with no separator: prefix P and id 42 request P42.
        val response = apiMediaRepository.loadMedia(context.getString(R.string.api_media_path) + id).execute()
        if (response.isSuccessful) {
            // A successful response without a body throws too, as does any unsuccessful status
            // below.
            return response.body() ?: throw ApiErrorException(response)
        }
        throw ApiErrorException(response)
    }
}
