/*
 * Registers the mdrLinks data-binding attribute, which hands a TextView to TextViewLinkHandler and
 * colors its links with the article module's link color.
 */
package de.cyvevia.framework.bindings

import android.widget.TextView
import androidx.databinding.BindingAdapter
import de.cyvevia.framework.article.R
import de.cyvevia.framework.ui.views.utils.TextViewLinkHandler

@Suppress("unused")
object ArticleModuleBindings {

    @JvmStatic
    @BindingAdapter("mdrLinks")
    fun setMdrLinks(view: TextView, autoLink: Boolean) {
        TextViewLinkHandler.applyTo(view)
        view.setLinkTextColor(view.context.resources.getColor(R.color.link_text_color))
    }
}
