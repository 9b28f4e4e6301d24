/*
 * Declares a Koin module that registers the article and config repositories as singletons, each
 * also injectable through its interface.
 */
package de.cyvevia.framework.persistence.di

import de.cyvevia.framework.persistence.DbArticleRepository
import de.cyvevia.framework.persistence.DbConfigRepository
import de.cyvevia.framework.persistence.IDbArticleRepository
import de.cyvevia.framework.persistence.IDbConfigRepository
import org.koin.dsl.bind
import org.koin.dsl.module

object CoreDbDi {
    /**
     * Nothing is built until first injected, and override = false makes Koin refuse a second
     * definition of these types.
     */
    val module = module(createdAtStart = false, override = false) {

        // Repository
        single { DbArticleRepository(get(), 14) } bind IDbArticleRepository::class
        single { DbConfigRepository() } bind IDbConfigRepository::class
    }
}
