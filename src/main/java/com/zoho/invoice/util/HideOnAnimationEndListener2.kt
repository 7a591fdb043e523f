/*
 * Full Animator.AnimatorListener that sets its view to GONE when the animation ends; start, repeat
 * and cancel do nothing.
 */
package com.zoho.invoice.util

import android.animation.Animator
import android.view.View

class HideOnAnimationEndListener2 constructor(private val targetView: View?) : Animator.AnimatorListener {

    override fun onAnimationRepeat(p0: Animator) {

    }

    override fun onAnimationEnd(p0: Animator) {
        targetView?.visibility = View.GONE
    }

    override fun onAnimationCancel(p0: Animator) {

    }

    override fun onAnimationStart(p0: Animator) {

    }

}
