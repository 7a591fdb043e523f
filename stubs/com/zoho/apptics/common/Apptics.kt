// Stand-in for the analytics SDK (not part of this program): nothing is sent anywhere.
package com.zoho.apptics.common

import android.app.Application

object Apptics {
    /** Whether the SDK was asked to move its data to the user's data center. */
    @JvmField
    var b: Boolean = false

    /** Initialises the SDK for the application; the stand-in has nothing to set up. */
    @JvmStatic
    fun b(application: Application) {
    }
}
