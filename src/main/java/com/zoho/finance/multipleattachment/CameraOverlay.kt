/*
 * Lets a FrameLayout hand its touches to a GestureDetector built around OverlayTapDetector(this),
 * which gives that detector access to the overlay and its gestureListener, a field that may be
 * null. The listener is set either through the field directly or through setOnGestureListener.
 */
package com.zoho.finance.multipleattachment

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import app.attachments.MotionEventCallback

class CameraOverlay : FrameLayout {

    @JvmField
    var gestureListener: MotionEventCallback? = null
    internal var gestureDetector = GestureDetector(OverlayTapDetector(this))

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Falls back to the FrameLayout handling only when the detector leaves the event
        // unconsumed.
        return this.gestureDetector.onTouchEvent(event) || super.onTouchEvent(event)
    }

    fun setOnGestureListener(listener: MotionEventCallback?) {
        gestureListener = listener
    }
}
