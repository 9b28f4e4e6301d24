/*
 * Registers a Koin module that binds the news, live and live-detail repository interfaces to their
 * implementations, and each data source interface to a network implementation, all as singletons.
 * Every constructor argument is filled by get(), so Koin resolves it by type when the definition
 * is first requested.
 */
package de.cyvevia.android.mdrsportimosten.data.di

import de.cyvevia.android.mdrsportimosten.data.repository.LiveDetailRepositoryImpl
import de.cyvevia.android.mdrsportimosten.data.repository.LiveRepositoryImpl
import de.cyvevia.android.mdrsportimosten.data.repository.NewsRepositoryImpl
import de.cyvevia.android.mdrsportimosten.data.sources.ILiveDataSource
import de.cyvevia.android.mdrsportimosten.data.sources.ILiveDetailDataSource
import de.cyvevia.android.mdrsportimosten.data.sources.INewsDataSource
import de.cyvevia.android.mdrsportimosten.data.sources.network.NetworkLiveDataSource
import de.cyvevia.android.mdrsportimosten.data.sources.network.NetworkLiveDetailDataSource
import de.cyvevia.android.mdrsportimosten.data.sources.network.NetworkNewsDataSource
import de.cyvevia.android.mdrsportimosten.domain.repository.ILiveDetailRepository
import de.cyvevia.android.mdrsportimosten.domain.repository.ILiveRepository
import de.cyvevia.android.mdrsportimosten.domain.repository.INewsRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object SpioDataDi {
    /**
     * Definitions in this block are lazy singletons, built on first request and then reused, so
     * their order here does not matter.
     */
    val module: Module = module {

        // News
        single<INewsRepository> {
            // If no loaded module defines the type this get() asks for, the failure shows up at
            // the first request, not when the module is loaded.
            NewsRepositoryImpl(
                get()
            )
        }

        // Network data sources are built on the shared IRestClientProvider
        single<INewsDataSource> {
            NetworkNewsDataSource(
                get()
            )
        }

        // Live
        single<ILiveRepository> {
            LiveRepositoryImpl(
                get()
            )
        }

        single<ILiveDataSource> {
            NetworkLiveDataSource(
                get()
            )
        }

        // Live Detail
        single<ILiveDetailRepository> {
            LiveDetailRepositoryImpl(
                get(),
            )
        }

        // Like the other definitions, this is registered under its interface type only, so a
        // request for the concrete network class would find no definition.
        single<ILiveDetailDataSource> {
            NetworkLiveDetailDataSource(
                get()
            )
        }
    }
}
