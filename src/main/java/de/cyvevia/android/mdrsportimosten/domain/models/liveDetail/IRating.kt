package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * Like and dislike counts of a ticker entry, addressed by group and item id. The counts are
 * nullable and mutable, so the UI can update them in place.
 */
interface IRating {
    /**
     * ID der Gruppe vom Rating Objekt
     */
    val groupId: String

    /**
     * ID des Ratintelements
     */
    val itemId: String

    /**
     * Anzeigen von Likes
     */
    var likes: Int?

    /**
     * Anzeigen von dislikes; null clears the count rather than setting it to zero.
     */
    var dislikes: Int?
}
