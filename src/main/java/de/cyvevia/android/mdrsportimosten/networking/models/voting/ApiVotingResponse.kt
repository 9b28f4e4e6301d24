/*
 * Voting reply model: a required result flag plus optional text and ApiRating, exposed through
 * IVotingResponse.
 */
package de.cyvevia.android.mdrsportimosten.networking.models.voting

import de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail.ApiRating
import de.cyvevia.android.mdrsportimosten.networking.interfaces.voting.IVotingResponse

class ApiVotingResponse(override val result: Boolean, override val text: String?, override val rating: ApiRating?) : IVotingResponse
