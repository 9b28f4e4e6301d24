/*
 * Reads the running app's own version code from the package manager and returns it as a Long on
 * every API level.
 */
package de.cyvevia.framework.tracking.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class AppVersionHelper(
    private val context: Context
) {

    val appVersionCode: Long
        get() {
            return try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // API 28 and up provide the full long version code; older levels only have the int
                // field, which is widened here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                0
            }
        }

}
