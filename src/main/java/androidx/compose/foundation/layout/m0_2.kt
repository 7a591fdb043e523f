/*
 * Renders one of four Compose contents chosen by an integer, each built from two untyped captured
 * values that the branch casts to the types it needs. Kind 0 returns a value from the flow-column
 * overflow helper. The other kinds emit UI and return Unit: a titled column around a slot, a
 * decimal-places bottom sheet for a currency, and a padded lazy list for a filter item. Every kind
 * from 3 up takes the lazy-list branch.
 */
package androidx.compose.foundation.layout

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.la
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppText
import com.zoho.invoice.modules.currency.kotlin.ui.DecimalPlacesBottomSheet
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddEditCurrency
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel

import dimensions.fontSizeResource
import renbelio.filter.FilterItem

/** Composable content lambda over two captured values, selected by [kind]. */
class m0_2(val kind: Int, val first: Any?, val second: Any?) {
    @Composable
    operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                return FlowColumnOverflow.a(first as FlowLayoutOverflowState, second as Function3<*, *, *, *>)
            }

            1 -> {
                val value: @Composable () -> Unit = first as @Composable () -> Unit
                val value2: String = second as String
                // The title sits in a full-width box aligned to the start, and value() is emitted
                // after that box, so the slot content appears below the title.
                Column(
                    Modifier.padding(dimensionResource(R.dimen.zf_size_13dp)),
                    Arrangement.SpaceBetween,
                    Alignment.Start
                ) {
                    Box(
                        Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_10dp)),
                        Alignment.CenterStart
                    ) {
                        AppText(
                            text = value2,
                            textAlign = TextAlign.Start,
                            fontSize = fontSizeResource(currentComposer, R.dimen.zf_size_16sp)
                        )
                    }
                    value()
                }
            }

            2 -> {
                val addEditCurrency = first as AddEditCurrency
                val currencyCreationViewModel = second as CurrencyCreationViewModel
                // This is null when currencyDetails is null, and the sheet then receives null.
                val integer = addEditCurrency.currencyDetails?.pricePrecision
                DecimalPlacesBottomSheet(
                    integer,
                    remember(currencyCreationViewModel, addEditCurrency) {
                        // The callback object is kept across recompositions and rebuilt only when
                        // the view model or the currency object changes.
                        y0_2(7, currencyCreationViewModel, addEditCurrency)
                    }
                )
            }

            else -> {
                val filterItem = first as FilterItem
                val value3 = second as () -> Unit
                // The list has no top padding: start and end get 16dp and the bottom gets 8dp, and
                // its content object is remembered with filterItem and value3 as keys.
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        start = dimensionResource(R.dimen.zf_size_16dp),
                        end = dimensionResource(R.dimen.zf_size_16dp),
                        bottom = dimensionResource(R.dimen.zf_size_8dp)
                    ),
                    content = remember(filterItem, value3) { la(5, filterItem, value3) }
                )
            }
        }
        // Every branch except kind 0 ends here.
        return Unit
    }
}
