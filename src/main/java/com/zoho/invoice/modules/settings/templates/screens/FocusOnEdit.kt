/*
 * Moves focus and the soft keyboard to match the edit flag.
 */
package com.zoho.invoice.modules.settings.templates.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

fun focusOnEdit(isEdit:MutableState<Boolean> , focusRequester : FocusRequester , keyBoard : SoftwareKeyboardController? , focusManager: FocusManager) {
    // The keyboard may be null, so the show and hide calls are skipped then.
    if(isEdit.value){
        focusRequester.requestFocus()
        keyBoard?.show()
    }
    else {
        focusManager.clearFocus()
        keyBoard?.hide()
    }
}
