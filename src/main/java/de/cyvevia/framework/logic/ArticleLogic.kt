/*
 * Loads articles through a REST client created from the provider and keeps read state in an
 * injected database repository. The blocking getters run their call synchronously and return the
 * body on success. They throw ApiErrorException when the response is unsuccessful or has no body,
 * and wrap IOException in RuntimeException. Callers must therefore run them off the main thread
 * and be ready for unchecked exceptions. getArticleRx hands back the Single without running it, so
 * the request starts only when it is subscribed. The read-state methods pass straight through to
 * the database repository.
 */
package de.cyvevia.framework.logic

import android.content.Context
import com.annimon.stream.Stream
import de.cyvevia.framework.core.R
import de.cyvevia.framework.data.sources.network.IRestClientProvider
import de.cyvevia.framework.enums.CacheControl
import de.cyvevia.framework.exceptions.ApiErrorException
import de.cyvevia.framework.models.article.IArticle
import de.cyvevia.framework.models.article.IArticleStream
import de.cyvevia.framework.models.article.ISingleArticle
import de.cyvevia.framework.modules.ISettingsModule
import de.cyvevia.framework.networking.IApiArticleRepository
import de.cyvevia.framework.persistence.IDbArticleRepository
import io.reactivex.Single
import org.koin.java.KoinJavaComponent.inject
import java.io.IOException
import java.util.Date
import java.util.HashMap

class ArticleLogic(restClientProvider: IRestClientProvider) : IArticleLogic {
    private val apiArticleRepository =
        restClientProvider.createRestClient(IApiArticleRepository::class.java)
    /**
     * Resolved from Koin on first use, not at construction.
     */
    private val dbArticleRepository: IDbArticleRepository by inject(IDbArticleRepository::class.java)
    private val settingsModule: ISettingsModule by inject(ISettingsModule::class.java)

    override fun getArticleStream(context: Context, cacheControl: CacheControl): IArticleStream {
        try {
            // The setting is read on every call, so switching the test path takes effect on the
            // next load without rebuilding this object.
            val pathResource =
                if (settingsModule.isTestPathEnabled) R.string.api_article_path_test_path else R.string.api_article_path
            val response = apiArticleRepository.loadArticles(context.getString(pathResource), cacheControl).execute()
            return if (response.isSuccessful) {
                // A success code with an empty body counts as an API error as well.
                response.body() ?: throw ApiErrorException(response)
            } else {
                throw ApiErrorException(response)
            }
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun getArticleFromPush(contentTypeId: String, contentId: String): ISingleArticle {
        try {
            // Push loads always bypass the cache, so a pushed article is fetched fresh.
            val response = apiArticleRepository.loadArticleForPush(
                CacheControl.NO_CACHE, contentTypeId, contentId
            ).execute()
            return if (response.isSuccessful) {
                response.body() ?: throw ApiErrorException(response)
            } else {
                throw ApiErrorException(response)
            }
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun getArticleRx(sophoraId: String): Single<out ISingleArticle> {
        return apiArticleRepository.loadArticleRx(CacheControl.NO_CACHE, sophoraId)
    }

    override fun getArticle(sophoraId: String): ISingleArticle {
        try {
            val response = apiArticleRepository.loadArticle(CacheControl.NO_CACHE, sophoraId).execute()
            return if (response.isSuccessful) {
                response.body() ?: throw ApiErrorException(response)
            } else {
                throw ApiErrorException(response)
            }
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun getArticlePage(pageUrl: String): IArticleStream {
        try {
            // The page URL is used as given, with no cache-control argument.
            val response = apiArticleRepository.loadArticlePage(pageUrl).execute()
            return if (response.isSuccessful) {
                response.body() ?: throw ApiErrorException(response)
            } else {
                throw ApiErrorException(response)
            }
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }

    override fun markAsRead(articleId: String) {
        dbArticleRepository.markAsRead(articleId)
    }

    override fun markAsRead(articleId: String, date: Date) {
        dbArticleRepository.markAsRead(articleId)

    }

    override fun markAllAsUnread() {
        dbArticleRepository.markAllAsUnread()
    }

    override fun getLastReadTime(articleId: String): Date? {
        return dbArticleRepository.getLastReadDate(articleId)
    }

    /**
     * Returns a map keyed by article id. If two articles share an id, the later lookup wins.
     */
    override fun getLastReadTime(articles: List<IArticle>): Map<String, Date> {
        val dates: MutableMap<String, Date> = HashMap()
        // Every article must be non-null and already have a read date. Otherwise the !! throws
        // NullPointerException and no map is returned.
        Stream.of(articles).forEach { article ->
            dates[article!!.id] = getLastReadTime(article.id)!!
        }
        return dates
    }
}
