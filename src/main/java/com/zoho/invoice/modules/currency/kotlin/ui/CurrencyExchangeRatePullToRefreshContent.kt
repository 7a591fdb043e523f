/*
 * Chooses what sits inside the pull-to-refresh box of the exchange-rate list, based on the
 * resource held in ratesState. A loading resource gives an empty filler. Success or error both
 * render ManualCurrencyList with the current rate list, the view model, the base currency, the
 * search query, the two passed-in slots and an error flag.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.zoho.invoice.compose.components.FillSpacer
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel

import currency.Resource

// compiler-generated Function3
class CurrencyExchangeRatePullToRefreshContent(
    private val ratesState: State<Any?>,
    private val innerPadding: PaddingValues,
    private val viewModel: CurrencyExchangeRateViewModel,
    private val baseCurrency: String,
    private val query: String,
    private val contentSlot:
        Function3<BoxScope, Composer, Int, Unit>,
    private val trailingAction: Function2<Composer, Int, Unit>,
    private val rateList: State<Any?>,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        scope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        // The BoxScope is not compared; only the incoming flags decide whether this group runs or
        // is skipped in the else branch.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-464164116, changed, -1, "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyExchangeRateListScreen.<anonymous>.<anonymous> (CurrencyExchangeRateListScreen.kt:226)")
            }
            // Reading ratesState.value here makes this body recompose when the state changes. The
            // cast throws if the state holds anything but a Resource.
            val value = ratesState.value as Resource
            when (value) {
                is Resource.ResourceLoading -> {
                    FillSpacer(Modifier.fillMaxSize())
                }
                is Resource.ResourceSuccess, is Resource.ResourceError -> {
                    // rateList must hold a non-null list, because the cast throws on null. The
                    // last argument is true only for ResourceError, so on an error the list still
                    // renders but is told the load failed.
                    ManualCurrencyList(
                        innerPadding,
                        rateList.value as List<*>,
                        viewModel,
                        baseCurrency,
                        query,
                        contentSlot,
                        trailingAction,
                        value is Resource.ResourceError,
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
