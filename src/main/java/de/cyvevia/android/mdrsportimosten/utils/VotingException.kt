/*
 * Throwable carrying the VotingErrorResponses kind a vote failed with.
 */
package de.cyvevia.android.mdrsportimosten.utils

class VotingException(val responses: VotingErrorResponses): Throwable()
