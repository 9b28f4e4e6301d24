/*
 * Fetches a web share model by id through a REST repository. getWebShareModel makes the call
 * synchronously and returns null on a null id or a failed response. getWebShareModelObservable
 * wraps that method in an RxJava Single, so the request runs when the Single is subscribed.
 */
package de.cyvevia.framework.logic

import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.exceptions.ApiErrorException
import de.cyvevia.framework.models.sharing.IWebShareModel
import de.cyvevia.framework.networking.IApiSharingRepository
import io.reactivex.Single
import java.io.IOException

class SharingLogic(restClientProvider: IRestClientProvider) : ISharingLogic {

    private val sharingRepository: IApiSharingRepository = restClientProvider.createRestClient(IApiSharingRepository::class.java)

    /**
     * Returns null for a null id, an unsuccessful response or a caught ApiErrorException. An
     * IOException is not caught and propagates as declared.
     */
    @Throws(IOException::class)
    override fun getWebShareModel(sophoraId: String?): IWebShareModel? {
        if (sophoraId != null) {
            try {
                sharingRepository.getWebSharingModel(sophoraId).execute().let { response ->
                    if (response.isSuccessful) {
                        // body() itself may be null, which also yields null.
                        return response.body()
                    }
                }
            } catch (api: ApiErrorException) {
            }
        }
        return null
    }

    override fun getWebShareModelObservable(sophoraId: String?): Single<IWebShareModel> {
        // Any null result becomes onError with a plain Exception. An IOException thrown by
        // getWebShareModel reaches the subscriber as an error through Single.create.
        return Single.create { emitter ->
            getWebShareModel(sophoraId)?.let { webShareModel ->
                emitter.onSuccess(webShareModel)
            } ?: emitter.onError(Exception())
        }
    }

}
