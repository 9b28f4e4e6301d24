package de.cyvevia.framework.enums

/**
 * Kind of a deep link carried in a Bundle; stored by ordinal, so new constants go at the end.
 */
enum class DeepLinkType {
    DYNAMIC_LINK
}
