// Stand-in for the analytics SDK, which is not part of this program: events the app sends are
// written to the log instead.
package com.zoho.apptics.analytics

import android.util.Log
import org.json.JSONObject

object AppticsEvents {

    @JvmStatic
    fun a(name: String, tag: String, properties: HashMap<*, *>?) {
        Log.i("AppticsEvents", "$tag/$name ${properties ?: ""}")
    }

    @JvmStatic
    fun b(name: String, tag: String, properties: HashMap<*, *>?) = a(name, tag, properties)

    @JvmStatic
    fun c(properties: JSONObject?, tag: String) {
        Log.i("AppticsEvents", "$tag ${properties ?: ""}")
    }
}
