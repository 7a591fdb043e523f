package com.zoho.invoice.modules.taxRegistration.kotlin.screen

import android.app.AlertDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import callbacks.TaxQueryLambda
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.SelectionCallback
import com.zoho.invoice.handler.common.DialogActionListener
import com.zoho.invoice.model.organization.metaparams.TaxRegistrationMeta.SupportedTaxRegistration
import com.zoho.invoice.modules.taxRegistration.kotlin.constants.TaxRegistrationField
import com.zoho.invoice.modules.taxRegistration.kotlin.constants.TaxRegistrationMode
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationFormState2
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationUiState
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationViewModel
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DateFormatUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The tax registration form as its host opens it: a new registration (no id) or the stored one.
 * A tapped date field opens the date picker; a change the server takes closes the form (onDone).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaxRegistrationFormRoute(
    registrationId: String?,
    onDone: () -> Unit,
    viewModel: TaxRegistrationViewModel = hiltViewModel(),
) {
    LaunchedEffect(registrationId) { viewModel.load(registrationId) }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(uiState.isSaved) { if (uiState.isSaved) onDone() }

    // The dialog shows the state's message; its button (DialogActionListener) clears it.
    val context = LocalContext.current
    LaunchedEffect(Unit) { viewModel.loadRegistrationTypes(context) }
    LaunchedEffect(uiState.baseUiState.dialogState) {
        uiState.baseUiState.dialogState?.let { message ->
            AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.zohoinvoice_android_common_ok, DialogActionListener(viewModel, 1)).show()
        }
    }

    // The picker that is open: the registration date, or the deregistration date (the form's action).
    var picker by remember { mutableStateOf<TaxRegistrationScreenEvent?>(null) }
    val onFieldSelected = { field: TaxRegistrationField ->
        picker = TaxRegistrationScreenEvent.FieldSelected(field)
    }
    TaxRegistrationScreen(
        viewModel,
        onBack = onDone,
        onSave = viewModel::save,
        onRegistrationDateClick = { onFieldSelected(TaxRegistrationField.TaxRegisteredDate) },
        onRegistrationAction = {
            if (uiState.mode == TaxRegistrationMode.Deregistered) viewModel.undoDeregister()
            else picker = TaxRegistrationScreenEvent.TaxRegistrationAction
        },
    )

    picker?.let { event ->
        // The registration date's picker opens on the form's date (a UTC day, as the picker counts days).
        val pickerState = rememberDatePickerState(uiState.registrationDate?.date?.takeIf { event != TaxRegistrationScreenEvent.TaxRegistrationAction }
            ?.let { runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it)?.time }.getOrNull() })
        DatePickerDialog(
            onDismissRequest = { picker = null },
            confirmButton = {
                TextButton(onClick = {
                    picker = null
                    val millis = pickerState.selectedDateMillis
                    if (event == TaxRegistrationScreenEvent.TaxRegistrationAction) {
                        millis?.let { viewModel.deregister(utcDate(it)) }
                    } else {
                        TaxQueryLambda(6, TaxRegistrationScreenEvent.RegistrationDate, viewModel).invoke(millis)
                    }
                }) { Text(stringResource(R.string.zohoinvoice_android_common_ok)) }
            },
            dismissButton = {
                TextButton(onClick = { picker = null }) { Text(stringResource(R.string.zohoinvoice_android_common_cancel)) }
            },
        ) { DatePicker(state = pickerState) }
    }
}

/** The day (yyyy-MM-dd) of a date picker's millis, which are UTC days. */
private fun utcDate(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

/**
 * The form: the registration number and date, saved by onSave. A stored registration can be
 * deregistered, and a deregistered one reregistered (onRegistrationAction).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaxRegistrationScreen(
    uiState: TaxRegistrationUiState,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onRegistrationDateClick: () -> Unit,
    onRegistrationAction: () -> Unit,
) {
    val viewModel: TaxRegistrationViewModel = hiltViewModel()
    // The sheet that is open (the registration types), if any.
    var selecting by remember { mutableStateOf<SelectionTarget?>(null) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(if (uiState.mode == TaxRegistrationMode.New) R.string.tax_registration_new else R.string.tax_registration_edit)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
    ) { innerPadding ->
        Column(
            Modifier.fillMaxSize().padding(innerPadding).verticalScroll(rememberScrollState()).padding(dimensionResource(R.dimen.zb_dimen_24dp)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zb_dimen_24dp)),
        ) {
            if (uiState.registrationTypes.isNotEmpty()) {
                val label = uiState.registrationTypeLabel?.takeIf { it.isNotBlank() } ?: stringResource(R.string.tax_registration_type)
                val openTypes = SelectionCallback({ target -> selecting = target as SelectionTarget }, 1)
                SectionTitle(label)
                // A stored registration carries its type's key; its name is the supported type's of that key.
                val typeName = uiState.formState.taxRegTypeFormatted ?: uiState.registrationTypes.firstOrNull { it.taxRegType == uiState.formState.taxRegType }?.taxRegTypeFormatted
                ClickableField(typeName ?: label, { openTypes() }, enabled = uiState.mode != TaxRegistrationMode.Deregistered, selected = uiState.formState.taxRegType != null)
            }
            val isDateAsked = AppUtil.getPreferences(LocalContext.current).getBoolean("is_tax_registration_date_supported", true)
            // A required date (RegistrationDateState.isRequired) left empty keeps the form from saving: Save shows under the field that it cannot be empty.
            val isDateMissing = isDateAsked && uiState.registrationDate?.isRequired == true && uiState.registrationDate?.date.isNullOrBlank()
            var isDateErrorShown by remember { mutableStateOf(false) }
            TaxRegistrationForm(
                uiState.formState,
                // The date is kept as the API writes it (yyyy-MM-dd) and shown in the organisation's date format; it is asked
                // as the organisation's stored tax meta supports it (CommonPersistHelper.saveTaxRegistrationMeta).
                if (!isDateAsked) arrayListOf()
                else arrayListOf(TaxRegistrationField.TaxRegisteredDate to uiState.registrationDate?.date?.let { DateFormatUtils.convertDateFormat(it, AppUtil.getDateFormat(LocalContext.current)) }),
                { onRegistrationDateClick() },
                if (!isDateErrorShown || !isDateMissing) emptyMap()
                else mapOf(TaxRegistrationField.TaxRegisteredDate to stringResource(R.string.zohoinvoice_android_mandatory_empty_warning,
                    AppUtil.getTaxRegistrationFieldName(LocalContext.current, "tax_registration_date_field_name", stringResource(R.string.tax_registration_registered_date)))),
                viewModel::onTaxRegNoChange,
                uiState.mode == TaxRegistrationMode.Deregistered,
                uiState.isLoading,
            )
            uiState.deRegistrationDate?.let { Text(stringResource(R.string.tax_registration_deregistered_on, it)) }
            // Deregistering is offered as the organisation's stored tax meta allows it (CommonPersistHelper.saveTaxRegistrationMeta).
            val isDeregistrationSupported = AppUtil.getPreferences(LocalContext.current).getBoolean("is_tax_deregistration_supported", true)
            ActionButtons(TaxRegistrationFormState2(uiState.mode, isDeregistrationSupported), !uiState.isLoading, { if (isDateMissing) isDateErrorShown = true else onSave() }, onBack, onRegistrationAction)
        }
    }
    selecting?.let { target ->
        SelectionScreen(target, uiState, { selecting = null }) { type ->
            viewModel.onTaxRegTypeSelect(type as SupportedTaxRegistration)
            selecting = null
        }
    }
}
