/*
 * Declares a Koin module that builds the live, live-detail and news use cases, each from the
 * repository interface it needs. Those interfaces are resolved from whichever loaded module binds
 * them.
 */
package de.cyvevia.android.mdrsportimosten.domain.di

import de.cyvevia.android.mdrsportimosten.domain.repository.ILiveDetailRepository
import de.cyvevia.android.mdrsportimosten.domain.repository.ILiveRepository
import de.cyvevia.android.mdrsportimosten.domain.repository.INewsRepository
import de.cyvevia.android.mdrsportimosten.domain.usecases.LiveDetailUseCase
import de.cyvevia.android.mdrsportimosten.domain.usecases.LiveUseCase
import de.cyvevia.android.mdrsportimosten.domain.usecases.NewsUseCase
import org.koin.dsl.module

object SpioDomainDi {

    val module = module {
        // factory builds a new use case on every injection rather than sharing one. Koin's get
        // fails at resolution time if no loaded module provides the repository.
        factory {
            LiveUseCase(get<ILiveRepository>())
        }
        factory {
            LiveDetailUseCase(get<ILiveDetailRepository>())
        }
        factory {
            NewsUseCase(get<INewsRepository>())
        }
    }
}
