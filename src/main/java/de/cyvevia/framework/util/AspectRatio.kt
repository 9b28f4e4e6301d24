/*
 * Sealed set of width-to-height ratios: four fixed objects take their value from
 * FixedAspectRatios, while VCustom carries any other ratio and is compared by value.
 */
package de.cyvevia.framework.util

import de.cyvevia.framework.enums.FixedAspectRatios

sealed class AspectRatio(open val ratio: Float) {

    object V16x9 : AspectRatio(FixedAspectRatios.V16X9.ratio)
    object V4x3 : AspectRatio(FixedAspectRatios.V4X3.ratio)
    object V1x1 : AspectRatio(FixedAspectRatios.V1X1.ratio)
    object V24x9 : AspectRatio(FixedAspectRatios.V24X9.ratio)
    data class VCustom(override val ratio: Float) : AspectRatio(ratio)
}
