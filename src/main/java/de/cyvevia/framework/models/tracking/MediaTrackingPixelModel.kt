/*
 * Turns tracking pixels into Parcelable snapshots that can pass through a Parcel.
 * MediaTrackingPixelModel writes only its AtiPixelModel. That model writes its variables, its page
 * fields and an optional AtiRichMediaModel, each in a fixed order that the matching
 * createFromParcel reads back. A Parcel carries no field names, so every write sequence and its
 * read sequence must change together.
 */
package de.cyvevia.framework.models.tracking

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseIntArray
import de.cyvevia.framework.models.media.IAtiPage
import de.cyvevia.framework.models.media.IAtiPixel
import de.cyvevia.framework.models.media.IAtiRichMedia
import de.cyvevia.framework.models.media.IMediaTrackingPixel

/**
 * Parcelable copy of an IMediaTrackingPixel. A null source gives an empty pixel (no custom
 * variables, empty page, no rich media).
 */
class MediaTrackingPixelModel(override val atiPixel: AtiPixelModel) : IMediaTrackingPixel, Parcelable {

    /**
     * The source is copied field by field through AtiPixelModel's converting constructor, so the
     * copy holds the values the source had at this moment.
     */
    constructor(trackingPixel: IMediaTrackingPixel?) : this(
        trackingPixel?.atiPixel?.let { AtiPixelModel(it) } ?: AtiPixelModel(emptyMap(), null, AtiPageModel("", "", null, null, null))
    )

    /**
     * Nothing written here is a file descriptor, so no content flags are reported.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Delegates all writing; createFromParcel reads the same values back through
        // AtiPixelModel.createFromParcel.
        atiPixel.writeToParcel(parcel, flags)
    }

    /**
     * The companion is named CREATOR so Android finds it as the static CREATOR field that
     * Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<MediaTrackingPixelModel> {
        override fun createFromParcel(parcel: Parcel) = MediaTrackingPixelModel(AtiPixelModel.createFromParcel(parcel))

        override fun newArray(size: Int): Array<MediaTrackingPixelModel?> = arrayOfNulls(size)
    }
}

/**
 * Parcelable copy of an IAtiPixel: its custom variables "1".."[CUSTOM_VAR_COUNT]", page and
 * optional rich media.
 */
class AtiPixelModel(
    private val customVars: Map<String, String>,
    override val richMedia: AtiRichMediaModel?,
    override val page: AtiPageModel
) : IAtiPixel, Parcelable {

    /**
     * Probes indices 1 to 16 and keeps only the non-null values; for example, a pixel with
     * variables 1 and 5 gives a two-entry map, and getCustomVar("17") later returns null even when
     * the source had it.
     */
    constructor(pixel: IAtiPixel) : this(
        (1..CUSTOM_VAR_COUNT).mapNotNull { index -> pixel.getCustomVar("$index")?.let { "$index" to it } }.toMap(),
        pixel.richMedia?.let { AtiRichMediaModel(it) },
        AtiPageModel(pixel.page.name, pixel.page.level2, pixel.page.chapter1, pixel.page.chapter2, pixel.page.chapter3)
    )

    /**
     * Keys are decimal strings without padding, so "01" finds nothing.
     */
    override fun getCustomVar(index: String): String? = customVars[index]

    override fun describeContents() = 0

    /** Written as: var count, index/value pairs, page, then a 1/0 flag and the rich media. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many pairs to read.
        parcel.writeInt(customVars.size)
        customVars.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        // The five page fields follow in this fixed order, and createFromParcel reads them by
        // position.
        parcel.writeString(page.name)
        parcel.writeString(page.level2)
        parcel.writeString(page.chapter1)
        parcel.writeString(page.chapter2)
        parcel.writeString(page.chapter3)
        // The flag tells the reader whether rich-media values follow, because a missing object has
        // no bytes of its own.
        if (richMedia != null) {
            parcel.writeInt(1)
            richMedia.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AtiPixelModel> {
        /** The tracker reads custom variables 1 to 16. */
        const val CUSTOM_VAR_COUNT = 16

        override fun createFromParcel(parcel: Parcel): AtiPixelModel {
            val vars = HashMap<String, String>()
            // The count written by writeToParcel drives the loop; for example, 2 means two
            // key/value pairs follow.
            repeat(parcel.readInt()) {
                // The defaults only satisfy the non-null map types, since writeToParcel writes
                // non-null pairs.
                val key = parcel.readString() ?: ""
                vars[key] = parcel.readString() ?: ""
            }
            // name and level2 are required by AtiPageModel, so a null read becomes "", while the
            // chapters stay nullable.
            val page = AtiPageModel(parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString(), parcel.readString(), parcel.readString())
            // Reads the flag that writeToParcel wrote last; any nonzero value means rich-media
            // data follows.
            val richMedia = if (parcel.readInt() != 0) AtiRichMediaModel.createFromParcel(parcel) else null
            return AtiPixelModel(vars, richMedia, page)
        }

        override fun newArray(size: Int): Array<AtiPixelModel?> = arrayOfNulls(size)
    }
}

