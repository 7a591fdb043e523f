@file:JvmName("CurrencyScreenComposables")

package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel

/** A line of the currency screens in the given colour. */
@JvmName("ColoredText")
@Composable
fun ColoredText(text: String, color: Color, modifier: Modifier) {
    Text(text = text, color = color, modifier = modifier)
}

/**
 * A currency's card (CurrencyListComposableReplay restarts it): the first commit's CurrencyItemContent
 * (code, base badge, name, the rate and the card's menu), opened for editing by a tap, with its
 * exchange rates under a foreign currency. Each menu action closes the menu first, and so do Back and a
 * tap outside it; a delete asks first.
 */
@Composable
fun CurrencyListItem(
    currency: CurrencyData,
    onViewExchangeRates: (String, String) -> Unit,
    onEditCurrency: (String, Boolean, Boolean) -> Unit,
    viewModel: CurrencyListViewModel,
    canEditRate: Boolean,
    isAutoExchangeMode: Boolean,
) {
    var showDeleteDialog by remember { mutableStateOf(false) }
    val menuExpanded = remember { mutableStateOf(false) }
    if (showDeleteDialog) {
        ShowDeleteCurrencyDialog(LocalContext.current, { showDeleteDialog = false }, {
            showDeleteDialog = false
            viewModel.deleteCurrency(currency.currencyId.orEmpty())
        }, currency.currencyCode.orEmpty())
    }
    // The first commit's card action (CurrencySelectAction) hands on the currency, its automatic conversion and whether it is the base one.
    val onEdit = { onEditCurrency(currency.currencyCode.orEmpty(), currency.isAutoExchangeRateEnabled, currency.isBaseCurrency) }
    Card(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_size_6dp)).clickable(onClick = onEdit),
        colors = CardDefaults.cardColors(containerColor = colorResource(R.color.zb_white)),
    ) {
        val itemContent = CurrencyItemContent(
            currency, canEditRate, isAutoExchangeMode, menuExpanded,
            onAutoExchangeToggle = {
                menuExpanded.value = false
                viewModel.toggleAutoExchangeRate(currency)
            },
            onMarkAsBaseCurrency = {
                menuExpanded.value = false
                viewModel.markAsBaseCurrency(currency)
            },
            onDeleteClick = {
                menuExpanded.value = false
                showDeleteDialog = true
            },
            onEditClick = {
                menuExpanded.value = false
                onEdit()
            },
            viewModel,
        )
        CompositionLocalProvider(LocalCurrencyMenuDismiss provides { menuExpanded.value = false }) { itemContent(this) }
        if (!currency.isBaseCurrency) {
            TextButton(onClick = { onViewExchangeRates(currency.currencyId.orEmpty(), currency.currencyCode.orEmpty()) }) {
                Text(stringResource(R.string.zb_exchange_rates))
            }
        }
    }
}
