/*
 * Both overloads hand their source to Glide, with one drawable used as placeholder, fallback and
 * error image. Glide.with(view) ties the request to the lifecycle of the view's screen, and a new
 * load into the same view replaces the earlier request.
 */
package de.cyvevia.framework.bindings

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import de.cyvevia.framework.models.media.IAdaptableImage

/**
 * Image loading for views and bindings: the placeholder shows while loading, when there is no
 * image and when loading fails.
 */
object GeneralImageViewBindings {

    /**
     * The adaptable image is resolved to the variant that fits the view's size (see CustomGlideModule).
     */
    @JvmStatic
    fun loadImageFallbackToPlaceholder(view: ImageView, image: IAdaptableImage?, placeholder: Drawable?) {
        Glide.with(view).load(image).placeholder(placeholder).fallback(placeholder).error(placeholder).into(view)
    }

    @JvmStatic
    fun loadImageFallbackToPlaceholder(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).fallback(placeholder).error(placeholder).into(view)
    }
}
