/*
 * Checks typed text against a Compose KeyboardType and hides the soft keyboard for an activity.
 */
package com.zoho.invoice.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.text.input.KeyboardType

/**
 * The entry is trimmed first. A leading "-" is rejected for Number and Decimal, and blank text is
 * always accepted. A lone "." passes as a partly typed number. Number without allowDecimal needs
 * digits only, and other keyboard types accept anything. For example, " 12 " is valid for Number
 * and "1.5" is not unless allowDecimal is true.
 */
fun String.checkIsValidEntry(keyboardType: KeyboardType, allowDecimal: Boolean): Boolean {
    val trimmedEntry = trim()
    if ((keyboardType == KeyboardType.Number || keyboardType == KeyboardType.Decimal) && trimmedEntry.startsWith("-"))
        return false
    val isEntryValid = trimmedEntry.isBlank() || when (keyboardType) {
        KeyboardType.Decimal -> trimmedEntry == "." || NumberUtils.isNumber(trimmedEntry, false)
        KeyboardType.Number -> if (!allowDecimal) TextUtils.isDigitsOnly(trimmedEntry) else {
            trimmedEntry == "." || NumberUtils.isNumber(trimmedEntry, false)
        }
        else -> true
    }
    if (!isEntryValid)
        return false
    return true
}

/**
 * Without a rootView, the keyboard is hidden using the focused view's window token, and if nothing
 * has focus nothing happens. The window's soft-input state is then set to hidden so the keyboard
 * stays down.
 */
fun hideKeyboard(activity: Activity, rootView: View? = null) = if (rootView == null) {
    activity.currentFocus?.let {
        val hideKeyboardService = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        hideKeyboardService.hideSoftInputFromWindow(it.windowToken, 0)
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }
} else {
    val hideKeyboardService = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    hideKeyboardService.hideSoftInputFromWindow(rootView.windowToken, 0)
    activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
}
