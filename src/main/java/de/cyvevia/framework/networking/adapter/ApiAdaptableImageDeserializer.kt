/*
 * Turns an image JSON object into an ApiAdaptableImage and combines its fields with two device
 * resource values. Scalar fields are read directly, and a fixed list of variant keys is scanned
 * into VariantsSizeModel entries. toAspectRatio maps each variant key to an AspectRatio. Gson
 * calls deserialize for every ApiAdaptableImage once this adapter is registered on a GsonBuilder.
 */
package de.cyvevia.framework.networking.adapter

import android.content.Context
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import de.cyvevia.framework.core.R
import de.cyvevia.framework.models.media.ApiAdaptableImage
import de.cyvevia.framework.models.media.SizeKeys
import de.cyvevia.framework.models.media.VariantsSizeModel
import de.cyvevia.framework.util.AspectRatio
import de.cyvevia.framework.util.aspectRatioToInt
import java.lang.reflect.Type

class ApiAdaptableImageDeserializer(private val context: Context) : JsonDeserializer<ApiAdaptableImage> {

    companion object {
        private const val KEY_SOPHORA_ID = "sophoraId"
        private const val KEY_STATE = "state"
        private const val KEY_RIGHTS = "rights"
        private const val KEY_CAPTION = "caption"
        private const val KEY_TITLE = "title"
        private const val KEY_ALT_TEXT = "alttext"
        private const val KEY_FALLBACK_IMAGE_PATH = "fallbackImagePath"
        private const val KEY_VARIANTS = "variants"
        private const val KEY_ASPECT_RATIO = "aspectRatio"

        private const val KEY_16x9 = "16x9"
        private const val KEY_1x1 = "1x1"
        private const val KEY_1xN = "1xN"
        private const val KEY_24x9 = "24x9"
        private const val KEY_4x3 = "4x3"
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ApiAdaptableImage {
        val jsonObject = json.asJsonObject
        // sophoraId, state, rights and title must be present and non-null; otherwise this call
        // throws and the Gson parse fails.
        val sophoraId = jsonObject[KEY_SOPHORA_ID].asString
        val state = jsonObject[KEY_STATE].asString
        val rights = jsonObject[KEY_RIGHTS].asString
        val caption =
            if (jsonObject.has(KEY_CAPTION) && !jsonObject[KEY_CAPTION].isJsonNull) jsonObject[KEY_CAPTION].asString else null
        val title = jsonObject[KEY_TITLE].asString
        val alttext =
            if (jsonObject.has(KEY_ALT_TEXT) && !jsonObject[KEY_ALT_TEXT].isJsonNull) jsonObject[KEY_ALT_TEXT].asString else null
        // A missing key or an explicit JSON null yields null here.
        val fallbackImagePath =
            jsonObject[KEY_FALLBACK_IMAGE_PATH]?.takeUnless { it.isJsonNull }?.asString

        // variants
        val jsonObjectVariants = jsonObject[KEY_VARIANTS].asJsonObject
        // Variants follow this key order, not the JSON order. Keys absent from the variants object
        // are skipped, so an image with only 1x1 and 4x3 gets two entries.
        val variants = arrayListOf<VariantsSizeModel>()
        listOf(KEY_16x9, KEY_1x1, KEY_1xN, KEY_24x9, KEY_4x3).forEach { variantKey ->
            jsonObjectVariants[variantKey]?.asJsonObject?.let { jsonObjectSize ->
                variants.add(
                    VariantsSizeModel(
                        jsonObjectSize[SizeKeys.KEY_BIG.key]?.takeUnless { it.isJsonNull }?.asString,
                        jsonObjectSize[SizeKeys.KEY_SMALL.key]?.takeUnless { it.isJsonNull }?.asString,
                        jsonObjectSize.toAspectRatio(variantKey)
                    )
                )
            }
        }
        // this.context is the Android Context; the parameter named context shadows it with Gson's
        // deserialization context.
        val resources = this.context.resources
        // Read on every call and copied into each image, so all images parsed on one device carry
        // the same width limit and big-image flag.
        val maxImageSize = resources.getInteger(R.integer.max_image_width)
        val isBigImageEnabled = resources.getBoolean(R.bool.use_big_image)

        return ApiAdaptableImage(
            alttext,
            caption,
            fallbackImagePath,
            rights,
            sophoraId,
            state,
            title,
            variants,
            maxImageSize,
            isBigImageEnabled
        )
    }

    /**
     * Four keys map to fixed ratios. Any other key, which from the scanned list is only 1xN, needs
     * an aspectRatio string in its size object and throws if it is missing.
     */
    private fun JsonObject.toAspectRatio(key: String): AspectRatio {
        return when (key) {
            KEY_16x9 -> AspectRatio.V16x9
            KEY_1x1 -> AspectRatio.V1x1
            KEY_4x3 -> AspectRatio.V4x3
            KEY_24x9 -> AspectRatio.V24x9
            else -> AspectRatio.VCustom(this[KEY_ASPECT_RATIO].asString.aspectRatioToInt())
        }
    }
}
