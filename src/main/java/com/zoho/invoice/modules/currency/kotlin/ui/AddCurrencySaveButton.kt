/*
 * Draws the full-width save button at the bottom of the add-currency screen, as a composable body
 * that the composer calls with a set of change flags. When the group has to run, it builds a Box
 * kept clear of the navigation bar, the side cutouts and the keyboard, and places an ActionButton
 * inside it. The button takes its busy state from two sources: the screen-level uiState and the
 * save flag in addEditState. Its click action is bound to the view model and the currency id.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.SwitchingAction
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddEditCurrency
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel

import currency.Resource

// compiler-generated Function2
class AddCurrencySaveButton(
    private val uiState: Resource<*>,
    private val addEditState: State<Any?>,
    private val viewModel: CurrencyCreationViewModel,
    private val currencyId: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The composer weighs the change flags to decide whether this group has to run again. If
        // it does not, skipToGroupEnd in the else branch keeps what was emitted last time.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // Tracing starts only while a trace is being recorded, and the matching end below is
            // guarded by the same check, so starts and ends stay paired.
            if (isTraceInProgress()) {
                traceEventStart(-1398346428, changed, -1, "com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyScreen.<anonymous> (AddCurrencyScreen.kt:231)")
            }
            // Keeps the button above the navigation bar, horizontal cutouts and the keyboard
            val body: @Composable () -> Unit = {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .windowInsetsPadding(
                            WindowInsets.navigationBars
                                .union(WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal))
                                .union(WindowInsets.ime),
                        )
                        .padding(
                            dimensionResource(R.dimen.zf_size_10dp),
                        ),
            ) {
                // The button counts as busy if the whole screen is loading or a save is in flight.
                // addEditState must hold an AddEditCurrency, because the cast throws on any other
                // value, null included.
                ActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.save),
                    isActionInProgress = uiState is Resource.Loading || (addEditState.value as AddEditCurrency).isCurrencySaveLoading,
                    isOutlined = false,
                    contentPadding =
                        PaddingValues(
                            vertical = dimensionResource(R.dimen.zb_dimen_16dp),
                        ),
                    onAction =
                        remember(viewModel, currencyId) {
                            // Keyed on viewModel and currencyId, remember hands back the same
                            // action on each recomposition and builds a new one only when either
                            // key changes.
                            @Suppress("UNCHECKED_CAST")
                            (SwitchingAction(3, viewModel, currencyId) as () -> Unit)
                        },
                )
            }
            }
            // Runs the composable body with the composer handed in by the caller
            @Suppress("UNCHECKED_CAST")
            (body as Function2<Composer, Int, Unit>)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping jumps past this group and leaves its earlier output in place.
            composer.skipToGroupEnd()
        }
    }
}
