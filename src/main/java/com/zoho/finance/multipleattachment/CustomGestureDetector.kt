package com.zoho.finance.multipleattachment

import android.view.GestureDetector

/**
 * Gesture listener base of the camera overlay; subclasses override only the gestures they handle.
 */
open class CustomGestureDetector : GestureDetector.SimpleOnGestureListener()
