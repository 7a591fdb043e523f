// Stand-in for the analytics SDK, which is not part of this program: events are written to the
// log instead of being sent.
package com.zoho.apptics.analytics

import android.util.Log
import org.json.JSONObject

object AppticsEvents {

    private const val TAG = "AppticsEvents"

    /** An event with its properties. */
    @JvmStatic
    fun a(name: String, group: String, properties: Map<*, *>?) {
        Log.d(TAG, "$group/$name $properties")
    }

    /** An event without properties. */
    @JvmStatic
    fun b(name: String, group: String, properties: Map<*, *>?) {
        Log.d(TAG, "$group/$name")
    }

    /** An event given as JSON. */
    @JvmStatic
    fun c(json: JSONObject?, group: String) {
        Log.d(TAG, "$group $json")
    }
}
