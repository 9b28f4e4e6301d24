/*
 * A concrete adaptable image whose constructor supplies the variant list, width cap and
 * big-variant switch that the base class reads.
 */
package de.cyvevia.framework.models.media

class ApiAdaptableImage(
	override var altText: String?,
	override var caption: String?,
	override var fallbackImagePath: String?,
	override var rights: String,
	override var sophoraId: String,
	override var state: String,
	override var title: String,
	override var variantsModels: ArrayList<VariantsSizeModel>,
	override var maxWidth: Int,
	override var useBigVariant: Boolean
) : AAdaptableImage()
