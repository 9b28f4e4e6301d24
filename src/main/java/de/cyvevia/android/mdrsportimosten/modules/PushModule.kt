/*
 * Adjusts the framework push module: it gives APushModule the activity class and alert thresholds
 * and wraps registration callbacks as an Rx stream. Each subscriber to pushRegisterEvents adds its
 * own listener and removes it when disposed. getSubs loads subscriptions, and notifications pass
 * through a wrapper that can blank their URL description.
 */
package de.cyvevia.android.mdrsportimosten.modules

import android.app.Application
import de.cyvevia.framework.models.push.IPushEventListener
import de.cyvevia.framework.models.push.IPushSubscription
import de.cyvevia.framework.models.push.INotificationModel
import de.cyvevia.framework.modules.APushModule
import de.cyvevia.framework.modules.ISettingsModule
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

class PushModule(context: Application, private val settingsModule: ISettingsModule, private val activityClass: Class<*>) : APushModule(context) {
    private val maxActionsUntilShowAlert = 0
    private val ACTION_COUNT_TO_SHOW_DIALOG = 1
    /**
     * The count comes from the number of opened articles kept in settings, not from a counter in
     * this class.
     */
    override fun getCountUntilBreakingPushAlertShow(settingsModule: ISettingsModule): Int {
        return settingsModule.getAmountOfOpenedArticles()
    }

    override fun getActivityClass(): Class<*> {
        return activityClass
    }

    override fun getMaxActionsUntilShowAlert(): Int {
        return maxActionsUntilShowAlert
    }

    fun pushRegisterEvents(): Observable<PushRegisterResult> {
        return Observable.create { subscriber: ObservableEmitter<PushRegisterResult> ->
            val listener: IPushEventListener = object : IPushEventListener {
                override fun onPushRegister(success: Boolean, map: Map<String, String>) {
                    // A result is emitted only when both the channel name and a numeric id are
                    // present; an id such as "12a" gives null from toIntOrNull and nothing is
                    // emitted.
                    val contentType = map.get("extra.content.channel.name")
                    val contentId = map.get("extra.content.channel.id")?.toIntOrNull()
                    // toBoolean is true only for "true", in any case, so a missing or other value
                    // ends up as false.
                    val isActive = map.get("push.activated")?.toBoolean()

                    if (contentType != null && contentId != null) {
                        subscriber.onNext(PushRegisterResult(contentType, contentId, success, isActive ?: false))
                    }
                }
            }
            addListener(listener)
            // Disposing the subscription removes the listener, so no emitter stays registered
            // after its subscriber is gone.
            subscriber.setCancellable { removeLister(listener) }
        }
    }

    fun getSubs(): Single<List<IPushSubscription>> {
        return getSubscriptionsFromAPI(false)
                .onErrorReturn { throwable: Throwable ->
                    if (settingsModule.getPushToken().length > 0) {
                        throw throwable
                    }
                    return@onErrorReturn emptyList<IPushSubscription>()
                }
    }

    override fun createNotification(notification: INotificationModel) {
        // The wrapper delegates every member to the original notification except
        // getUrlDescription.
        super.createNotification(object : INotificationModel by notification {
            override fun getUrlDescription(): String {
                val originalUrlDescription = notification.getUrlDescription()
                // The match ignores case, so "Eilmeldung" and "EILMELDUNG" both give an empty
                // description.
                if (originalUrlDescription.contains("eilmeldung", true)) {
                    return ""
                }
                return originalUrlDescription
            }
        })
    }

}
