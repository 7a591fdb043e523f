package com.zoho.util

/**
 * Whether the app runs the demo organisation. The flag lives in "DemoPrefs" ("is_demo_mode");
 * callers read it once and cache it here, so null means not read yet.
 */
object DemoMode {

    @JvmField
    var demoModeEnabled: Boolean? = null

    @JvmStatic
    var enabled: Boolean?
        get() = demoModeEnabled
        set(value) {
            demoModeEnabled = value
        }

    @JvmStatic
    var isDemoMode: Boolean
        get() = demoModeEnabled == true
        set(value) {
            demoModeEnabled = value
        }

    @JvmStatic
    var isEnabled: Boolean
        get() = isDemoMode
        set(value) {
            isDemoMode = value
        }
}
