/*
 * Draws a preference's name as text, coloured by whether the preference is enabled. invoke passes
 * the caller's composer straight to the composable body.
 */
package com.zoho.modules.settings.preference.general.presentation

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import preferences.PreferenceModel
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import theme.ThemeColors

class PreferenceTitleContent(
    val model: PreferenceModel,
    val screen: GeneralPreferenceScreen
) : Function2<Composer, Int, Unit> {

    // The composable body compiles to a (Composer, Int) function and runs with the caller's composer.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private val content: @Composable () -> Unit = {
        var preferenceName = model.preferenceName
        if (preferenceName == stringResource(R.string.zohoinvoice_android_common_estimates)) {
            preferenceName = screen.viewModel.appPreferences.getEstimateModuleName()
        }
        val color = if (model.isEnabled.value) {
            with(ThemeColors) { MaterialTheme.colorScheme.getActionButtonColor() }
        } else {
            MaterialTheme.colorScheme.onPrimary
        }

        AppTextComponents.AppText(text = preferenceName, color = color)
    }
}
