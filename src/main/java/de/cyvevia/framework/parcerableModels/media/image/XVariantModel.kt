/*
 * Parcelable counterpart of one image variant. It holds the big and small URL templates plus the
 * aspect ratio, and fills the width marker on request. The copy constructor accepts null and then
 * yields a model with all three fields null. The strings go into the Parcel in the order big,
 * small, aspect ratio, and Creator reads them back in that same order.
 */
package de.cyvevia.framework.parcerableModels.media.image

import android.os.Parcel
import android.os.Parcelable
import de.cyvevia.framework.models.media.image.IXVariant

class XVariantModel(
        override val bigUrl: String?,
        override val smallUrl: String?,
        override val aspectRatio: String?
) : IXVariant, Parcelable {

    /**
     * This is an instance property, so it is not parceled. Each object, including one created from
     * a Parcel, sets it again on construction.
     */
    private val WIDTH_PLACEHOLDER = "**width**"

    constructor(xVariant: IXVariant?): this(
            xVariant?.bigUrl,
            xVariant?.smallUrl,
            xVariant?.aspectRatio)

    override fun getSmall(width: Int): String? {
        return smallUrl?.replace(WIDTH_PLACEHOLDER, width.toString())
    }

    override fun getBig(width: Int): String? {
        return bigUrl?.replace(WIDTH_PLACEHOLDER, width.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bigUrl)
        parcel.writeString(smallUrl)
        parcel.writeString(aspectRatio)
    }

    class Creator : Parcelable.Creator<XVariantModel> {
        override fun createFromParcel(parcel: Parcel): XVariantModel {
            return XVariantModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<XVariantModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
