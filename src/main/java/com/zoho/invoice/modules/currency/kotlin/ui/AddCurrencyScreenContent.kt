/*
 * Fills the content area of the add-currency screen, which arrives as innerPadding: a white
 * background, that padding, and then either the currency form or an empty filler. Which one
 * appears depends only on uiState. The form is fed from the view model, the read-only and progress
 * flags, and whether any filter text is present.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.FillSpacer
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel

import currency.Resource

// compiler-generated Function3
class AddCurrencyScreenContent(
    private val uiState: Resource<*>,
    private val viewModel: CurrencyCreationViewModel,
    private val isReadOnly: Boolean,
    private val showProgress: Boolean,
    private val filterText: String,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // If the caller has not already said whether innerPadding changed, the composer compares
        // it with the last value. The result is merged into dirty, so the skip check below also
        // covers the padding.
        var dirty = changed
        if (dirty and 6 == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        if (composer.shouldExecute(dirty and 19 != 18, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-388201970, dirty, -1, "com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyScreen.<anonymous> (AddCurrencyScreen.kt:259)")
            }
            val body: @Composable () -> Unit = {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(colorResource(R.color.zb_white))
                    .padding(innerPadding),
            ) {
                when (uiState) {
                    is Resource.Success, is Resource.Error -> {
                        // Error shows the form just as Success does. The last argument is true
                        // only for a non-empty filterText, so an empty filter gives false.
                        ShowAddCurrencyContent(viewModel, isReadOnly, showProgress, filterText.isNotEmpty())
                    }
                    is Resource.Loading -> {
                        // While loading, an empty spacer takes up the whole area in place of the
                        // form.
                        FillSpacer(Modifier.fillMaxSize())
                    }
                }
            }
            }
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
