/*
 * Network model of one goal in the match statistics, with every field a nullable string exposed
 * through IGoal.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IGoal

class ApiGoal(
    override val period: String?,
    override val score: String?,
    override val person: String?,
    override val team: String?
) : IGoal
