/*
 * Holds one audio/video entry behind the IMediaModel interface and makes it Parcelable so it can
 * be passed through a Parcel. The secondary constructor copies any IMediaModel into this class and
 * its nested parcelable models. writeToParcel and CREATOR.createFromParcel then form a pair, and
 * the read order must mirror the write order exactly.
 */
package de.cyvevia.framework.parcerableModels.media.video

import android.os.Parcel
import android.os.Parcelable

import de.cyvevia.framework.models.media.CommentTrackingModel
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.IMediaContent
import de.cyvevia.framework.models.media.IMediaModel
import de.cyvevia.framework.parcerableModels.media.image.AdaptableImageModel

class AVContentModel constructor(var mType: String?, var mSophoraId: String?, var mHtmlUrl: String?,
                                 var mMediaContent: MediaContentModel?, var mCommentTrackingModel: CommentTrackingModel? = null, var mMediaImage : AdaptableImageModel? = null) : IMediaModel, Parcelable {

    /**
     * Copies the strings and the comment tracking model directly; the image is wrapped only when
     * present, so a null source image stays null.
     */
    constructor (avContentModel: IMediaModel) : this (avContentModel.type,
                avContentModel.sophoraId,
                avContentModel.htmlUrl,
                             MediaContentModel(avContentModel.mediaContent),
                             avContentModel.commentTrackingModel,
                             (avContentModel.mediaImage?.let {AdaptableImageModel(it)}))
    // region IMediaModel
    override fun getSophoraId(): String? {
        return mSophoraId
    }

    override fun getHtmlUrl(): String? {
        return mHtmlUrl
    }

    override fun setCommentTrackingModel(commentTrackingModel: CommentTrackingModel?) {
        mCommentTrackingModel = commentTrackingModel
    }

    override fun getType(): String? {
        return mType
    }

    override fun getMediaContent(): IMediaContent? {
        return mMediaContent
    }

    override fun getCommentTrackingModel(): CommentTrackingModel? {
        return mCommentTrackingModel
    }

    override fun getMediaImage(): IAdaptableImage? {
        return mMediaImage
    }
    // endregion

    //  region Parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mType)
        parcel.writeString(mSophoraId)
        parcel.writeString(mHtmlUrl)
        parcel.writeParcelable(mMediaContent, flags)

        // A 1 or 0 flag comes before the nested object so the reader knows whether its fields
        // follow. The object's own writeToParcel is called directly, so unlike writeParcelable
        // above no class name is written for it.
        if (mCommentTrackingModel != null) {
            parcel.writeInt(1)
            mCommentTrackingModel?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        if (mMediaImage != null) {
            parcel.writeInt(1)
            mMediaImage?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Named CREATOR so that the static CREATOR field the platform looks up by reflection exists on
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<AVContentModel> {
        override fun createFromParcel(parcel: Parcel): AVContentModel {

            return AVContentModel(parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(AVContentModel::class.java.classLoader),
                    if (parcel.readInt() != 0) {
                        CommentTrackingModel.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    },
                    if (parcel.readInt() != 0) {
                        AdaptableImageModel.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    })
        }

        override fun newArray(size: Int): Array<AVContentModel?> {
            return arrayOfNulls(size)
        }
    }
    //  endregion
}
