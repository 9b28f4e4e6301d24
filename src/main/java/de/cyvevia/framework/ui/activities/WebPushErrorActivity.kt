/*
 * Shows an error screen whose message comes from an intent extra. The message goes to a presenter
 * that the layout binds to, and the presenter's close callback finishes the activity. Callers
 * should build the launch intent with createIntent so that the extra key matches.
 */
package de.cyvevia.framework.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.cyvevia.framework.core.R
import de.cyvevia.framework.core.databinding.ActivityWebPushErrorBinding
import de.cyvevia.framework.presenter.WebPushErrorActivityPresenter
import de.cyvevia.framework.ui.fragments.AAppBarFragment

class WebPushErrorActivity : ABaseActivity<WebPushErrorActivityPresenter>(), WebPushErrorActivityPresenter.IViewInteraction {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebPushErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.presenter = mPresenter
    }

    override fun createPresenter(): WebPushErrorActivityPresenter {
        // Falls back to the generic API error string when the message extra is missing or the
        // intent has no extras at all.
        return WebPushErrorActivityPresenter(this, intent.extras?.getString(EXTRA_MESSAGE, getString(R.string.error_api)) ?: getString(R.string.error_api))
    }

    override fun onClose() {
        finish()
    }

    /**
     * App bar fragments are ignored on this screen.
     */
    override fun attachFragmentToAppBar(fragment: AAppBarFragment) {
    }

        companion object {
            private const val EXTRA_MESSAGE = "extra.message"

            fun createIntent(context: Context, message: String): Intent {
                return Intent(context, WebPushErrorActivity::class.java).putExtra(EXTRA_MESSAGE, message)
        }
    }

}
