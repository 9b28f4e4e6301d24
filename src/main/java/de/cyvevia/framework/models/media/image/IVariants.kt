/*
 * Read-only set of optional image variants, one per aspect-ratio slot.
 */
package de.cyvevia.framework.models.media.image

interface IVariants {
    val v16x9: IXVariant?
    val v1x1: IXVariant?
    val v3x4: IXVariant?
    val v24x9: IXVariant?
    val vTeaser1xN: IXVariant?
    val v1xN: IXVariant?
}
