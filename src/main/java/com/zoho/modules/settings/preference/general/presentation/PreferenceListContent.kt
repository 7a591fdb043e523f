/*
 * Renders the tax preference block of the general preference screen: a title, then one row per tax
 * option from the view model. Each row pairs its label with either a toggle or, for the second
 * option while the popup flag is set and tax is enabled, a tooltip built on the popup anchor.
 * Clicking a row runs PreferenceItemClickAction with that row's index, the shared popup flag and
 * the index state. invoke passes the caller's composer straight to the composable body.
 */
package com.zoho.modules.settings.preference.general.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.Version
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.PreferenceSwitch
import app.model.preferences.GeneralPreference
import app.ui.compose.ContentSurface
import androidx.compose.ui.unit.dp
import com.zoho.finance.core.ui.components.tooltip.TooltipAlignment
import dimensions.SpResources
import kotlin.jvm.internal.Ref

class PreferenceListContent(
    val screen: GeneralPreferenceScreen,
    val isPopupShown: Ref.ObjectRef<MutableState<Boolean>>,
    val indexState: MutableIntState,
    val preference: GeneralPreference
) : Function2<Composer, Int, Unit> {

    // The composable body compiles to a (Composer, Int) function and runs with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * App version and tax state are read from the view model's appPreferences on each composition,
     * so the title and selection reflect the stored values at that moment.
     */
    private val content: @Composable () -> Unit = {
        val viewModel = screen.viewModel
        val currentApplication = viewModel.appPreferences.getAppVersion()
        val title = stringResource(
            if (currentApplication == Version.germany || currentApplication == Version.uk) {
                R.string.zb_invoice_vat_preference
            } else R.string.zb_invoice_tax_preference
        )
        AppTextComponents.AppText(
            text = title,
            modifier = Modifier.padding(dimensionResource(R.dimen.zf_size_10dp), dimensionResource(R.dimen.zf_size_10dp)),
            textAlign = TextAlign.Start,
            fontSize = SpResources.spResource(R.dimen.zf_size_15sp)
        )
        val preferences = viewModel.appPreferences
        viewModel.taxPreferenceOptions.forEachIndexed { index, option ->
            Column(
                modifier = Modifier.padding(dimensionResource(R.dimen.zf_size_10dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only index 1 can count as selected, and only while tax is enabled. For example,
                // with tax on, row 1 gets true and every other row gets false.
                val isSelected = index == 1 && preferences.isTaxEnabled()
                Row(
                    modifier = Modifier.clickable(onClick = PreferenceItemClickAction(isSelected, isPopupShown, index, screen, indexState)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The popup flag lives in a shared ref, so the MutableState held in its
                    // element decides whether row 1 shows the tooltip. That same state object is
                    // handed to the tooltip as showToolTip.
                    if (isPopupShown.element.value && index == 1 && preferences.isTaxEnabled()) {
                        ContentSurface.Tooltip(
                            toolTip = { PreferenceSwitchItem(isSelected, screen, index, preference)(it) },
                            tooltipUIContent = ComposableSingletons.popupAnchor,
                            showToolTip = isPopupShown.element,
                            offset = -50,
                            backgroundColor = Color.Black, alignment = TooltipAlignment.BottomCenter, spaceBetweenComponents = 0.dp
                        )
                    } else {
                        // The toggle is checked when the row's sales tax type equals the
                        // preference's, unless isSelected is true. For example, row 1 with tax
                        // enabled stays unchecked even on a match. salesTaxTypes needs an entry
                        // for every option index.
                        PreferenceSwitch.Toggle(
                            modifier = Modifier.padding(end = dimensionResource(R.dimen.zf_size_5dp)),
                            checked = !isSelected && viewModel.salesTaxTypes[index] == preference.salesTaxType
                        )
                    }
                    AppTextComponents.AppText(
                        text = stringResource(option),
                        fontSize = SpResources.spResource(R.dimen.zf_size_14dp)
                    )
                }
            }
        }
    }
}
