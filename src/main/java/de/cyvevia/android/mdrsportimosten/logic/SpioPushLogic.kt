/*
 * Loads push message content and answers whether a match has push subscriptions, using a
 * repository and a push module that MVPInjector fills in during construction. loadPushContent
 * splits an apiId into two parts, makes a blocking repository call inside a Single, and emits
 * either the response body or an error. isSubscribed asks the module for an active "Ansetzung"
 * subscription on the match id, then for "Team" subscriptions on the home and away team ids. It
 * returns true at the first active one. It first checks that injection happened and answers false
 * if it did not.
 */
package de.cyvevia.android.mdrsportimosten.logic

import android.content.Context
import android.util.Log

import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.android.mdrsportimosten.networking.interfaces.ISpioPushMsg
import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IMatchContent
import de.cyvevia.android.mdrsportimosten.networking.repository.IPushRepository
import de.cyvevia.framework.modules.IPushModule

import io.reactivex.Single

class SpioPushLogic(context: Context) {

    /**
     * Both fields stay unset until MVPInjector runs in init, and reading them before that throws.
     */
    @MVPInject private lateinit var pushRepository: IPushRepository
    @MVPInject private lateinit var pushModule: IPushModule

    private val TAG = SpioPushLogic::class.java.name

    init {
        MVPInjector.inject(context, this)
    }

    /**
     * Nothing runs until the Single is subscribed, so the blocking execute() happens on the
     * subscriber's thread. Exceptions thrown in the create block reach subscribers as onError.
     */
    fun loadPushContent(apiId: String): Single<ISpioPushMsg> {
        return Single.create<ISpioPushMsg> { emitter ->

            // apiId is expected as "<first>/<second>"
            apiId.split("/").also { apiIdParts ->
                if(apiIdParts.size != 2) {
                    // For example, "a/b" gives the parts "a" and "b", while "a/b/c" or "ab" fails
                    // here.
                    throw IllegalArgumentException("invalid apiId $apiId")
                }

                pushRepository.loadPushContent(apiIdParts.first(), apiIdParts.last())
                    .execute().also { response ->

                        val msg = response.body()
                        // A successful response with a null body is still treated as a failure.
                        if(response.isSuccessful && msg != null) {
                            emitter.onSuccess(msg)
                        } else {
                            emitter.onError(Exception("failed to load push content, code: " +
                                "${response.code()} ${response.errorBody()?.string()}"))
                        }
                    }
            }
        }

    }

    fun isSubscribed(match: IMatchContent): Boolean {
        if(!checkInitialization()) {
            return false
        }

        // A null matchId is looked up under the empty id.
        if(pushModule.getSubscription("Ansetzung", match.matchId?.toString() ?: "")?.active == true) {
            return true
        }

        if(pushModule.getSubscription("Team", match.teamHome?.teamId?.toString() ?: "")?.active == true) {
            return true
        }

        if(pushModule.getSubscription("Team", match.teamAway?.teamId.toString())?.active == true) {
            return true
        }

        return false
    }

    /**
     * Only pushModule is checked, because isSubscribed uses nothing else.
     */
    private fun checkInitialization(): Boolean {
        val initialized = this::pushModule.isInitialized
        if(!initialized) {
            Log.w(TAG, "not initialized")
        }
        return initialized
    }
}
