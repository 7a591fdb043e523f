/*
 * Animator listener that sets its view to GONE when the animation ends; with a null view it does
 * nothing.
 */
package com.zoho.invoice.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideOnAnimationEndAdapter(private val targetView: View?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        targetView?.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
