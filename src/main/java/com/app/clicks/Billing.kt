package com.app.clicks

import android.view.View

/** The confirm button of a billing prompt: runs the action the prompt was opened with. */
object Billing {
    @JvmStatic
    fun onConfirmClick(action: () -> Unit, view: View) {
        action()
    }
}
