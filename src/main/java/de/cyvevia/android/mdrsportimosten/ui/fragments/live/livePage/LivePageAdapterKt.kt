/*
 * Treats two adaptable images as equal when each yields an equal 1:1 image at the given width.
 */
@file:JvmName("LivePageAdapterKt")

package de.cyvevia.android.mdrsportimosten.ui.fragments.live.livePage

import de.cyvevia.framework.models.media.IAdaptableImage
import de.cyvevia.framework.util.AspectRatio

fun IAdaptableImage.equals(other: IAdaptableImage?, width: Int): Boolean =
    getImage(AspectRatio.V1x1, width) == other?.getImage(AspectRatio.V1x1, width)
