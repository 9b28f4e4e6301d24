/*
 * Url, mime type and language are copied once from an IMediaSubTitle, written to the parcel in
 * that order, and read back in the same order by the Parcel constructor through CREATOR. Unlike
 * MediaStreamModel, the copy constructor requires a non-null source.
 */
package de.cyvevia.framework.parcerableModels.media.video

import android.os.Parcel
import android.os.Parcelable

import de.cyvevia.framework.models.media.IMediaSubTitle

/**
 * Parcelable copy of an IMediaSubTitle.
 */
class MediaSubTitle(private val url: String?, private val mimeType: String?, private val language: String?) : IMediaSubTitle, Parcelable {

    constructor(subTitle: IMediaSubTitle) : this(subTitle.url, subTitle.mimeType, subTitle.language)

    /**
     * The three reads must match the write order in writeToParcel; a null string comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun getUrl(): String? {
        return url
    }

    override fun getMimeType(): String? {
        return mimeType
    }

    override fun getLanguage(): String? {
        return language
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(mimeType)
        parcel.writeString(language)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaSubTitle> {
        override fun createFromParcel(parcel: Parcel): MediaSubTitle {
            return MediaSubTitle(parcel)
        }

        override fun newArray(size: Int): Array<MediaSubTitle?> {
            return arrayOfNulls(size)
        }
    }
}
