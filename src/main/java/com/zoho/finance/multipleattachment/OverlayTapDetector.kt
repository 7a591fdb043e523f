/*
 * Forwards each single tap-up on the overlay to its gesture listener when one is set, and always
 * reports the event as handled.
 */
package com.zoho.finance.multipleattachment

import android.view.MotionEvent

class OverlayTapDetector(val overlay: CameraOverlay) : CustomGestureDetector() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val listener = overlay.gestureListener
        if (listener != null) {
            listener.onMotionEvent(e)
        }
        return true
    }
}
