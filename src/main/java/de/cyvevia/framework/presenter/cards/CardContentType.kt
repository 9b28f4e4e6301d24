/*
 * Maps the API's content type strings to the card kinds that the presenters switch on. fromString
 * finds the kind by scanning all constants in order.
 */
package de.cyvevia.framework.presenter.cards

/**
 * Kind of a card of an article, as the API names it in the card's content type ([value]).
 */
enum class CardContentType(val value: String) {
    CONTENT_TYPE_TEXT_ONLY("text"),
    CONTENT_TYPE_FUNCTION("function"),
    CONTENT_TYPE_IMAGE_ONE_TO_ONE("image_1x1"),
    CONTENT_TYPE_IMAGE_SIXTEEN_TO_NINE("image_16x9"),
    CONTENT_TYPE_AUDIO_SIXTEEN_TO_NINE("audio_16x9"),
    CONTENT_TYPE_VIDEO_ONE_TO_ONE("video_1x1"),
    CONTENT_TYPE_VIDEO_SIXTEEN_TO_NINE("video_16x9"),
    CONTENT_TYPE_CITATION("citation"),
    CONTENT_TYPE_CITATION_ONE_TO_ONE("citation_1x1"),
    CONTENT_TYPE_CITATION_SIXTEEN_TO_NINE("citation_16x9"),
    CONTENT_TYPE_TEASER("teaser");

    /**
     * fromString ignores case, so "IMAGE_1X1" and "image_1x1" both give
     * CONTENT_TYPE_IMAGE_ONE_TO_ONE. A null value matches no constant, because a non-null string
     * never equals null.
     */
    companion object {
        /**
         * @return the type with the given API value (case ignored), null for an unknown or
         * missing value
         */
        @JvmStatic
        fun fromString(value: String?): CardContentType? =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
