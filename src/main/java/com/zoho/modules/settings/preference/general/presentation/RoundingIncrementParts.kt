package com.zoho.modules.settings.preference.general.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIcon
import com.zoho.invoice.compose.components.AppText
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The rounding increment page's hint: example totals and what the chosen increment rounds them
 * to (half up to the nearest multiple); no increment leaves a total as it is.
 */
@Composable
fun RoundingHintContent(roundingIncrement: MutableState<Double>, model: GeneralPreferenceViewModel) {
    val increment = BigDecimal.valueOf(roundingIncrement.value)
    Column {
        RoundingExampleRow(stringResource(R.string.zohoinvoice_android_total_total), stringResource(R.string.zb_android_rounded_total), bold = true)
        listOf("1234.12", "1234.37", "1234.88").map(::BigDecimal).forEach { total ->
            val rounded = if (increment.signum() > 0) total.divide(increment, 0, RoundingMode.HALF_UP).multiply(increment) else total
            RoundingExampleRow(total.toPlainString(), model.formatIncrement(rounded.toDouble()), bold = false)
        }
    }
}

/**
 * One row of the rounding increment sheet: an increment (ticked when it is the current one) is
 * picked with onItemSelected; any other item is the custom entry and goes to onCustomClick.
 */
@Composable
fun RoundingOptionItem(it: Any, roundingIncrement: Double, onItemSelected: (Any) -> Unit, onCustomClick: (Any) -> Unit) {
    val increment = (it as? Number)?.toDouble()
    Row(
        Modifier.fillMaxWidth().clickable { if (increment != null) onItemSelected(it) else onCustomClick(it) }
            .padding(horizontal = dimensionResource(R.dimen.zb_dimen_15dp), vertical = dimensionResource(R.dimen.zb_dimen_14dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppText(increment?.let { BigDecimal.valueOf(it).stripTrailingZeros().toPlainString() } ?: it.toString(), Modifier.weight(1f))
        if (increment == roundingIncrement) AppIcon(R.drawable.ic_zb_list_selected_tick, Modifier.size(dimensionResource(R.dimen.zb_dimen_16dp)))
    }
}
