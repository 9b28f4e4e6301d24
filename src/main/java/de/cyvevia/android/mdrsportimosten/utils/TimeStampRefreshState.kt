/*
 * Chooses a refresh from a shared resume time. The first call returns null and later calls return
 * PARTIAL. A call returns FULL once the resume time is new and at least BuildConfig.RESFRESH_TIME
 * old.
 */
package de.cyvevia.android.mdrsportimosten.utils

import de.cyvevia.android.mdrsportimosten.BuildConfig

class TimeStampRefreshState(private val resumeTimeStampProvider: ResumeTimeStampProvider) {

    enum class RefreshType {
        PARTIAL,

        FULL
    }

    private var pauseTimeStamp = Long.MAX_VALUE
    private var skipUpdate = true

    fun getAndUpdateRefreshState(): RefreshType? {
        val durationFullRefreshExceeded = !skipUpdate
                && pauseTimeStamp != resumeTimeStampProvider.timestampMillis
                && System.currentTimeMillis() - resumeTimeStampProvider.timestampMillis >= BuildConfig.RESFRESH_TIME

        return when {
            durationFullRefreshExceeded -> {
                // Remembering the resume time makes FULL fire once per resume value, with PARTIAL
                // after it until the time changes.
                pauseTimeStamp = resumeTimeStampProvider.timestampMillis
                RefreshType.FULL
            }
            skipUpdate -> {
                skipUpdate = false
                null
            }
            else -> RefreshType.PARTIAL
        }

    }
}
