/*
 * Defines the row models for a subscriptions content list: section headers, push channel rows, web
 * and news info rows, and subscribable matches and events. Because the hierarchy is sealed, a when
 * over SubTeamSportModel can cover every row kind. Subscription state lives in the mutable
 * isSubscribed, so a row can be toggled in place. The ShowModel data classes override it, so their
 * equality and copy include it.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content

import de.cyvevia.android.mdrsportimosten.networking.interfaces.subscription.IInfoWeb
import de.cyvevia.android.mdrsportimosten.networking.models.push.PushChannelModel

sealed class SubTeamSportModel(open var isSubscribed: Boolean = false) {

    /**
     * A plain section title row that passes no state, so isSubscribed stays at the base default of
     * false.
     */
    class GroupHeader(val title: String) : SubTeamSportModel()

    /**
     * The only non-show row given an initial subscription state, paired with the push channel it
     * stands for.
     */
    class PushModel(val pushNotifications: PushChannelModel, isSubscribed: Boolean) :
        SubTeamSportModel(isSubscribed)


    /**
     * Both info rows wrap the same IInfoWeb source and never set isSubscribed, so they always
     * start unsubscribed.
     */
    sealed class InfoModel(val info: IInfoWeb) : SubTeamSportModel() {

        class WebModel(info: IInfoWeb) : InfoModel(info)

        /**
         * Differs from WebModel only by the added backgroundColor Int.
         */
        class NewsModel(info: IInfoWeb, val backgroundColor: Int) : InfoModel(info)
    }


    /**
     * Base class for a subscription model
     */
    sealed class ShowModel(
        open val id: Int,
        open val label: String,
        open val specialInfo: String?,
        open val startTime: String,
        open val pushSubscription: List<PushChannelModel>,
        open val isFinished: Boolean,
        override var isSubscribed: Boolean
    ) : SubTeamSportModel(isSubscribed) {

        /**
         * A match to subscribe to
         */
        data class Match(
            val teamHomeIcon: String?,
            val teamHomeName: String,
            val teamHomeScore: String,
            val teamAwayIcon: String?,
            val teamAwayName: String,
            val teamAwayScore: String,
            override val id: Int,
            override val label: String,
            override val specialInfo: String?,
            override val startTime: String,
            override val pushSubscription: List<PushChannelModel>,
            override val isFinished: Boolean,
            override var isSubscribed: Boolean = false
        ) : ShowModel(id, label, specialInfo, startTime, pushSubscription, isFinished, isSubscribed)

        /**
         * An event to subscribe to
         */
        data class Event(
            val summary: String,
            val shortTitle: String,
            override val id: Int,
            override val label: String,
            override val specialInfo: String?,
            override val startTime: String,
            override val pushSubscription: List<PushChannelModel>,
            override val isFinished: Boolean,
            override var isSubscribed: Boolean = false
        ) : ShowModel(id, label, specialInfo, startTime, pushSubscription, isFinished, isSubscribed)
    }
}
