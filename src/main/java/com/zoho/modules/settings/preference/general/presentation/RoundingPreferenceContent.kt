/*
 * Renders the rounding section: a title, then one toggle row per rounding option. roundingOptions
 * supplies the label resources and roundingValues supplies the matching stored values by index.
 * Clicking a row passes its value to screen.onRoundingOptionSelected. When the selected value is
 * incremental rounding, a configuration section shows the formatted increment and opens the
 * screen's increment dialog on click. invoke passes the caller's composer straight to the
 * composable body.
 */
package com.zoho.modules.settings.preference.general.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.PreferenceSwitch
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel
import app.model.preferences.GeneralPreference
import dimensions.SpResources

class RoundingPreferenceContent(
    val screen: GeneralPreferenceScreen,
    val preference: GeneralPreference,
    val roundingIncrement: Double
) : Function2<Composer, Int, Unit> {

    // The composable body compiles to a (Composer, Int) function and runs with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private val content: @Composable () -> Unit = {
        AppTextComponents.AppText(
            text = stringResource(R.string.zb_android_rounding_off_in_sales_transactions),
            modifier = Modifier.padding(dimensionResource(R.dimen.zf_size_10dp), dimensionResource(R.dimen.zf_size_10dp)),
            fontSize = SpResources.spResource(R.dimen.zf_size_15sp)
        )
        val viewModel = screen.viewModel
        viewModel.roundingOptions.forEachIndexed { index, option ->
            val value = viewModel.roundingValues[index]
            // A row is checked when its value equals transactionRoundingType, and no row is
            // checked if none match. roundingValues must be at least as long as roundingOptions.
            val isSelected = value == preference.transactionRoundingType
            // Padding is applied before clickable, so the padded margin lies outside the click
            // target.
            Row(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.zf_size_10dp))
                    .clickable(onClick = { screen.onRoundingOptionSelected(value) }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                PreferenceSwitch.Toggle(
                    modifier = Modifier.padding(end = dimensionResource(R.dimen.zf_size_5dp)),
                    checked = isSelected
                )
                AppTextComponents.AppText(
                    text = stringResource(option),
                    textAlign = TextAlign.Start,
                    fontSize = SpResources.spResource(R.dimen.zf_size_14dp)
                )
            }
            // Incremental rounding shows its increment below the selected option.
            if (isSelected && value == "nearest_incremental_rounding") {
                // The increment comes from the constructor, so the shown text changes only when
                // this content is created with a new value.
                val incrementText = viewModel.formatIncrement(roundingIncrement)
                ConfigureRoundingIncrementSection(incrementText) {
                    screen.showRoundingIncrementDialog()
                }
            }
        }
    }
}