/**
 * Plain holder of page fields; it is not Parcelable itself, because AtiPixelModel writes these
 * fields inline.
 */
class AtiPageModel(
    override val name: String,
    override val level2: String,
    override val chapter1: String?,
    override val chapter2: String?,
    override val chapter3: String?
) : IAtiPage

/**
 * Parcelable copy of an IAtiRichMedia.
 */
class AtiRichMediaModel(
    override val refreshDuration: SparseIntArray?,
    override val mediaTheme2: String?,
    override val mediaTheme3: String?,
    override val mediaType: String,
    override val broadCastMode: String,
    override val duration: Int
) : IAtiRichMedia, Parcelable {

    /**
     * Clones the refresh table so that later edits to the source's SparseIntArray do not reach
     * this copy.
     */
    constructor(richMedia: IAtiRichMedia) : this(
        richMedia.refreshDuration?.clone(),
        richMedia.mediaTheme2,
        richMedia.mediaTheme3,
        richMedia.mediaType,
        richMedia.broadCastMode,
        richMedia.duration
    )

    override fun describeContents() = 0

    /** The refresh table is written as its size (-1 for none) followed by key/value pairs. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val refresh = refreshDuration
        // -1 marks a missing table, whereas 0 is an empty table that is present.
        parcel.writeInt(refresh?.size() ?: -1)
        if (refresh != null) {
            // Pairs come out in ascending key order, because SparseIntArray keeps its keys sorted.
            for (i in 0 until refresh.size()) {
                parcel.writeInt(refresh.keyAt(i))
                parcel.writeInt(refresh.valueAt(i))
            }
        }
        parcel.writeString(mediaTheme2)
        parcel.writeString(mediaTheme3)
        parcel.writeString(mediaType)
        parcel.writeString(broadCastMode)
        // The duration goes last, and createFromParcel reads it last.
        parcel.writeInt(duration)
    }

    companion object CREATOR : Parcelable.Creator<AtiRichMediaModel> {
        override fun createFromParcel(parcel: Parcel): AtiRichMediaModel {
            val size = parcel.readInt()
            // A negative size restores null; for example, the table {5→30, 10→60} was written as
            // 2, 5, 30, 10, 60 and is rebuilt with two entries.
            val refresh = if (size < 0) null else SparseIntArray(size).apply {
                // Kotlin evaluates the arguments left to right, so the key is read before the
                // value; append fits keys that arrive in ascending order.
                repeat(size) { append(parcel.readInt(), parcel.readInt()) }
            }
            // Values are read in the order they were written; mediaType and broadCastMode fall
            // back to "" because they are non-null.
            return AtiRichMediaModel(
                refresh,
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AtiRichMediaModel?> = arrayOfNulls(size)
    }
}
