/*
 * Builds the content lambda for a dropdown menu with two items, whose text and icons come from
 * CurrencyComposableLambdaGroupV.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData

/**
 * The first item passes exchangeRateName and exchangeRateData to onFirstOptionClick and only then
 * calls onOptionClick. The second item calls onOptionClick first and then sets showDialogState to
 * true.
 */
fun MoreOptionMenuContent(
        onFirstOptionClick: (String, ExchangeRateData) -> Unit,
        exchangeRateName: String,
        exchangeRateData: ExchangeRateData,
        onOptionClick: () -> Unit,
        showDialogState: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    DropdownMenuItem(
        text = CurrencyComposableLambdaGroupV.firstOptionText,
        onClick = {
                onFirstOptionClick(exchangeRateName, exchangeRateData)
                onOptionClick()
        },
        leadingIcon = CurrencyComposableLambdaGroupV.firstOptionIcon
    )
    DropdownMenuItem(
        text = CurrencyComposableLambdaGroupV.secondOptionText,
        onClick = {
                onOptionClick()
                showDialogState.value = true
        },
        leadingIcon = CurrencyComposableLambdaGroupV.secondOptionIcon
    )
}
