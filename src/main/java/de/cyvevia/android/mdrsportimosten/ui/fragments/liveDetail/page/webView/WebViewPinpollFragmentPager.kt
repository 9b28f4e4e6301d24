/*
 * Pager page for the poll tab. It reuses everything from WebViewFragmentPager but inflates and
 * binds its own layout. On a refresh it asks the shared view model to reload this tab and stops
 * the spinner right away.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.liveDetail.page.webView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.android.mdrsportimosten.databinding.LiveDetailPinpollWebViewFragmentBinding
import de.cyvevia.android.mdrsportimosten.networking.models.liveDetail.TabType

class WebViewPinpollFragmentPager : WebViewFragmentPager() {

    //region CONTRUCTOR
    companion object {

        /**
         * Writes the same argument keys that the inherited onCreate reads back.
         */
        fun getInstance(
                url: String,
                tabType: TabType,
                isOverlay: Boolean
        ): WebViewFragmentPager = WebViewPinpollFragmentPager().apply {
            this.arguments = bundleOf(
                    "bundle.arg.url" to url,
                    "tab.type" to tabType,
                    "isOverlay" to isOverlay
            )
        }

    }
    //endregion

    //region LIFECYCLE
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater
                .inflate(R.layout.live_detail_pinpoll_web_view_fragment, container, false)

        context?.let {
            MVPInjector.inject(context, this)

            mBinding = DataBindingUtil.bind<LiveDetailPinpollWebViewFragmentBinding>(view).apply {
                // Done the same way as in the parent so the presenter reaches the binding.
                this?.setVariable(32, mPresenter)
            }

            maxLinkOpenUntilSwitch = 1
            initWebViewClient(view, true)

        }

        return mBinding?.root
    }
    //endregion

    //region DATA
    override fun onRefresh() {
        // Does not call super.onRefresh, so only the view model reload runs, and the spinner is
        // turned off at once instead of waiting for data.
        type?.let {
            viewModel.refresh(it)
        }
        (mBinding as LiveDetailPinpollWebViewFragmentBinding).swipeContainer.isRefreshing = false
    }
    //endregion
}
