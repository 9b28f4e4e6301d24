/*
 * Pairs one team with its list of line-up content entries.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

data class LineUpTeamModel(val model: List<LineUpTeamContentModel>, val team: TeamModel)
