/*
 * Display content of a teaser; every field is nullable, so views must handle any of them being
 * missing.
 */
package de.cyvevia.android.mdrsportimosten.domain.models.news

import de.cyvevia.framework.models.media.IAdaptableImage
import java.util.Date

interface ITeaserContent {
    val title: String?
    val topline: String?
    val text: String?
    val shortTitle: String?
    val timeStamp: Date?
    val image: IAdaptableImage?
    val link: ILink?
    val isFlashNews: Boolean?
}
