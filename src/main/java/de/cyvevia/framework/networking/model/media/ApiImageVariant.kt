/*
 * Gson model for one image aspect ratio. It reads the JSON keys "big" and "small" as URL
 * templates, and fills their width marker on request.
 */
package de.cyvevia.framework.networking.model.media

import com.google.gson.annotations.SerializedName
import de.cyvevia.framework.models.media.image.IXVariant

class ApiImageVariant(
    @SerializedName("big") override val bigUrl: String?,
    @SerializedName("small") override val smallUrl: String?,
    override val aspectRatio: String?
) : IXVariant {

    companion object {
        private const val WIDTH_PLACEHOLDER = "**width**"
    }

    override fun getSmall(width: Int) : String? = smallUrl?.replace(WIDTH_PLACEHOLDER, width.toString())

    override fun getBig(width: Int) : String? = bigUrl?.replace(WIDTH_PLACEHOLDER, width.toString())
}
