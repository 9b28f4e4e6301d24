/*
 * Top-level live response as ILive, bundling events, optional filters and a reload interval.
 */
package de.cyvevia.android.mdrsportimosten.data.sources.network.model.live

import com.google.gson.annotations.SerializedName
import de.cyvevia.android.mdrsportimosten.domain.models.live.ILive

/**
 * Gson reads liveEvents from the JSON key matches.
 */
class ApiLive(
    override val type: String,
    @SerializedName("matches") override val liveEvents: List<ApiLiveEvent>,
    override val filterOptions: List<ApiFilter>?,
    override val reloadInterval: Int
) : ILive
