/*
 * Converts the news screen's navigation arguments to and from a Bundle, using the same seven keys
 * in both directions, so a round trip through toBundle and fromBundle gives back an equal object.
 * A key that is missing falls back to the constructor default, so an empty Bundle yields id -1,
 * type team and isPrimaryDestination true.
 */
package de.cyvevia.android.mdrsportimosten.ui.fragments.news

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * -1 is what id and backgroundColor hold when no value is supplied, because these Int fields
 * cannot be null.
 */
data class NewsFragmentArgs(
    val id: Int = -1,
    val title: String? = null,
    val backgroundColor: Int = -1,
    val type: String = "team",
    val extraTrackingParam: String? = null,
    val extraTrackingName: String? = null,
    val isPrimaryDestination: Boolean = true
) : NavArgs {
    /**
     * Writes every field, null strings included, so each key is present in the result and
     * fromBundle later reads the stored value instead of the default.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putString("title", this.title)
        result.putInt("backgroundColor", this.backgroundColor)
        result.putString("type", this.type)
        result.putString("extraTrackingParam", this.extraTrackingParam)
        result.putString("extraTrackingName", this.extraTrackingName)
        result.putBoolean("isPrimaryDestination", this.isPrimaryDestination)
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewsFragmentArgs {
            // Sets the class loader before any read, so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(NewsFragmentArgs::class.java.classLoader)
            val __id : Int
            // The containsKey check matters because getInt returns 0 for a missing key; with the
            // check, an absent id becomes -1 instead.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                __id = -1
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __backgroundColor : Int
            if (bundle.containsKey("backgroundColor")) {
                __backgroundColor = bundle.getInt("backgroundColor")
            } else {
                __backgroundColor = -1
            }
            val __type : String
            if (bundle.containsKey("type")) {
                // type cannot be null, so a key that is present but holds null throws
                // IllegalArgumentException, while a key that is absent quietly becomes team.
                __type = bundle.getString("type")
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                __type = "team"
            }
            val __extraTrackingParam : String?
            if (bundle.containsKey("extraTrackingParam")) {
                __extraTrackingParam = bundle.getString("extraTrackingParam")
            } else {
                __extraTrackingParam = null
            }
            val __extraTrackingName : String?
            if (bundle.containsKey("extraTrackingName")) {
                __extraTrackingName = bundle.getString("extraTrackingName")
            } else {
                __extraTrackingName = null
            }
            val __isPrimaryDestination : Boolean
            // getBoolean returns false for a missing key, so this explicit check is what keeps the
            // default at true.
            if (bundle.containsKey("isPrimaryDestination")) {
                __isPrimaryDestination = bundle.getBoolean("isPrimaryDestination")
            } else {
                __isPrimaryDestination = true
            }
            return NewsFragmentArgs(__id, __title, __backgroundColor, __type, __extraTrackingParam, __extraTrackingName, __isPrimaryDestination)
        }
    }
}
