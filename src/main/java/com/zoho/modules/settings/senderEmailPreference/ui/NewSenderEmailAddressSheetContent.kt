/*
 * Supplies the content of a sheet for adding a sender email address. The outer lambda creates a
 * focus requester and renders the field and save button. It then requests focus in an effect,
 * which runs after composition, once the requester is attached to the field. The inner composable
 * holds the typed text and a validity flag. The Done key and the button share one check, which
 * either reports the address and closes the sheet or marks the field as invalid.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import android.util.Patterns
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.invoice.compose.components.InputField
import com.zoho.invoice.compose.components.SaveButtonDecoration

/** Content of the sheet for entering a new sender email address. */
fun NewSenderEmailAddressSheetContent(
    onAddEmail: (String) -> Unit,
    onDismiss: () -> Unit
): @Composable () -> Unit = {
    val focusRequester = remember { FocusRequester() }
    NewSenderEmailAddressSheetContent(onAddEmail, onDismiss, focusRequester)
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

/** The sheet's field and save button, its field focused through the sheet's [focusRequester]. */
@Composable
fun NewSenderEmailAddressSheetContent(
    onAddEmail: (String) -> Unit,
    onDismiss: () -> Unit,
    focusRequester: FocusRequester,
) {
    val emailText = remember { mutableStateOf("") }
    // Starts true so no error shows before the first save attempt. Typing never sets it back to
    // true, so after a failed attempt the message stays until a valid save.
    val isEmailValid = remember { mutableStateOf(true) }

    // Shared by the keyboard "done" action and the save button.
    fun saveEmail() {
        val email = emailText.value.trim()
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // The address is handed over before the sheet is dismissed.
            onAddEmail(email)
            onDismiss()
        } else {
            isEmailValid.value = false
        }
    }

    // This focusRequester modifier ties the field to the focus request in the outer lambda.
    InputField(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.zf_size_16dp))
            .focusRequester(focusRequester),
        labelName = stringResource(R.string.online_paymentgateway_field_emailaddress),
        fieldValue = emailText.value,
        placeHolder = stringResource(R.string.zb_enter_valid_email_address),
        isError = !isEmailValid.value,
        errorMessage = if (isEmailValid.value) null else stringResource(R.string.zohoinvoice_android_customer_errormsg_email),
        imeAction = ImeAction.Done,
        keyboardActions = KeyboardActions(onDone = { saveEmail() }),
        onFiledValueChange = { emailText.value = it }
    )

    // The button references the same local function as the Done key, so both run identical
    // validation.
    ActionButton(
        saveButtonDecoration = SaveButtonDecoration.LINE_BACKGROUND,
        onButtonClick = ::saveEmail,
    )
}
