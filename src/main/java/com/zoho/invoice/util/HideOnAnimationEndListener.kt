package com.zoho.invoice.util

import android.animation.Animator
import android.view.View

class HideOnAnimationEndListener(val view: View?) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {
        // Animation started, nothing to do here.
    }

    /**
     * An Animator also calls this after onAnimationCancel, so a cancelled animation still hides
     * the view.
     */
    override fun onAnimationEnd(p0: Animator) {
        // Hide the view when the animation ends.
        view?.visibility = View.GONE
    }

    override fun onAnimationCancel(p0: Animator) {
        // Animation canceled, nothing to do here.
    }

    override fun onAnimationRepeat(p0: Animator) {
        // Animation repeated, nothing to do here.
    }
}
