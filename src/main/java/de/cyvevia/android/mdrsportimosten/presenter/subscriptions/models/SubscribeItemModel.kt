/*
 * Holds one subscribable entry, a team, a sport or a fixed link, with its name, icon and
 * background color wrapped in observables so bound views follow changes.
 */
package de.cyvevia.android.mdrsportimosten.presenter.subscriptions.models

import android.graphics.Color

import androidx.databinding.ObservableInt

import de.appsfactory.mvplib.util.ObservableString
import de.cyvevia.framework.models.push.PushNotificationModel

class SubscribeItemModel(
    name: String?,
    icon: String?,
    id: Int?,
    backgroundColor: String?,
    isSport: Boolean = false,
    val mIsStatic: Boolean = false,
    var mUrl: String = "",
    staticBackgroundColor: Int? = null,
    val pushNotification: HashSet<PushNotificationModel> = hashSetOf()
) {
    var mName = ObservableString(name)
    var mIcon = ObservableString(icon)
    val mIsSport = isSport
    val mId = id
    /**
     * The hex string wins when given and must be in a format Color.parseColor accepts, otherwise
     * that call throws; without it the fixed color is used, else transparent.
     */
    var mBackgroundColor = ObservableInt(
        backgroundColor?.let {
            Color.parseColor(it)
        } ?: staticBackgroundColor ?: Color.TRANSPARENT
    )

    /**
     * Identity rests only on id, sport flag and static flag, so two entries that differ in name,
     * icon, color or URL still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        (other as? SubscribeItemModel)?.also { model ->
            return mId == model.mId?.let { id -> id } && mIsSport == model.mIsSport && mIsStatic == model.mIsStatic
        }
        return false
    }

    companion object {
        const val ADD_ITEMS_ID = 0
        const val STATIC_BETTING_GAME_ID = 1093

        const val STATIC_FANS_ID = 1098

        const val ADD_TEAM_NAME = "name"

        const val STATIC_BETTING_GAME_LINK = "https://www.sports-app.example/scripts4/tippspiel/"

        const val STATIC_FANS_LINK = "https://www.sports-app.example/sport/sport-im-osten/fans-im-osten-livestream-wir-kommen-zu-euch-100.html?appVersion=true"
    }
}
