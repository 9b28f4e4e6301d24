/*
 * Network model of the match statistics: a label, the spectator count as a string, and mutable
 * lists of goals, cards and changes, with changes also typed as ApiGoal.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IStatistics

class ApiStatistics(
    override val label: String?,
    override val numberOfSpectators: String?,
    override val goals: MutableList<ApiGoal>,
    override val cards: MutableList<ApiCard>,
    override val changes: MutableList<ApiGoal>
) : IStatistics
