/*
 * Draws the body of the logout dialog: a rounded, tinted column holding a fixed title, the
 * caller's message, a gap and one of two button rows. isConfirmMode alone chooses the row, and
 * both rows get the same callbacks, with onConfirm passed as their onDismissRequest. The
 * composable keeps no state of its own and only forwards the user's choice to its caller.
 */
package com.zoho.finance.module.renbelio.settings.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.AppTitleText
import com.zoho.finance.core.ui.components.fontDimensionResource

@Composable
internal fun LogOutDialogContent(
    message: String,
    isConfirmMode: Boolean,
    onConfirm: () -> Unit,
    onResult: (Boolean) -> Unit
) {
    // Clipping comes before the background so the fill is painted only inside the extra-large
    // shape; padding comes last so the content is inset within the painted area.
    Column(
        modifier = Modifier
            .clip(MaterialTheme.shapes.extraLarge)
            .background(colorResource(R.color.zf_renbelio_settings_dialog_bg))
            .padding(dimensionResource(R.dimen.zf_core_20dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppTitleText(
            text = stringResource(R.string.zf_renbelio_logout_title),
            color = MaterialTheme.colorScheme.primary,
            fontSize = fontDimensionResource(R.dimen.zf_core_text_18sp)
        )
        AppText(
            text = message,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.zf_core_12dp)),
            color = MaterialTheme.colorScheme.primary,
            fontSize = fontDimensionResource(R.dimen.zf_core_text_14sp)
        )
        SettingsSpacer(dimensionResource(R.dimen.zf_core_20dp))

        // True shows the app-lock-enabled buttons, false the app-lock-disabled ones.
        if (isConfirmMode) {
            AppLockEnabledLogoutButtons(
                onDismissRequest = onConfirm,
                onResult = onResult
            )
        } else {
            AppLockDisabledLogoutButtons(
                onDismissRequest = onConfirm,
                onResult = onResult
            )
        }
    }
}
