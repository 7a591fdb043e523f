// Stand-in for the crash-reporting SDK, which is not part of this program: a handled exception
// the app reports is written to the log instead of being sent.
package com.zoho.apptics.crash

import android.util.Log
import org.json.JSONObject

object AppticsNonFatals {

    @JvmStatic
    fun a(throwable: Throwable?, properties: JSONObject?) {
        Log.w("AppticsNonFatals", "non-fatal" + (properties?.let { " $it" } ?: ""), throwable)
    }

    @JvmStatic
    fun recordNonFatal(throwable: Throwable?, properties: JSONObject?) = a(throwable, properties)

    @JvmStatic
    fun record(throwable: Throwable?, properties: JSONObject?) = a(throwable, properties)
}
