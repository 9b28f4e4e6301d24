/*
 * Shows web content inside a nested scroll view and sends links that leave the page to another web
 * view screen. onCreateView must run first: it injects the navigation module, binds the presenter
 * into the layout, sets up the web client and stores the scroll view that setIsLoading later uses.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.webView

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.appsfactory.mvplib.annotations.MVPInject
import de.appsfactory.mvplib.injection.MVPInjector
import de.cyvevia.android.mdrsportimosten.R
import de.cyvevia.framework.modules.INavigationModule
import de.cyvevia.framework.ui.fragments.WebViewFragment

class WebViewNestedFragment : WebViewFragment() {
    @MVPInject
    private var navigationModule: INavigationModule? = null

    private lateinit var mNestedScrollView: NestedScrollView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_web_view_nestet, container, false)
        MVPInjector.inject(context, this)
        // Sets the base class link limit to 1 for this screen.
        setMaxLinkOpenUntilSwitch(1)
        mBinding = DataBindingUtil.bind<ViewDataBinding>(rootView)
        // 32 is the generated binding variable id for the presenter
        mBinding?.setVariable(32, mPresenter)
        initWebViewClient(rootView, true)

        // This is the only place the field is assigned, so calling setIsLoading before
        // onCreateView throws because the field is lateinit.
        mNestedScrollView =
            rootView.findViewById<View>(R.id.webViewNestedScroll) as NestedScrollView
        return mBinding?.root
    }

    override fun openLinkInAnotherFragment(url: String) {
        super.openLinkInAnotherFragment(url)
        // Each appendPath value is percent-encoded, so slashes in the url stay within one segment.
        // The title comes from the "Title" argument, or is empty when it is absent.
        navigationModule?.navigateTo(
            Uri.parse("/webView").buildUpon()
                .appendPath("url=" + url)
                .appendPath("title=" + (arguments?.getString("Title", "") ?: ""))
                .appendPath("isOverlay=false").build()
        )
    }


    companion object {
        fun createInstance(url: String, title: String = ""): WebViewFragment {
            val fragment = WebViewNestedFragment()
            fragment.arguments = WebViewFragment.createBundle(url)
            // This runs after arguments is set, so the title lands in the same bundle that
            // openLinkInAnotherFragment reads.
            fragment.arguments?.putString("Title", title)
            return fragment
        }
    }

    override fun setIsLoading(isLoading: Boolean) {
        super.setIsLoading(isLoading)
        scrollToPosition(isLoading, mNestedScrollView)
    }


}
