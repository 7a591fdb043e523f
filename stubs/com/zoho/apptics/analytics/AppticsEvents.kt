// Stand-in for the analytics SDK, which is not part of this program: an event the app tracks is
// written to the log instead of being sent.
package com.zoho.apptics.analytics

import android.util.Log
import org.json.JSONObject

object AppticsEvents {

    @JvmStatic
    fun a(name: String, group: String, properties: HashMap<*, *>?) {
        Log.d("AppticsEvents", "$group/$name" + (properties?.let { " $it" } ?: ""))
    }

    @JvmStatic
    fun b(name: String, group: String, properties: JSONObject?) {
        Log.d("AppticsEvents", "$group/$name" + (properties?.let { " $it" } ?: ""))
    }

    @JvmStatic
    fun c(properties: JSONObject?, group: String) {
        Log.d("AppticsEvents", group + (properties?.let { " $it" } ?: ""))
    }
}
