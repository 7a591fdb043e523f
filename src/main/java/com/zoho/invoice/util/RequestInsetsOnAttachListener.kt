package com.zoho.invoice.util

import android.view.View

class RequestInsetsOnAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Remove the listener so it only runs once
        v.removeOnAttachStateChangeListener(this)
        // Requests a fresh insets pass now that the view is attached to a window.
        v.requestApplyInsets()
    }

    override fun onViewDetachedFromWindow(v: View) {
        // No-op
    }
}
