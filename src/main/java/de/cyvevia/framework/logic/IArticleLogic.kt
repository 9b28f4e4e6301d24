/*
 * Fetching returns an article stream, a single article by id or from push content, or the page at
 * a given URL. Read state is kept per article id, together with a date.
 */
package de.cyvevia.framework.logic

import android.content.Context
import de.cyvevia.framework.enums.CacheControl
import de.cyvevia.framework.models.article.IArticle
import de.cyvevia.framework.models.article.IArticleStream
import de.cyvevia.framework.models.article.ISingleArticle
import io.reactivex.Single
import java.util.Date

/**
 * Articles from the content API plus their local read state.
 */
interface IArticleLogic {
    fun getArticleStream(context: Context, cacheControl: CacheControl): IArticleStream

    fun getArticleFromPush(contentTypeId: String, contentId: String): ISingleArticle

    /**
     * Same lookup by id as getArticle, delivered as an RxJava Single.
     */
    fun getArticleRx(sophoraId: String): Single<out ISingleArticle>

    fun getArticle(sophoraId: String): ISingleArticle

    fun getArticlePage(pageUrl: String): IArticleStream

    fun markAsRead(articleId: String)

    fun markAsRead(articleId: String, date: Date)

    fun markAllAsUnread()

    /**
     * Null when no read time is stored for the article.
     */
    fun getLastReadTime(articleId: String): Date?

    fun getLastReadTime(articles: List<IArticle>): Map<String, Date>
}
