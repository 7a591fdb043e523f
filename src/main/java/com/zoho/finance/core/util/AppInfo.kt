package com.zoho.finance.core.util

/** Which finance app is running; the Application sets it while starting. */
object AppInfo {
    @JvmStatic
    var applicationId: String = ""

    /** The running app's id, which the shared screens compare against the product ids. */
    @JvmStatic
    val packageName: String get() = applicationId
}
