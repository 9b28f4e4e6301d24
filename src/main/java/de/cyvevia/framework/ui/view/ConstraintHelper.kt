package de.cyvevia.framework.ui.view

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup

/**
 * Lays a fullscreen player item out for the current orientation: in landscape the player fills the
 * screen, in portrait it keeps its layout's height and is centred.
 */
object ConstraintHelper {

    fun setConstraintsForOrientation(view: View) {
        val landscape = view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = if (landscape) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = params
    }
}
