/*
 * Builds a user-agent string from two app string resources and the installed package's version
 * name and version code. getUserAgent calls two private lookups, and each lookup queries the
 * package manager on its own. When the package is not found, a lookup logs the error and returns
 * an empty string, so the agent string is still built with that field left blank.
 */
package de.cyvevia.framework.webClient

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import de.cyvevia.framework.webview.R

object WebClientHelper {
    private val TAG: String = WebClientHelper::class.java.simpleName
    private const val OS = "android"

    fun getUserAgent(context: Context): String {
        val appName =
            context.applicationContext.getString(R.string.user_agent_app_name)
        val appNamePrefix =
            context.applicationContext.getString(R.string.user_agent_app_name_prefix)

        // Every part carries the MDR prefix; for example, name "X", version "1.2", prefix resource
        // "Y" and version code 34 give "MDRandroid MDRX:1.2 MDRY/34".
        return ("$MDR_PREFIX$OS $MDR_PREFIX$appName:${getVersionName(context)} "
                + "$MDR_PREFIX$appNamePrefix/${getBuildNumberString(context)}")
    }

    private fun getVersionName(context: Context): String {
        var versionName: String = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "error while get version name", e)
        }

        return versionName
    }

    private fun getBuildNumberString(context: Context): String {
        var buildNumberString = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            val buildNumber = packageInfo.versionCode
            buildNumberString = buildNumber.toString()
        } catch (error: PackageManager.NameNotFoundException) {
            Log.e(TAG, "error while get version name", error)
        } catch (error: NumberFormatException) {
            Log.e(TAG, "error while get version name", error)
        }

        return buildNumberString
    }

    private const val MDR_PREFIX = "MDR"
}
