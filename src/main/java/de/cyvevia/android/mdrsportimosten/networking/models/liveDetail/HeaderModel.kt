/*
 * Models a live-detail header as either a two-team match or a titled event. Both shapes carry the
 * same shared id, start time, live and finished flags, optional image and media model, push
 * channels and mutable push status.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

import de.cyvevia.android.mdrsportimosten.networking.models.push.PushChannelModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage.PushStatus
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaModel

/**
 * Each subclass overrides every property in its own data constructor and passes the values up
 * here. Because pushStatus is a var inside those data constructors, changing it also changes
 * equals and hashCode.
 */
sealed class HeaderModel(open val id: Int, open val specialInfo: String?, open val startTime: String,
                         open val pushSubscription: List<PushChannelModel>,
                         open val isLive: Boolean, open val isFinished: Boolean,
                         open val image: IAdaptableImage?,
                         open val avContentModel: IMediaModel?,
                         open var pushStatus : PushStatus) {
    /**
     * pushStatus defaults to FINISHED when it is omitted; isLive and isFinished are set
     * separately, so nothing keeps them consistent with that status.
     */
    data class Match(val teamHome: TeamModel, val teamAway: TeamModel,
                     override val id: Int, override val specialInfo: String?,
                     override val startTime: String, override val pushSubscription: List<PushChannelModel>,
                     override val isLive: Boolean, override val isFinished: Boolean,
                     override val image: IAdaptableImage?, override val avContentModel: IMediaModel?, override var pushStatus: PushStatus = PushStatus.FINISHED) : HeaderModel(id, specialInfo, startTime, pushSubscription,
            isLive, isFinished, image, avContentModel, pushStatus)
    /**
     * Event holds a summary and a short title in place of the two teams, and keeps the same
     * FINISHED default.
     */
    data class Event(val summary: String, val shortTitle: String,
                     override val id: Int, override val specialInfo: String?,
                     override val startTime: String, override val pushSubscription: List<PushChannelModel>,
                     override val isLive: Boolean, override val isFinished: Boolean,
                     override val image: IAdaptableImage?,
                     override val avContentModel: IMediaModel?, override var pushStatus: PushStatus = PushStatus.FINISHED) : HeaderModel(id, specialInfo, startTime, pushSubscription,
            isLive, isFinished, image, avContentModel, pushStatus)

}
