package de.cyvevia.framework.utils

import de.cyvevia.framework.ui.model.article.NewsUiModel

/**
 * The image credits of an article: those of its teaser image and of its cards' images, in that
 * order, each credit once, joined by "•"; an empty string when no image has credits.
 */
fun NewsUiModel.ArticleUiModel.buildImageRights(): String =
    (listOf(image) + cards.map { it.image })
        .mapNotNull { it?.rights?.takeIf { rights -> rights.isNotBlank() } }
        .distinct()
        .joinToString("•")
