/*
 * Forwards news requests to the repository and moves their subscription onto the IO scheduler, so
 * the repository's work starts on an IO thread rather than the subscribing thread.
 */
package de.cyvevia.android.mdrsportimosten.domain.usecases

import de.cyvevia.android.mdrsportimosten.domain.models.news.INews
import de.cyvevia.android.mdrsportimosten.domain.repository.INewsRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class NewsUseCase constructor(private val repository: INewsRepository) {
    fun getNews(
            filter: String,
            type: String?,
            sportTeamId: Int
            ): Single<out INews> {
        // Passes only the three query values, so the repository defaults apply: index 1, size 15
        // and default cache control.
        return repository.getNews(
            filter,
            type,
            sportTeamId
        ).subscribeOn(Schedulers.io())
    }

    fun getNewsNextPage(url: String): Single<out INews> {
        return repository.getNewsNextPage(url).subscribeOn(Schedulers.io())
    }
}
