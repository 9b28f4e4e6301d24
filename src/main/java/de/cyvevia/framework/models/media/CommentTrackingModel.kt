/*
 * Carries tracking data for an audio comment and is Parcelable, so it can be written to a Parcel
 * and rebuilt from one. prepareTrackingMap flattens the fields into string key-value pairs and
 * normalises the title. writeToParcel and the CREATOR must handle the five fields in the same
 * order.
 */
package de.cyvevia.framework.models.media

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale

class CommentTrackingModel(
	val series: String?,
	val episode: String?,
	val commentUuid: String?,
	val title: String?,
	@CommentRemoteStatus val remoteStatus: String
) : Parcelable {

	/**
	 * The title is lowercased with the default locale. Spaces and each listed punctuation mark
	 * become underscores, and umlauts and ß are spelled out, so "Hör zu!" gives "hoer_zu_". Null
	 * fields stay null in the map.
	 */
	fun prepareTrackingMap(): Map<String, String?> = mapOf(
		"audio.type" to 5.toString(),
		"tracking.audio.comment.serie" to series,
		"tracking.audio.comment.episode" to episode,
		"tracking.audio.comment.title" to (title
			?.lowercase(Locale.getDefault())
			?.replace(" ", "_")
			?.replace(".", "_")
			?.replace(",", "_")
			?.replace(";", "_")
			?.replace(":", "_")
			?.replace("?", "_")
			?.replace("!", "_")
			?.replace("\'", "_")
			?.replace("-", "_")
			?.replace("\"", "_")
			?.replace("\\", "_")
			?.replace("/", "_")
			?.replace("<", "_")
			?.replace(">", "_")
			?.replace("(", "_")
			?.replace(")", "_")
			?.replace("[", "_")
			?.replace("]", "_")
			?.replace("ö", "oe")
			?.replace("ü", "ue")
			?.replace("ä", "ae")
			?.replace("ß", "ss")),
		"tracking.audio.comment.remote.status" to remoteStatus,
		"tracking.audio.comment.comment.uuid" to commentUuid
	)

	override fun describeContents() = 0

	/**
	 * Reads are by position, so this order must match createFromParcel.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(series)
		dest.writeString(episode)
		dest.writeString(commentUuid)
		dest.writeString(title)
		dest.writeString(remoteStatus)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<CommentTrackingModel> {
			// remoteStatus is non-null, so a null fifth string throws here.
			override fun createFromParcel(source: Parcel) =
				CommentTrackingModel(
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString()!!
				)

			override fun newArray(size: Int): Array<CommentTrackingModel?> {
				return arrayOfNulls(size)
			}
		}
	}
}
