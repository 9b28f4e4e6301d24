/*
 * Kinds of voting failure: already voted, generic error, or no connection.
 */
package de.cyvevia.android.mdrsportimosten.utils

enum class VotingErrorResponses {
    VOTE_ALREADY, ANY_ERROR, NOT_CONNECTED
}
