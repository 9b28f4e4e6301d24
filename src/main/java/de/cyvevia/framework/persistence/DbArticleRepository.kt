/*
 * Stores one long per article id, the clock time of its last markAsRead, in a private preferences
 * file; getLastReadDate turns that long back into a Date, or returns null when there is none.
 * Writes use apply, so a read right afterwards already sees them.
 */
package de.cyvevia.framework.persistence

import android.content.Context
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Read marks in their own preferences file, article id to time of reading. Marks older than
 * [deleteTimeDeltaInDays] days are dropped when the repository is created.
 */
class DbArticleRepository(context: Context, private val deleteTimeDeltaInDays: Long) : IDbArticleRepository {

    private val preferences = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    init {
        deleteOldEntries()
    }

    override fun markAsRead(articleId: String) {
        preferences.edit().putLong(articleId, System.currentTimeMillis()).apply()
    }

    override fun markAllAsUnread() {
        preferences.edit().clear().apply()
    }

    override fun getLastReadDate(articleId: String): Date? =
        if (preferences.contains(articleId)) Date(preferences.getLong(articleId, 0L)) else null

    private fun deleteOldEntries() {
        val oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(deleteTimeDeltaInDays)
        val editor = preferences.edit()
        preferences.all.forEach { (key, value) ->
            if (value !is Long || value < oldest) {
                editor.remove(key)
            }
        }
        editor.apply()
    }

    companion object {
        private const val PREFS_NAME = "DbArticleRepository.read"
    }
}
