package de.cyvevia.framework.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import com.bumptech.glide.module.GlideModule
import de.cyvevia.framework.models.media.IAdaptableImage
import java.io.InputStream
import kotlin.math.abs

class CustomGlideModule : GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // nothing to do here
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.append(IAdaptableImage::class.java, InputStream::class.java,
            AdaptiveImageSizeUrlLoaderFactory())
    }

    private class AdaptiveImageSizeUrlLoaderFactory :
        ModelLoaderFactory<IAdaptableImage, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory):
                ModelLoader<IAdaptableImage, InputStream> {
            val urlModelLoader: ModelLoader<GlideUrl, InputStream> = multiFactory
                .build(GlideUrl::class.java, InputStream::class.java)

            return CustomImageSizeUrlLoader(urlModelLoader)
        }

        override fun teardown() {
            // nothing to do here
        }
    }

    private class CustomImageSizeUrlLoader(concreteLoader: ModelLoader<GlideUrl, InputStream>) :
        BaseGlideUrlLoader<IAdaptableImage>(concreteLoader, null) {

        override fun handles(model: IAdaptableImage): Boolean {
            return true // for now, everything is handled
        }

        override fun getUrl(model: IAdaptableImage, width: Int, height: Int, options: Options): String? {
            // A height of 0 yields Infinity or NaN, which then decides the closest ratio below.
            val requestAspectRatio = width / height.toFloat()

            // associateBy keeps the last variant per key, so variants with equal distance collapse
            // to one. With a requested ratio of 1.5, a 4:3 variant (distance about 0.17) beats
            // 16:9 (about 0.28). An empty list yields "", an empty URL.
            return model.variantsModels
                .map { it.aspectRatio }
                // create map of differences between ideal aspect ratio and actual image ratio,
                // and sort ascending: correct image will be first in list
                .associateBy { abs(requestAspectRatio - it.ratio) }
                .toSortedMap()
                .values
                .firstOrNull()
                ?.let {
                    // fall back to an empty URL if no image is available
                    model.getImage(it, if(width > 0) width else Int.MAX_VALUE)
                } ?: ""
        }

        /**
         * The reversed URL list is only offered when anyFromCache() set this option, so Glide may
         * fall back to any cached variant.
         */
        override fun getAlternateUrls(model: IAdaptableImage, width: Int, height: Int, options: Options): List<String> {
            // run any kind of cache-checks before and only in this case supply a list with all URLs,
            // otherwise an empty list
            return if (options.get(Option.memory("anyFromCache", false)) == true) {
                model.getAllUrlVariants().reversed()
            } else {
                emptyList()
            }
        }
    }
}
