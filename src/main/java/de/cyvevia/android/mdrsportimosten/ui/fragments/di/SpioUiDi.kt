/*
 * Declares the Koin module that wires the UI layer: shared singletons for providers and action
 * holders, factories that build a new object on each lookup, and view models kept per
 * ViewModelStoreOwner. Parameterised definitions read their values by position from parametersOf
 * at the call site, and the news chain forwards one type and id from view model to repository to
 * paging source.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.di

import de.cyvevia.android.mdrsportimosten.ui.fragments.live.LiveViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveCommons.LivePushHelper
import de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.LiveDetailViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.NavigationBarActions
import de.cyvevia.android.mdrsportimosten.ui.fragments.navigation.ScrollToTopActionProvider
import de.cyvevia.android.mdrsportimosten.ui.fragments.news.GetNewsRxRepository
import de.cyvevia.android.mdrsportimosten.ui.fragments.news.NewsPagingSource
import de.cyvevia.android.mdrsportimosten.ui.fragments.news.NewsViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.onboarding.OnBoardingViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.content.SubscriptionContentViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.subscriptions.elements.SubscriptionElementsViewModel
import de.cyvevia.android.mdrsportimosten.ui.fragments.webView.LiveDetailUrlActions
import de.cyvevia.android.mdrsportimosten.ui.utils.NetworkConnectivityHelper
import de.cyvevia.android.mdrsportimosten.utils.ResumeTimeStampProvider
import de.cyvevia.android.mdrsportimosten.utils.TimeStampRefreshState

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

object SpioUiDi {
    /**
     * The module takes effect only once it is loaded into a started Koin container; each get()
     * inside a block resolves by the inferred constructor parameter type.
     */
    val module: Module = module {
        single { ResumeTimeStampProvider() }

        single { ScrollToTopActionProvider() }

        // Destructuring reads parameters by position, so callers must pass a String and then an
        // Int; a missing or mistyped parameter fails when the definition is resolved.
        factory { (type: String, id: Int) ->
            NewsPagingSource(get(), get(), type, id)
        }

        // the paging source is resolved with the same type and id as the repository
        factory { (type: String, id: Int) ->
            GetNewsRxRepository { get { parametersOf(type, id) } }
        }

        // A new instance is built on every lookup, so no state is kept between the screens that
        // request it.
        factory { TimeStampRefreshState(get()) }

        viewModel { (type: String, id: Int) ->
            NewsViewModel(
                get { parametersOf(type, id) },
                get(),
                type,
                id
            )
        }

        // Both ids are Int, so the compiler does not catch a swap at the call site.
        viewModel { (firstId: Int, secondId: Int) ->
            LiveDetailViewModel(
                firstId,
                secondId,
                get(),
                get(),
                get()
            )
        }

        viewModel {
            OnBoardingViewModel(
                get(),
                get(),
                get()
            )
        }

        viewModel {
            SubscriptionElementsViewModel(get())
        }

        viewModel {
            LiveViewModel(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }

        // androidContext() needs the Android context to have been registered when Koin was
        // started; otherwise resolving this view model throws.
        viewModel {
            SubscriptionContentViewModel(
                get(),
                get(),
                get(),
                get(),
                androidContext().resources
            )
        }

        // One helper is shared by every consumer for the life of the container.
        single { NetworkConnectivityHelper(get()) }

        // the CompositeDisposable has to be passed in as a parameter
        factory { params ->
            LivePushHelper(
                get(),
                get(),
                params.get()
            )
        }

        single { NavigationBarActions() }

        single { LiveDetailUrlActions() }
    }
}
