/*
 * Turns an "a:b" string into the quotient a/b, and maps a float back to a known AspectRatio or
 * wraps it in VCustom.
 */
package de.cyvevia.framework.util

fun String.aspectRatioToInt(): Float {
    // For example, "16:9" gives 16/9, while a string with no colon divides the number by itself
    // and gives 1.0.
    val ratio = this.split(":")
    return ratio.first().toFloat() / ratio.last().toFloat()
}

fun Float.toAspectRatio(): AspectRatio {
    // Values are compared by exact float equality, so any value that differs even slightly from
    // every preset becomes VCustom.
    return when (this) {
        AspectRatio.V16x9.ratio -> AspectRatio.V16x9
        AspectRatio.V1x1.ratio -> AspectRatio.V1x1
        AspectRatio.V4x3.ratio -> AspectRatio.V4x3
        AspectRatio.V24x9.ratio -> AspectRatio.V24x9
        else -> AspectRatio.VCustom(this)
    }
}
