// Stand-in for the analytics SDK, which is not part of this program: starting it does nothing.
package com.zoho.apptics.common

import android.app.Application

object Apptics {

    /** Set before the start to move the SDK's data to the app's data center. */
    @JvmField
    var b: Boolean = false

    /** Starts the SDK for the application; there is nothing to start here. */
    @JvmStatic
    fun b(application: Application) {
    }
}
