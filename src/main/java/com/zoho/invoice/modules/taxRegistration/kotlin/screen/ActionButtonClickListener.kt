/*
 * Renders the tax registration form's buttons in a column with 16dp spacing. Which buttons appear
 * depends on state.mode and state.isDeregistrationSupported. The enabled flag applies to save and
 * the outlined button but not to cancel. The composable only calls the callbacks it is given; the
 * caller decides what each one does.
 */
@file:JvmName("ActionButtonClickListener")

package com.zoho.invoice.modules.taxRegistration.kotlin.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.taxRegistration.kotlin.constants.TaxRegistrationMode
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationFormState2

/**
 * The form's buttons: save (not for a deregistered registration), cancel, and for a stored one its
 * removal from the register (onDelete): deregister (where the edition supports it), or take a
 * deregistration back.
 */
@Composable
fun ActionButtons(
    state: TaxRegistrationFormState2,
    enabled: Boolean,
    onSave: () -> Unit,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zb_dimen_16dp))) {
        // Save is hidden only in Deregistered mode, so both New and Edit show it.
        if (state.mode != TaxRegistrationMode.Deregistered) {
            Button(onClick = onSave, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.zohoinvoice_android_common_save))
            }
        }
        // Since && binds tighter than ||, this reads as Deregistered || (Edit && supported); for
        // example, New mode with support on shows no outlined button, and neither does Edit with
        // support off.
        if (state.mode == TaxRegistrationMode.Deregistered || state.mode == TaxRegistrationMode.Edit && state.isDeregistrationSupported) {
            OutlinedButton(onClick = onDelete, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                // Both labels call the same onDelete; the caller chooses by mode whether it
                // deregisters or takes a deregistration back.
                Text(
                    stringResource(
                        if (state.mode == TaxRegistrationMode.Deregistered) R.string.tax_registration_undo_deregister
                        else R.string.tax_registration_deregister
                    )
                )
            }
        }
        // Cancel takes no enabled flag, so it stays tappable while the form is loading.
        TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.zohoinvoice_android_common_cancel))
        }
    }
}
