package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * Like and dislike counts of a ticker entry, addressed by group and item id. The counts are
 * nullable and mutable, so the UI can update them in place.
 */
interface IRating {
    /**
     * ID der Gruppe vom Rating Objekt
     */
    fun getGroupId(): String

    /**
     * ID des Ratintelements
     */
    fun getItemId(): String

    /**
     * Anzeigen von Likes
     */
    fun getLikes(): Int?

    /**
     * Anzeigen von dislikes
     */
    fun getDislikes(): Int?

    fun setLikes(likes: Int?)

    /**
     * null clears the count rather than setting it to zero.
     */
    fun setDislikes(dislikes: Int?)
}
