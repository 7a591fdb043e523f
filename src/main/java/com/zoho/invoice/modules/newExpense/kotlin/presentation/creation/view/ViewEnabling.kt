package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.view.View

/** Lets a field of the expense forms take taps or not; a field that takes none is dimmed. */
internal fun View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.5f
}
