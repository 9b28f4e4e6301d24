package de.cyvevia.android.mdrsportimosten.domain.models.liveDetail

/**
 * Icon, colour code and short text of a ticker event, as strings that the UI interprets.
 */
interface ITicketEvent {
    /**
     * Kürzel des Styles
     */
    val icon: String?

    /**
     * Farbcode
     */
    val color: String?

    /**
     * Ereignis Kürzel
     */
    val text: String?

    /**
     * IconUrl
     */
    val iconUrl: String?
}
