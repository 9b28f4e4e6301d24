package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * Icon, colour code and short text of a ticker event, as strings that the UI interprets.
 */
interface ITicketEvent {
    /**
     * Kürzel des Styles
     */
    fun getIcon(): String

    /**
     * Farbcode
     */
    fun getColor(): String

    /**
     * Ereignis Kürzel
     */
    fun getText(): String

    /**
     * IconUrl
     */
    fun getIconUrl(): String
}
