/*
 * Gson model of the image variants keyed by aspect-ratio names. The JSON keys such as "16x9"
 * cannot be Kotlin property names, so @SerializedName maps each one. A missing key leaves its
 * property null.
 */
package de.cyvevia.framework.networking.model.media

import com.google.gson.annotations.SerializedName
import de.cyvevia.framework.models.media.image.IVariants

class ApiImageVariants(
    @SerializedName("16x9") override val v16x9: ApiImageVariant?,
    @SerializedName("1x1") override val v1x1: ApiImageVariant?,
    @SerializedName("3x4") override val v3x4: ApiImageVariant?,
    @SerializedName("24x9") override val v24x9: ApiImageVariant?,
    @SerializedName("Teaser1xN") override val vTeaser1xN: ApiImageVariant?,
    @SerializedName("1xN") override val v1xN: ApiImageVariant?
) : IVariants
