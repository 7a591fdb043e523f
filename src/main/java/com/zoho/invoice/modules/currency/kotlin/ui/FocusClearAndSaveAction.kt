/*
 * Save handler for the exchange-rate sheet: it clears focus, hides the soft keyboard when a
 * controller is present, then asks the view model to save the rate for the stored currency id.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel

class FocusClearAndSaveAction(
    val focusManager: FocusManager,
    val keyboardController: SoftwareKeyboardController?,
    val viewModel: ExchangeRateCreationViewModel,
    val currencyId: String
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        keyboardController?.hide()
        viewModel.saveExchangeRate(currencyId)
    }
}
