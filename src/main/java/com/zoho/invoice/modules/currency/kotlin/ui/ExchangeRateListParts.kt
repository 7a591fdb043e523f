package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData

/**
 * Title bar of the exchange-rate list: "<currency> - Exchange Rate" with a back arrow, white over
 * an empty list and in the info background colour over rates.
 */
@Composable
fun ExchangeRateListHeader(currencyName: String, onBackPress: () -> Unit, exchangeRates: List<ExchangeRateData>) {
    SpacerComponents.HeaderBar(
        backgroundColor = colorResource(if (exchangeRates.isEmpty()) R.color.zb_white else R.color.zb_org_creation_info_bg),
        title = currencyName + " - " + stringResource(R.string.zohoinvoice_android_invoice_exchangerate),
        showBack = true,
        titleAlignment = Alignment.CenterHorizontally,
        onClick = onBackPress,
    )
}

/**
 * The add button over a list of rates; an empty list shows its own button in the empty state instead.
 * Its body is the screen's compiled button lambda, NewExchangeRateButtonLambda.
 */
@Composable
fun NewExchangeRateButton(
    exchangeRates: List<ExchangeRateData>,
    currencyName: String,
    currencyCode: String,
    addManualCurrency: (currencyCode: String, currencyName: String) -> Unit,
) {
    NewExchangeRateButtonLambda(addManualCurrency, currencyCode, currencyName, rememberUpdatedState(exchangeRates)).invoke(currentComposer, 0)
}

/** A message that holds the screen until it is acknowledged. */
@Composable
fun BlockConfirmUi(message: String, onConfirm: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(dimensionResource(R.dimen.zb_dimen_16dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = message, textAlign = TextAlign.Center)
        Button(onClick = onConfirm, modifier = Modifier.padding(top = dimensionResource(R.dimen.zb_dimen_16dp))) {
            Text(stringResource(R.string.zb_ok))
        }
    }
}
