// Stand-in for the analytics SDK, which is not part of this program: initialising it only marks
// it started.
package com.zoho.apptics.common

import android.app.Application

object Apptics {

    @JvmField
    var b: Boolean = false

    @JvmStatic
    fun b(application: Application) {
        b = true
    }
}
