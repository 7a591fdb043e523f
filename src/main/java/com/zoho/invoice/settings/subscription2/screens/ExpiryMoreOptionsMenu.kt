/*
 * Builds a dropdown menu of expiry-related actions inside a Compose column. Two items always
 * appear, and a third appears only when the license pay period equals "MONT". Each item's click
 * handler is built inside remember, so it is created once and rebuilt only when its keyed inputs
 * change. The first two handlers both receive the shared MutableState<ExpiryState>.
 */
package com.zoho.invoice.settings.subscription2.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.y1_2
import androidx.compose.foundation.text.l1_2
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator
import com.zoho.invoice.model.settings.subscription.LicenseDetails
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.DeleteEmailLambda

/**
 * The constructor values stay fixed for the instance. licenseDetails may be null; the third item
 * is then left out, because the safe call yields null, which never equals "MONT".
 */
class ExpiryMoreOptionsMenu(
    private val expiryState: MutableState<ExpiryState>,
    private val scrollState: y1_2,
    private val licenseDetails: LicenseDetails?,
    private val navigator: CustomModuleNavigator,
    private val onMoreOptionsClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        DropdownMenuItem(
            text = { PlanComposableSingletons.lambda1308422528.invoke(currentComposer, 0) },
            onClick = remember(expiryState, scrollState, licenseDetails, navigator) {
                // The Java callback implements the raw Function0, so a Kotlin lambda hands it on.
                val confirm = LicenseConfirmAction(expiryState, scrollState, licenseDetails, navigator)
                ({ confirm.invoke() })
            },
            leadingIcon = { PlanComposableSingletons.lambda1802608675.invoke(currentComposer, 0) },
        )

        DropdownMenuItem(
            text = { PlanComposableSingletons.lambda890450082.invoke(currentComposer, 0) },
            onClick = remember(onMoreOptionsClick, expiryState) {
                // Keyed on exactly the two inputs passed here, so the handler is recreated when
                // the callback or the state holder changes.
                DeleteEmailLambda(2, onMoreOptionsClick, expiryState)
            },
            leadingIcon = { PlanComposableSingletons.lambda656086815.invoke(currentComposer, 0) },
        )

        // Extra option offered only for monthly plans
        if (licenseDetails?.payPeriod == "MONT") {
            DropdownMenuItem(
                text = { PlanComposableSingletons.lambda1941577323.invoke(currentComposer, 0) },
                onClick = remember(scrollState, licenseDetails, navigator) {
                    // Wrapped in a Kotlin lambda like the first item, so onClick receives a plain
                    // () -> Unit.
                    val select = l1_2(scrollState, licenseDetails, 2, navigator)
                    ({ select.invoke() })
                },
                leadingIcon = { PlanComposableSingletons.lambda56777128.invoke(currentComposer, 0) },
            )
        }
    }
}
