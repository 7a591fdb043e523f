/*
 * Draws one preference switch for a `GeneralPreference` option. It is shaped as a composable
 * function taking a `Modifier`, so it can be passed where such a slot is expected. The switch is
 * checked only when the item is enabled and the view model's `salesTaxTypes` entry at `index`
 * matches the option's tax type.
 */
package com.zoho.modules.settings.preference.general.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.PreferenceSwitch
import app.model.preferences.GeneralPreference

class PreferenceSwitchItem(
    private val isDisabled : Boolean,
    private val viewHandler: GeneralPreferenceScreen,
    private val index: Int,
    private val option : GeneralPreference) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        // Because `&&` short-circuits, `salesTaxTypes` is not read when disabled. Otherwise
        // `index` must be in range; e.g. `index` 1 with `salesTaxTypes[1]` equal to
        // `option.salesTaxType` gives `checked = true`.
        val isChecked = !isDisabled && viewHandler.viewModel.salesTaxTypes[index] == option.salesTaxType
        PreferenceSwitch.Toggle(
            modifier = modifier.padding(end = dimensionResource(R.dimen.zf_size_5dp)),
            checked = isChecked)
    }
}
