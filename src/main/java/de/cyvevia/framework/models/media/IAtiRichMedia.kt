/*
 * Read-only rich-media description; the mode and type strings are required, the themes and the
 * refresh table are optional, and the duration is a plain integer.
 */
package de.cyvevia.framework.models.media

import android.util.SparseIntArray

/**
 * Rich-media part of an AT Internet pixel. broadCastMode is "live" or "clip", mediaType "audio" or
 * "video"; refreshDuration maps minutes to refresh seconds.
 */
interface IAtiRichMedia {
    val refreshDuration: SparseIntArray?
    val mediaTheme2: String?
    val mediaTheme3: String?
    val mediaType: String
    val broadCastMode: String
    val duration: Int
}
