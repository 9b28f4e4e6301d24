/*
 * Parcelable holder for an image's six aspect-ratio variants. It is built from any IVariants, and
 * each variant is written to a Parcel as a nested XVariantModel. Writing and reading both follow
 * the primary constructor's parameter order: v3x4, v16x9, v1x1, v1xN, v24x9, vTeaser1xN.
 * Reordering one of these without the others would put each variant into the wrong property.
 */
package de.cyvevia.framework.parcerableModels.media.image

import android.os.Parcel
import android.os.Parcelable
import de.cyvevia.framework.models.media.image.IVariants

class VariantsModel(
        override val v3x4: XVariantModel?,
        override val v16x9: XVariantModel?,
        override val v1x1: XVariantModel?,
        override val v1xN: XVariantModel?,
        override val v24x9: XVariantModel?,
        override val vTeaser1xN: XVariantModel?
) : IVariants, Parcelable {

    /**
     * readParcelable returns null for an entry that was written as null, so those properties stay
     * nullable after a round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(XVariantModel::class.java.classLoader),
            parcel.readParcelable(XVariantModel::class.java.classLoader),
            parcel.readParcelable(XVariantModel::class.java.classLoader),
            parcel.readParcelable(XVariantModel::class.java.classLoader),
            parcel.readParcelable(XVariantModel::class.java.classLoader),
            parcel.readParcelable(XVariantModel::class.java.classLoader)) {
    }

    /**
     * Even when variants or one of its entries is null, this still wraps it in an XVariantModel
     * whose fields are all null. As a result, every property is non-null after this constructor.
     */
    constructor(variants: IVariants?) : this (
            XVariantModel(variants?.v3x4),
            XVariantModel(variants?.v16x9),
            XVariantModel(variants?.v1x1),
            XVariantModel(variants?.v1xN),
            XVariantModel(variants?.v24x9),
            XVariantModel(variants?.vTeaser1xN)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(v3x4, flags)
        parcel.writeParcelable(v16x9, flags)
        parcel.writeParcelable(v1x1, flags)
        parcel.writeParcelable(v1xN, flags)
        parcel.writeParcelable(v24x9, flags)
        parcel.writeParcelable(vTeaser1xN, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on VariantsModel, as
     * the Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<VariantsModel> {
        override fun createFromParcel(parcel: Parcel): VariantsModel {
            return VariantsModel(parcel)
        }

        override fun newArray(size: Int): Array<VariantsModel?> {
            return arrayOfNulls(size)
        }
    }
}
