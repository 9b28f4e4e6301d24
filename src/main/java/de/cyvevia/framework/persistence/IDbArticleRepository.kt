/*
 * Contract for remembering when an article was read and for clearing all marks.
 */
package de.cyvevia.framework.persistence

import java.util.Date

/**
 * When each article was last read.
 */
interface IDbArticleRepository {
    fun markAsRead(articleId: String)

    fun markAllAsUnread()

    fun getLastReadDate(articleId: String): Date?
}
