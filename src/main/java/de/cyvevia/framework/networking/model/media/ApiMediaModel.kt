/*
 * Parsed form of one audio or video document: Gson fills the type, id, page url, nested media
 * content and image, and the getters return them typed as interfaces. The comment tracking model
 * is the only state the app sets; setCommentTrackingModel stores it and getCommentTrackingModel
 * returns it.
 */
package de.cyvevia.framework.networking.model.media

import com.google.gson.annotations.SerializedName
import de.cyvevia.framework.models.media.ApiAdaptableImage
import de.cyvevia.framework.models.media.CommentTrackingModel
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaContent
import de.cyvevia.framework.models.media.IMediaModel

/**
 * Gson model of an audio or video document ("avContent"). The comment tracking model is not part
 * of the JSON; it is attached by the app.
 */
class ApiMediaModel : IMediaModel {
    @SerializedName("type") private var mType: String? = null
    @SerializedName("sophoraId") private var mSophoraId: String? = null
    @SerializedName("htmlUrl") private var mHtmlUrl: String? = null
    @SerializedName("mediaContent") private var mMediaContent: ApiMediaContent? = null
    @SerializedName("image") private var mImage: ApiAdaptableImage? = null
    @Transient private var mCommentTrackingModel: CommentTrackingModel? = null

    override fun getType(): String? = mType

    override fun getSophoraId(): String? = mSophoraId

    override fun getHtmlUrl(): String? = mHtmlUrl

    override fun getMediaContent(): IMediaContent? = mMediaContent

    override fun getCommentTrackingModel(): CommentTrackingModel? = mCommentTrackingModel

    override fun setCommentTrackingModel(commentTrackingModel: CommentTrackingModel?) {
        mCommentTrackingModel = commentTrackingModel
    }

    override fun getMediaImage(): IAdaptableImage? = mImage
}
