/*
 * Two variants of one lookup by document id.
 */
package de.cyvevia.framework.logic

import de.cyvevia.framework.models.sharing.IWebShareModel
import io.reactivex.Single
import java.io.IOException

/**
 * Resolves the public web page of a shared document.
 */
interface ISharingLogic {
    /**
     * The blocking call declares IOException and may return null; the Single variant has a
     * non-null model type.
     */
    @Throws(IOException::class)
    fun getWebShareModel(sophoraId: String?): IWebShareModel?

    fun getWebShareModelObservable(sophoraId: String?): Single<IWebShareModel>
}
