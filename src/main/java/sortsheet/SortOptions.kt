/*
 * Shows the sort menu as a bottom sheet with one row per option, in the list's order. The option
 * whose id matches the applied one is drawn in the accent colour. A tap reports that option with a
 * null action identifier and then calls onClosed.
 */
package sortsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppBottomSheet
import com.zoho.finance.core.ui.components.AppText
import filter.ui.FilterActionIdentifier

/** The filter bar's sort menu: a tapped option is handed to [onSortChange] and the menu closes. */
@Composable
fun SortOptions(options: List<SortOption>, sortOption: SortOption, onSortChange: (SortOption, FilterActionIdentifier?) -> Unit, onClosed: () -> Unit) {
    // onClosed is handed to the sheet itself and is also called after every tap, so picking an
    // option closes the menu too.
    AppBottomSheet(null, stringResource(R.string.zf_core_sort), false, onClosed, false, colorResource(R.color.zf_core_white), null) {
        Column(Modifier.fillMaxWidth()) {
            // Options are matched by id only, so two options with the same id would both be
            // highlighted. clickable comes before padding, so the padded area is part of the touch
            // target.
            options.forEach { option ->
                AppText(
                    text = option.label,
                    modifier = Modifier.fillMaxWidth().clickable { onSortChange(option, null); onClosed() }.padding(dimensionResource(R.dimen.zf_core_12dp)),
                    color = colorResource(if (option.id == sortOption.id) R.color.colorAccent else R.color.zf_core_primary_text),
                )
            }
        }
    }
}
