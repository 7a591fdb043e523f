@file:JvmName("ZenmeRaScreens")

package com.zoho.invoice.modules.taxRegistration.kotlin.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.modules.taxRegistration.kotlin.constants.TaxRegistrationField
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationFormState
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationSelection

/** The title above a field of the form. */
@Composable
fun SectionTitle(text: String) {
    Text(text, style = MaterialTheme.typography.labelLarge, color = colorResource(R.color.zb_comp_disabled_field_text_color))
}

/**
 * The fields of the tax registration form: its number, typed in (onFieldChange), and the fields
 * picked by tapping (each with its value, if any), which go to the selection; each is titled by
 * the organisation's name for it (its stored tax meta), if it gives one. An error of a field
 * shows under it; a read-only form takes no change.
 */
@Composable
fun TaxRegistrationForm(
    formState: TaxRegistrationFormState,
    fields: ArrayList<Pair<TaxRegistrationField, String?>>,
    selection: TaxRegistrationSelection,
    errors: Map<TaxRegistrationField?, String>,
    onFieldChange: (String) -> Unit,
    readOnly: Boolean,
    loading: Boolean,
) {
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zb_dimen_16dp))) {
        if (loading) CircularProgressIndicator()
        OutlinedTextField(
            value = formState.taxRegNo,
            onValueChange = onFieldChange,
            label = { Text(AppUtil.getTaxRegistrationFieldName(LocalContext.current, "tax_registration_number_field_name", stringResource(R.string.zb_tax_reg_no))) },
            enabled = !readOnly,
            modifier = Modifier.fillMaxWidth(),
        )
        errors[null]?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        fields.forEach { (field, value) ->
            val title = when (field) {
                TaxRegistrationField.TaxRegisteredDate -> AppUtil.getTaxRegistrationFieldName(LocalContext.current, "tax_registration_date_field_name", stringResource(R.string.tax_registration_registered_date))
            }
            SectionTitle(title)
            ClickableField(value ?: title, { selection.onFieldSelected(field) }, enabled = !readOnly, selected = value != null)
            errors[field]?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        }
    }
}
