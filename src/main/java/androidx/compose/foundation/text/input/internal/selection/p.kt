/*
 * Fills a lazy list with the sort sheet's rows when kind is 5; any other kind adds no items. Every
 * row reads and writes the same two MutableStates: the picked option's id and its order, "A" or
 * "D". Tapping an unpicked option picks it and takes that option's own order. Tapping the picked
 * option flips its order. Only the picked row is shown in the accent colour with an order icon.
 */
package androidx.compose.foundation.text.input.internal.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppText
import sortsheet.SortOption

/**
 * The app's merged list-content lambda; [kind] picks the body. 5: the sort sheet's rows ([b] the
 * options, [c] the picked option's id, [d] its order).
 */
class p(private val b: Any?, private val c: Any?, private val kind: Int, private val d: Any?) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            // Rows are keyed by option id, so each row keeps its place when the list changes.
            // Compose rejects duplicate keys, so the ids in b must be unique.
            5 -> scope.items(b as List<SortOption>, key = { it.id }) {
                SortOptionRow(it, c as MutableState<String>, d as MutableState<String>)
            }
        }
    }
}

/** An option: tapped, it is picked in its own order; tapped again, its order turns. */
@Composable
private fun SortOptionRow(option: SortOption, selectedSort: MutableState<String>, selectedOrder: MutableState<String>) {
    val picked = option.id == selectedSort.value
    Row(
        Modifier.fillMaxWidth().clickable {
            if (picked) {
                // Only "D" turns into "A". Any other value, including an empty or unknown one,
                // turns into "D".
                selectedOrder.value = if (selectedOrder.value == "D") "A" else "D"
            } else {
                selectedSort.value = option.id
                // An option whose order is null starts ascending, as "A".
                selectedOrder.value = option.order ?: "A"
            }
        }.padding(dimensionResource(R.dimen.zf_core_12dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(
            text = option.label,
            modifier = Modifier.weight(1f),
            color = colorResource(if (picked) R.color.colorAccent else R.color.zf_core_primary_text),
        )
        if (picked) {
            // The icon follows the shared order: "D" shows the descending icon, and any other
            // value shows the ascending one.
            AppIcon(
                if (selectedOrder.value == "D") R.drawable.ic_zb_sort_desc else R.drawable.ic_zb_sort_asc,
                Modifier.size(dimensionResource(R.dimen.zf_core_15dp)),
            )
        }
    }
}
