/*
 * Lets the user enter an effective date and a rate for one currency and saves them through
 * ExchangeRateCreationViewModel. That view model's uiState and validationState drive the field
 * values, their error texts and the save button's progress. Rate edits reach the view model as
 * events, while the date dialog and the save action are objects handed the view model and the
 * currency id. When uiState reports a save, the sheet leaves a refresh flag on the previous
 * back-stack entry and dismisses itself.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.invoice.compose.components.ClickableTextField
import com.zoho.invoice.compose.components.CustomBottomSheet
import com.zoho.invoice.compose.components.InputTextField
import com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel
import currency.CurrencyExchangeRateEvent

/**
 * The add/edit exchange-rate sheet of a currency: the date the rate is effective from (picked in a
 * date dialog) and the rate; an edited rate (exchangeRate, its id) is loaded first and saved as itself. Once saved, it asks the rate
 * list under it to reload and closes.
 */
@Composable
fun AddExchangeRateBottomSheet(
    navController: NavHostController,
    viewModel: ExchangeRateCreationViewModel?,
    currencyId: String,
    currencyCode: String,
    exchangeRate: String,
    onDismiss: () -> Unit,
    isEdit: Boolean,
) {
    // A view model handed in is used as is; otherwise Hilt supplies one from the current
    // ViewModelStoreOwner.
    val sheetViewModel = viewModel ?: hiltViewModel<ExchangeRateCreationViewModel>()
    // Both flows are collected only while the lifecycle is at least STARTED.
    val state by sheetViewModel.uiState.collectAsStateWithLifecycle()
    val validation by sheetViewModel.validationState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on Unit, this runs once each time the sheet enters composition. The empty
    // exchangeRateId check skips the load when the view model already holds a loaded rate, for
    // example when a handed-in view model outlives the sheet.
    LaunchedEffect(Unit) {
        if (isEdit && exchangeRate.isNotEmpty() && state.exchangeRatesDetails?.exchangeRateId.isNullOrEmpty()) {
            sheetViewModel.loadExchangeRate(currencyId, exchangeRate)
        }
    }
    // Keyed on the saved flag, this reruns whenever the flag changes but acts only on true. The
    // previous screen can read the flag from its SavedStateHandle under this key. With no previous
    // entry, nothing is set, but the sheet still closes.
    LaunchedEffect(state.isExchangeRateSaved) {
        if (state.isExchangeRateSaved) {
            navController.previousBackStackEntry?.savedStateHandle?.set("should_refresh_exchange_rate_list", true)
            onDismiss()
        }
    }
    // The title follows isEdit alone, not whether a rate id was passed.
    CustomBottomSheet(headerTitle = stringResource(if (isEdit) R.string.zb_edit_exchange_rate else R.string.zb_new_exchange_rate), onBackButtonClick = onDismiss) {
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(dimensionResource(R.dimen.zb_dimen_10dp))) {
            // The date error text appears while validation.hasExchangeRateDate is true. The field
            // shows the view model's display date, not the stored one.
            ClickableTextField(
                label = stringResource(R.string.zb_exchange_rate_date),
                isMandatory = true,
                input = state.effectiveDateForDisplay,
                placeHolder = stringResource(R.string.zb_select_date),
                // The date dialog opens on today, unless a rate is being loaded (DatePickerLauncher).
                onTextFieldClicked = DatePickerLauncher(state, context, sheetViewModel, currencyId) as () -> Unit,
                errorText = if (validation.hasExchangeRateDate) stringResource(R.string.zb_exchange_rate_date_error) else null,
                // The first commit's calendar icon (ComposableSingletons of this sheet, lambda -184473990).
                trailingIcon = { PlaceholderContent.lambda1.invoke(currentComposer, 0) },
            )
            // The field shows the view model's rate text, or empty while no details are loaded.
            // Each keystroke is sent as a CurrencyExchangeRateChanged event, so the text changes
            // only when uiState does. hasExchangeRateError is an Int, and any non-zero value marks
            // the field and shows the message.
            InputTextField(
                label = stringResource(R.string.zb_exchange_rate_for, currencyCode),
                isMandatory = true,
                value = state.exchangeRatesDetails?.rate.orEmpty(),
                isError = validation.hasExchangeRateError != 0,
                errorMessage = if (validation.hasExchangeRateError != 0) stringResource(R.string.zb_exchange_rate_error) else null,
                keyboardType = KeyboardType.Decimal,
                onValueChange = { sheetViewModel.onEvent(CurrencyExchangeRateEvent.CurrencyExchangeRateChanged(it)) },
            )
            // The button shows progress while uiState.isExchangeRateSaving is true.
            ActionButton(
                modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.zf_size_15dp)),
                label = stringResource(R.string.save),
                isActionInProgress = state.isExchangeRateSaving,
                // Save drops the rate field's focus and the keyboard first, as the first commit's compiled form does.
                onAction = FocusClearAndSaveAction(LocalFocusManager.current, LocalSoftwareKeyboardController.current, sheetViewModel, currencyId),
            )
        }
    }
}
