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
    fun getText(): String

    /**
     * Support Label
     */
    fun getLabel(): String

    /**
     * Key of line up
     */
    fun getKey(): String
}
