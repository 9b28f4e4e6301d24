/*
 * DYNAMIC_LINK is the only constant, so every bundle read as ordinal 0 maps to it.
 */
package de.cyvevia.framework.enums

/**
 * Kind of a deep link carried in a Bundle by DeepLinkHelper, stored as its ordinal. Bundles without
 * a type key (push notifications) read as ordinal 0.
 */
enum class DeepLinkType {
    DYNAMIC_LINK
}
