/*
 * onCreate reads the image from the intent, loads it into the image view and wires the buttons.
 * The rights overlay starts hidden, and only the rights button and the overlay's close button
 * toggle it.
 */
package de.cyvevia.framework.fullscreenImage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import de.cyvevia.framework.article.databinding.ActivityFullscreenImageBinding
import de.cyvevia.framework.bindings.GeneralImageViewBindings
import de.cyvevia.framework.parcerableModels.media.image.AdaptableImageModel

/**
 * Shows the image given by FullScreenImageHelper, zoomable, with a close button and, when the
 * image has rights text, a button that shows the rights over the image.
 */
class FullScreenImageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFullscreenImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Null when the extra is missing; every later use allows for that.
        val image = intent.getParcelableExtra<AdaptableImageModel>(FullScreenImageHelper.EXTRA_IMAGE)
        GeneralImageViewBindings.loadImageFallbackToPlaceholder(binding.image, image, null)
        // Alt text first, the title when alt text is null.
        binding.image.contentDescription = image?.altText ?: image?.title

        binding.closeButton.setOnClickListener { finish() }

        // Missing rights become an empty string, which hides the rights button below.
        val rights = image?.rights.orEmpty()
        binding.imageRightsOverlay.imageRightsText.text = rights
        binding.imageRightsOverlay.root.isVisible = false
        binding.imageRights.isVisible = rights.isNotEmpty()
        binding.imageRights.setOnClickListener { binding.imageRightsOverlay.root.isVisible = true }
        binding.imageRightsOverlay.closeImageRights.setOnClickListener {
            binding.imageRightsOverlay.root.isVisible = false
        }
    }
}
