/*
 * Supplies the base URL for native sharing, always ending in a separator so paths can be appended
 * directly.
 */
package de.cyvevia.android.mdrsportimosten.modules

import android.content.Context

import de.cyvevia.framework.modules.ASharingModule

import java.io.File

class SharingModule(context: Context) : ASharingModule(context) {

    override fun getBaseUrlForNativeSharing(): String {
        val baseUrl = "https://app.broadcaster.example/sport-app"
        // The constant lacks a trailing separator, so this branch always appends one.
        return if (!baseUrl.endsWith(File.separator)) {
            "$baseUrl${File.separator}"
        } else {
            baseUrl
        }
    }

}
