/*
 * Top-level live detail response that wraps the match payload with a type and a reload interval.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.liveDetail

import com.google.gson.annotations.SerializedName

import de.cyvevia.android.mdrsportimosten.domain.models.liveDetail.ILiveDetail

/**
 * The JSON key "match" fills event, and the default of 30 for reloadInterval applies only when
 * this constructor is called without that argument.
 */
data class ApiLiveDetail(
    override val type: String,
    @SerializedName("match") override val event: ApiLiveDetailEvent,
    override val reloadInterval: Int = 30
) : ILiveDetail
