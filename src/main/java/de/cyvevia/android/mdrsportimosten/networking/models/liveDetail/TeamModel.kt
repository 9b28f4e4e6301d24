/*
 * Holds a team's id, optional icon, name, and score as text.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.liveDetail

class TeamModel (
        val id: Int,
        val icon: String?,
        val name: String,
        val score: String
)
