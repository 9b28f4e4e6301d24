/*
 * Retrofit API that loads the news-and-match widget, either unfiltered or with a filters query,
 * each sending a Cache-Control header.
 */
package de.cyvevia.android.mdrsportimosten.networking.repository

import de.cyvevia.android.mdrsportimosten.networking.models.widget.ApiWidget
import de.cyvevia.framework.enums.CacheControl
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface IWidgetRepository {
    @GET("appcontent/sports/widgets/newsandmatch")
    fun loadWidget(@Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT): Call<ApiWidget>

    /**
     * filter follows a defaulted parameter, so Kotlin callers who want the default cache control
     * must pass filter by name.
     */
    @GET("widgets/newsandmatch")
    fun loadWidgetWithFilter(@Header("Cache-Control") cacheControl: CacheControl = CacheControl.DEFAULT, @Query("filters") filter: String): Call<ApiWidget>
}
