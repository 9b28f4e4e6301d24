/*
 * Describes a vote result: a success flag, optional text and an optional rating.
 */
package de.cyvevia.android.mdrsportimosten.networking.interfaces.voting

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.IRating

interface IVotingResponse {
    abstract val result: Boolean

    abstract val text: String?

    abstract val rating: IRating?
}
