/*
 * Grows a view's height from 0 toward a target by rewriting its layout params on each frame.
 */
package com.zoho.invoice.util

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class HeightAnimation(private val targetHeight: Int, private val targetView: View) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The last frame switches to WRAP_CONTENT; earlier frames scale linearly, e.g. target 200
        // at time 0.5 gives 100.
        val newHeight = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        targetView.layoutParams.height = newHeight
        targetView.requestLayout()
    }

}
