package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IAdditionWebViewContent

/**
 * A labelled page shown in a web view tab (competition table, poll, article).
 */
class ApiAdditionalWebViewContent(
    override val label: String?,
    override val url: String?,
    override val type: String?,
    override val mdrframeworkUrl: String?
) : IAdditionWebViewContent
