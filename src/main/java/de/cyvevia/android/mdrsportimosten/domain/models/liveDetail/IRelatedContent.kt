/*
 * Pairs an optional label with a required teaser; ILiveDetailEvent exposes it as its related
 * content.
 */
package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.news.ITeaserContent

interface IRelatedContent {
    /**
     * Label der Beziehung
     */
    val label: String?

    /**
     * Beziehender Content
     */
    val teaser: ITeaserContent
}
