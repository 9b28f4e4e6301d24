/*
 * Holds the big and small URLs of one image variant with its aspect ratio. The ratio is stored in
 * the Parcel as a float and rebuilt with toAspectRatio.
 */
package de.cyvevia.framework.models.media

import android.os.Parcel
import android.os.Parcelable
import de.cyvevia.framework.util.AspectRatio
import de.cyvevia.framework.util.toAspectRatio

data class VariantsSizeModel(
	val bigUrl: String?,
	val smallUrl: String?,
	val aspectRatio: AspectRatio
) : Parcelable {

	/**
	 * Reads the fields in the same order that writeToParcel writes them.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readFloat().toAspectRatio()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(bigUrl)
		parcel.writeString(smallUrl)
		parcel.writeFloat(aspectRatio.ratio)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<VariantsSizeModel> {
		override fun createFromParcel(parcel: Parcel) = VariantsSizeModel(parcel)

		override fun newArray(size: Int): Array<VariantsSizeModel?> {
			return arrayOfNulls(size)
		}
	}
}
