package de.cyvevia.framework.pictureInPicture

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import de.cyvevia.framework.media.base.R

/**
 * Moves the first app task whose base activity is marked with the starting fullscreen activity
 * category (meta-data "id") to front.
 */
fun Context.navToLauncherTask(context: Context = this) {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val tasks = am.appTasks
    val pm = context.packageManager
    tasks.forEach { task ->
        val activityName = task.taskInfo.baseActivity
        if (activityName != null) {
            val mainActivityInfo = pm.getActivityInfo(activityName, PackageManager.GET_META_DATA)
            // A missing meta-data bundle or "id" entry gives null, which never matches the
            // category string.
            val category = mainActivityInfo.metaData?.getString("id")
            if (category == context.getString(R.string.starting_fullscreen_activity_category)) {
                task.moveToFront()
                // Only the first matching task is moved to front; later tasks are not checked.
                return
            }
        }
    }
}
