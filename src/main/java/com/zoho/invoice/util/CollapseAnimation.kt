/*
 * Shrinks a view's layout height linearly from targetHeight to zero, then sets it GONE on the
 * final frame.
 */
package com.zoho.invoice.util

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(val targetHeight: Int, val view: View) : Animation() {

    public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // For example, a targetHeight of 200 at time 0.25 gives 200 - 50 = 150.
            val newHeight = targetHeight - (targetHeight * interpolatedTime).toInt()
            val layoutParams = view.layoutParams
            layoutParams.height = newHeight
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
