package com.zoho.finance.core.util

import android.view.HapticFeedbackConstants
import android.view.View

/** Plays the haptic feedback a screen asks for on its view. */
object HapticUtils {
    fun performHaptic(view: View, hapticType: HapticType) {
        when (hapticType) {
            HapticType.WARNING -> view.performHapticFeedback(HapticFeedbackConstants.REJECT)
        }
    }
}
