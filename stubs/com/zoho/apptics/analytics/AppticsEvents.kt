// Stand-in for the analytics SDK (not part of this program): events are written to the log
// instead of being sent.
package com.zoho.apptics.analytics

import android.util.Log
import org.json.JSONObject

object AppticsEvents {
    @JvmStatic
    fun a(name: String, group: String, properties: Map<*, *>?) {
        Log.i("AppticsEvents", "$group/$name ${properties ?: ""}")
    }

    @JvmStatic
    fun b(name: String, group: String, properties: JSONObject?) {
        Log.i("AppticsEvents", "$group/$name ${properties ?: ""}")
    }

    @JvmStatic
    fun c(properties: JSONObject?, group: String) {
        Log.i("AppticsEvents", "$group ${properties ?: ""}")
    }
}
