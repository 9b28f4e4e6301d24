/*
 * Parcelable copy of an adaptable image, so it can travel between Android components in an Intent
 * or Bundle. The secondary constructor copies each property from any IAdaptableImage.
 * writeToParcel and Creator.createFromParcel must keep the same field order, because a Parcel
 * stores values only by position. The variants list is written as a count followed by each
 * element.
 */
package de.cyvevia.framework.parcerableModels.media.image

import android.os.Parcel
import android.os.Parcelable
import de.cyvevia.framework.models.media.AAdaptableImage
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.models.media.VariantsSizeModel

class AdaptableImageModel(
        override var sophoraId: String,
        override var state: String,
        override var rights: String,
        override var caption: String?,
        override var title: String,
        override var altText: String?,
        override var fallbackImagePath: String?,
        override var variantsModels: ArrayList<VariantsSizeModel>,
        override var maxWidth: Int,
        override var useBigVariant: Boolean) : AAdaptableImage(), Parcelable {

    /**
     * The source's variantsModels list is passed by reference, not copied. Changes made later
     * through either object are seen by both.
     */
    constructor(adaptableImage: IAdaptableImage): this(
            adaptableImage.sophoraId,
            adaptableImage.state,
            adaptableImage.rights,
            adaptableImage.caption,
            adaptableImage.title,
            adaptableImage.altText,
            adaptableImage.fallbackImagePath,
            adaptableImage.variantsModels,
            adaptableImage.maxWidth,
            adaptableImage.useBigVariant)


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sophoraId)
        dest.writeString(state)
        dest.writeString(rights)
        dest.writeString(caption)
        dest.writeString(title)
        dest.writeString(altText)
        dest.writeString(fallbackImagePath)
        dest.writeInt(variantsModels.size)
        variantsModels.forEach { dest.writeParcelable(it, flags) }
        dest.writeInt(maxWidth)
        // Boolean stored as an int, 1 or 0. It is read back as true for any nonzero value.
        dest.writeInt(if (useBigVariant) 1 else 0)
    }

    class Creator : Parcelable.Creator<AdaptableImageModel> {
        /**
         * sophoraId, state, rights and title are read with !!, so a parcel holding null in one of
         * those positions throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = AdaptableImageModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                ArrayList<VariantsSizeModel>().apply {
                    // A count of 0 gives the empty range 1..0 and reads nothing. A count of 2
                    // reads two elements. This class's loader lets readParcelable find
                    // VariantsSizeModel.
                    for (i in (1..parcel.readInt())) {
                        add(parcel.readParcelable<VariantsSizeModel>(AdaptableImageModel::class.java.classLoader)!!)
                    }
                },
                parcel.readInt(),
                parcel.readInt() != 0)

        override fun newArray(size: Int): Array<AdaptableImageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
