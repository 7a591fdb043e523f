/*
 * Builds the bottom action bar of the e-way bill form as a plain Function3, which a caller can
 * pass where a composable RowScope lambda is expected. Step 1 shows one full-width Next button,
 * and later steps show Save and Save and Generate side by side. Each button calls
 * activity.handleSubmitActions with its own action string.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.HorizontalSpacer
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState
import kotlin.jvm.functions.Function3
import theme.getActionButtonColor

/**
 * viewState is a plain value captured at construction, so currentStep is fixed for each instance,
 * and a new instance is needed to show a changed step.
 */
class FooterButtonsLambda(private val viewState: EWayBillFormState, private val activity: CreateEWayBillActivity) : Function3<RowScope, Composer, Int, Unit> {

    // Bottom bar body, run with the composer handed in by the caller
    private val content: @Composable RowScope.() -> Unit = {
        if(viewState.currentStep == 1) {
            activity.ActionButton(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = MaterialTheme.colorScheme.getActionButtonColor(),
                text = stringResource(R.string.zohoinvoice_android_common_next),
                textColor = Color.White,
                onClick = { activity.handleSubmitActions("save_and_next") }
            )

        } else {
            // A nested Row gives the two weight(0.5f) buttons their own scope, so they split the
            // space left after the 5dp spacer equally.
            Row(
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                activity.ActionButton(
                    modifier = Modifier.weight(0.5f),
                    backgroundColor = colorResource(R.color.zb_save_blue_color),
                    text = stringResource(R.string.save),
                    textColor = MaterialTheme.colorScheme.getActionButtonColor(),
                    onClick = { activity.handleSubmitActions("save") }
                )

                HorizontalSpacer(dimensionResource(R.dimen.zb_dimen_5dp))

                activity.ActionButton(
                    modifier = Modifier.weight(0.5f),
                    backgroundColor = MaterialTheme.colorScheme.getActionButtonColor(),
                    text = stringResource(R.string.save_generate),
                    textColor = Color.White,
                    onClick = { activity.handleSubmitActions("save_and_generate") }
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as Function3<RowScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
