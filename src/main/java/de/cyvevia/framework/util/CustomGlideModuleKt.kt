/*
 * Glide extension that loads only from cache and sets the anyFromCache option, which makes
 * CustomImageSizeUrlLoader offer all URL variants as alternates.
 */
@file:JvmName("CustomGlideModuleKt")

package de.cyvevia.framework.util

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Option
import com.bumptech.glide.request.RequestOptions

fun <T> RequestBuilder<T>.anyFromCache(): RequestBuilder<T> {
    return this.apply(
        RequestOptions.option(
            Option.memory<Boolean>(
                "anyFromCache"
            ), true
        )
    )
        .onlyRetrieveFromCache(true)
}
