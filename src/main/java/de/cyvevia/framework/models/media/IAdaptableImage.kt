/*
 * Mutable image description made of metadata fields and the variant list; getImage turns a ratio
 * and a width into one URL, and getAllUrlVariants lists every URL.
 */
package de.cyvevia.framework.models.media

import de.cyvevia.framework.util.AspectRatio

/**
 * An image that comes in several aspect ratios and widths; getImage picks the URL for one of them.
 */
interface IAdaptableImage {
	var altText: String?
	var caption: String?
	var fallbackImagePath: String?
	var rights: String
	var sophoraId: String
	var state: String
	var title: String
	var variantsModels: ArrayList<VariantsSizeModel>
	var maxWidth: Int
	var useBigVariant: Boolean

	fun getImage(aspectRatio: AspectRatio, width: Int): String?

	fun getAllUrlVariants(): List<String>
}
