// Stand-in for the analytics SDK's entry point (the SDK is not part of this program): it only
// records that the app initialised it.
package com.zoho.apptics.common

import android.app.Application

object Apptics {
    /** Set by the app before init to move the SDK's data center; nothing is sent anywhere. */
    @JvmField
    var b: Boolean = false

    @JvmStatic
    var application: Application? = null
        private set

    @JvmStatic
    fun b(app: Application) {
        application = app
    }
}
