/*
 * Holds a mutable resume time in milliseconds, Long.MAX_VALUE until set.
 */
package de.cyvevia.android.mdrsportimosten.utils

data class ResumeTimeStampProvider(var timestampMillis: Long = Long.MAX_VALUE) {

}
