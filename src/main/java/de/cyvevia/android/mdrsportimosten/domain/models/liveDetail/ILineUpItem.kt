package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * The key tells line-up entries apart; KEY_BENCH marks substitutes.
 */
interface ILineUpItem {
    /**
     * Key, bekommt ab und an mal einen bench zurück
     */
    companion object {
        /**
         * Compared against getKey(); changing this value stops bench entries from matching.
         */
        const val KEY_BENCH = "bench"
    }

    /**
     * Support Text
     */
    val text: String?

    /**
     * Support Label
     */
    val label: String?

    /**
     * Key of line up
     */
    val key: String?
}
