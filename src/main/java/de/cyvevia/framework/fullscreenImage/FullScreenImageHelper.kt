/*
 * The image is passed as an AdaptableImageModel built from it, so it can travel as a parcelable
 * extra under EXTRA_IMAGE.
 */
package de.cyvevia.framework.fullscreenImage

import android.app.Activity
import android.content.Context
import android.content.Intent
import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.parcerableModels.media.image.AdaptableImageModel

/**
 * Opens an image on its own full screen, where it can be zoomed and its rights read.
 */
object FullScreenImageHelper {

    /**
     * FullScreenImageActivity reads the extra back under this same key.
     */
    const val EXTRA_IMAGE = "fullscreen.image"

    @JvmStatic
    fun startFullScreenImageActivity(image: IAdaptableImage, context: Context) {
        val intent = Intent(context, FullScreenImageActivity::class.java)
            .putExtra(EXTRA_IMAGE, AdaptableImageModel(image))
        // Started from a non-activity context the activity needs a task of its own.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
