package de.cyvevia.framework.bindings

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * View attributes set from bindings.
 */
object GeneralViewBindings {

    /**
     * The view's opacity, e.g. the player controls fading with the presenter's controlsAlpha.
     */
    @JvmStatic
    @BindingAdapter("alpha")
    fun setAlpha(view: View, alpha: Float) {
        view.alpha = alpha
    }
}
