package com.stripe.bbpos.bbdevice

import android.view.View
import android.view.Window

/**
 * Posted work on a sheet's window, picked by kind: 1 sets the system bars' appearance through the
 * decor view's flags (before Android 12), light bars when isLightTheme.
 */
class r0_2(private val kind: Int, private val isLightTheme: Boolean, private val window: Window) : Runnable {
    override fun run() {
        val decorView = window.decorView
        var flags = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        flags = if (isLightTheme) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        decorView.systemUiVisibility = flags
    }
}
