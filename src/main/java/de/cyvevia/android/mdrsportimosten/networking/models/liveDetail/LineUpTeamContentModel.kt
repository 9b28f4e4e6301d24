/*
 * Represents one team lineup entry as either an image variant set or a label with its text.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

import de.cyvevia.framework.models.media.image.IVariants

sealed class LineUpTeamContentModel {
    data class Image(val image: IVariants) : LineUpTeamContentModel()
    data class Text(val label: String, val text: String) : LineUpTeamContentModel()
}
