/*
 * Gives all four animator callbacks empty bodies returning Unit, so it can be passed wherever an
 * AnimatorListener is required but no reaction is wanted.
 */
package com.zoho.invoice.handler.common

import android.animation.Animator

/**
 * No-op Animator.AnimatorListener adapter.
 */
class NoOpAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}
