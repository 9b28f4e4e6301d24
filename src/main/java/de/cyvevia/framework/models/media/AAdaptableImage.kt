package de.cyvevia.framework.models.media

import de.cyvevia.framework.util.AspectRatio
import kotlin.math.min
import kotlin.math.round
import kotlin.ranges.step

abstract class AAdaptableImage : IAdaptableImage {
	companion object {
		private const val IMAGE_MAX_WIDTH = 1920
		private const val IMAGE_WIDTH_STEP = 64
		private const val IMAGE_URL_WIDTH_PLACEHOLDER = "**width**"
	}

	/**
	 * Returns null when no variant has this aspect ratio or the chosen URL is null.
	 */
	override fun getImage(aspectRatio: AspectRatio, width: Int): String? =
		variantsModels.firstOrNull { it.aspectRatio == aspectRatio }?.let {
			val imageWidth = getApiImageWidth(width, maxWidth)
			// choose the big or small variant URL
			(if (useBigVariant) it.bigUrl else it.smallUrl)?.withWidth(imageWidth)
		}

	override fun getAllUrlVariants(): List<String> {
		val urlList: ArrayList<String?> = arrayListOf()
		variantsModels.forEach { variant ->
			(IMAGE_WIDTH_STEP..maxWidth).step(IMAGE_WIDTH_STEP).forEach {
				urlList.add(variant.smallUrl?.withWidth(it))
			}
		}
		return urlList.filterNotNull()
	}

	/**
	 * Example: width 100 becomes round(1.5625) * 64 = 128; width 2000 with maxWidth 2500 becomes
	 * 1920.
	 */
	private fun getApiImageWidth(width: Int, maxWidth: Int): Int = when {
		// When image larger than our biggest width, we use maxWidth
		width > maxWidth -> maxWidth
		// When image larger than (hard coded) max width, we use the minimum of maxWidth and IMAGE_MAX_WIDTH
		width > IMAGE_MAX_WIDTH -> min(IMAGE_MAX_WIDTH, maxWidth)
		// Round to the nearest multiple of IMAGE_WIDTH_STEP
		width % IMAGE_WIDTH_STEP != 0 -> round(width / IMAGE_WIDTH_STEP.toFloat()).toInt() * IMAGE_WIDTH_STEP
		else -> width
	}

	private fun String.withWidth(width: Int) = replace(IMAGE_URL_WIDTH_PLACEHOLDER, width.toString())
}
