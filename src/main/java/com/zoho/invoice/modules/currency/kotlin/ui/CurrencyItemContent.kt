/*
 * Renders one currency entry: a header row with the currency code, a badge when it is the base
 * currency, the currency name and a more-options icon, followed by an exchange-rate strip that
 * appears only in some cases. The class holds the currency data, mode flags and action callbacks,
 * and invoke draws them. The callbacks and flags are passed through unchanged to MoreOptionMenu.
 * Menu visibility lives in the caller-owned menuExpanded state: this class only ever sets it to
 * true and reads it back for MoreOptionMenu. The rate strip depends on the mode flags and on a
 * parseable, non-zero exchange rate.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel
import resources.SpResources

/**
 * Inner composable for the CurrencyItem Card's content.
 * Shows the currency card row and optional exchange rate section.
 */
class CurrencyItemContent(
    val currencyData: CurrencyData,
    val canEditRate: Boolean,
    val isAutoExchangeMode: Boolean,
    val menuExpanded: MutableState<Boolean>,
    val onAutoExchangeToggle: () -> Unit,
    val onMarkAsBaseCurrency: () -> Unit,
    val onDeleteClick: () -> Unit,
    val onEditClick: () -> Unit,
    val viewModel: CurrencyListViewModel
) {
    /**
     * Called like a function on the instance. It emits the header row and then, when its checks
     * pass, the rate row, in that order, so in a vertical parent the strip sits under the header.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_15dp),
                vertical = dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_13dp)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the text column all width left after the fixed-size menu icon,
            // which keeps the icon pinned to the row's end.
            Column(modifier = Modifier.weight(1.0f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Currency code
                    val currencyCodeText = currencyData.currencyCode ?: ""
                    // A null currency code renders as empty text. It is kept to one line so a long
                    // code cannot push the badge off the row.
                    AppTextComponents.Text(currencyCodeText, maxLines = 1)

                    // Base currency badge
                    if (currencyData.isBaseCurrency) {
                        // Modifier order matters here: the first padding spaces the badge from the
                        // code, the background paints the rounded pill, and the second padding is
                        // inside the pill around the text.
                        val badgeModifier = Modifier
                            .padding(start = dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_10dp))
                            .background(
                                colorResource(com.zoho.erp.manufacturing.R.color.zb_base_currency_text_bg),
                                RoundedCornerShape(dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_10dp))
                            )
                            .padding(
                                horizontal = dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_8dp),
                                vertical = dimensionResource(com.zoho.erp.manufacturing.R.dimen.dp4)
                            )
                        Box(modifier = badgeModifier) {
                            AppTextComponents.Text(
                                stringResource(com.zoho.erp.manufacturing.R.string.zb_base_currency),
                                modifier = Modifier.padding(dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_2dp)),
                                fontSize = SpResources.getSp(currentComposer, com.zoho.erp.manufacturing.R.dimen.zb_dimen_10sp),
                                color = colorResource(com.zoho.erp.manufacturing.R.color.zb_base_currency_text_color),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.titleLarge
                            )
                        }
                    }
                }

                // Separates the code row from the currency name below it.
                SpacerComponents.Spacer(com.zoho.erp.manufacturing.R.dimen.zb_size_6dp, 0)
                // A null name falls back to empty text rather than skipping the label, so the
                // header height stays the same.
                val currencyNameText = currencyData.currencyName ?: ""
                AppTextComponents.TextLabel(
                    currencyNameText,
                    fontSize = SpResources.getSp(currentComposer, com.zoho.erp.manufacturing.R.dimen.zb_dimen_16dp),
                    maxLines = 1
                )
            }

            // 3-dot menu
            Box {
                // The icon is clipped to a circle before clickable is applied, so the touch ripple
                // is circular.
                val menuIconModifier = Modifier
                    .size(dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_24dp))
                    .clip(CircleShape)
                // remember is keyed on the state object, so the click lambda is rebuilt only when
                // a different MutableState is passed in. Setting it to true triggers
                // recomposition, and MoreOptionMenu then receives showMenu = true.
                val capturedState = menuExpanded
                val onMenuClick = remember(capturedState) { { capturedState.value = true } }
                AppIconComponents.AppIcon(
                    com.zoho.erp.manufacturing.R.drawable.ic_zb_more_options,
                    modifier = menuIconModifier.clickable(onClick = onMenuClick)
                )
                // Reading capturedState.value here subscribes this composable to the state, so the
                // menu reappears or hides whenever the state changes.
                MoreOptionMenu(
                    showMenu = capturedState.value,
                    onAutoExchangeToggle = onAutoExchangeToggle,
                    isBaseCurrency = currencyData.isBaseCurrency,
                    isAutoExchangeRateEnabled = currencyData.isAutoExchangeRateEnabled,
                    canEditRate = canEditRate,
                    onMarkAsBaseCurrency = onMarkAsBaseCurrency,
                    onDeleteClick = onDeleteClick,
                    onEditClick = onEditClick,
                    isAutoExchangeMode = isAutoExchangeMode
                )
            }
        }

        // Exchange rate section
        val isBase = currencyData.isBaseCurrency
        val autoEnabled = currencyData.isAutoExchangeRateEnabled
        // Decides whether the strip may show at all. The base currency never shows it. In
        // auto-exchange mode it shows only when this currency's auto rate is off. Otherwise it
        // shows only when the rate cannot be edited. For example, a non-base currency with
        // isAutoExchangeMode = true and autoEnabled = false gives true.
        val hasRate = !isBase && (if (isAutoExchangeMode) {
            !autoEnabled
        } else {
            !canEditRate
        })
        val rateVal = currencyData.exchangeRate ?: ""
        // The rate string must parse to a non-zero number. For example, "82.5" gives true, while
        // "", "0" and "0.00" give false. Text that cannot be parsed, such as "abc", throws
        // NumberFormatException and gives false instead of crashing the composition.
        val rateIsNonZero = try {
            if (rateVal.isNotEmpty() && rateVal.toDouble() != 0.0) true else false
        } catch (e: NumberFormatException) {
            false
        }
        if (hasRate && rateIsNonZero) {
            // The strip is inset by 2dp on three sides and rounds only its bottom corners, so it
            // fits under the header inside the card's bottom edge.
            val rateRowModifier = Modifier
                .padding(
                    start = dimensionResource(com.zoho.erp.manufacturing.R.dimen.dimen_2dp),
                    end = dimensionResource(com.zoho.erp.manufacturing.R.dimen.dimen_2dp),
                    bottom = dimensionResource(com.zoho.erp.manufacturing.R.dimen.dimen_2dp)
                )
                .fillMaxWidth()
                .background(
                    colorResource(com.zoho.erp.manufacturing.R.color.zb_currency_exchange_rate_bg),
                    RoundedCornerShape(
                        bottomEnd = dimensionResource(com.zoho.erp.manufacturing.R.dimen.zb_dimen_15dp),
                        bottomStart = dimensionResource(com.zoho.erp.manufacturing.R.dimen.zb_dimen_15dp)
                    )
                )
            // SpaceBetween pushes the rate label to the start and the effective date to the end.
            Row(
                modifier = rateRowModifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label joins a formatted string built from the repository's base currency
                // code with the raw exchangeRate string. Its weight and unlimited line count let
                // it wrap, while the date keeps its natural width.
                AppTextComponents.TextLabel(
                    stringResource(
                        com.zoho.erp.manufacturing.R.string.zb_currency_exchange_rate,
                        viewModel.repository.getBaseCurrencyCode()
                    ) + " " + currencyData.exchangeRate,
                    fontSize = SpResources.getSp(currentComposer, com.zoho.erp.manufacturing.R.dimen.dimen_15sp),
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .padding(dimensionResource(com.zoho.erp.manufacturing.R.dimen.zb_dimen_15dp))
                        .weight(1.0f),
                    maxLines = Int.MAX_VALUE
                )
                // The effective date stays on one line and shows empty text when it is null.
                AppTextComponents.TextLabel(
                    currencyData.effectiveDateFormatted ?: "",
                    fontSize = SpResources.getSp(currentComposer, com.zoho.erp.manufacturing.R.dimen.zf_size_14sp),
                    textAlign = TextAlign.Start,
                    modifier = Modifier.padding(dimensionResource(com.zoho.erp.manufacturing.R.dimen.zb_dimen_15dp)),
                    maxLines = 1
                )
            }
        }
    }
}
