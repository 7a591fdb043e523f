/*
 * Click action that sets the expanded state to false, hands the license's plan code to
 * onPlanSelected, and then runs onConfirm.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.foundation.layout.y1_2;
import androidx.compose.runtime.MutableState;

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.model.settings.subscription.LicenseDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LicenseConfirmAction implements Function0 {
    public final MutableState expandedState;
    public final y1_2 onPlanSelected;
    public final LicenseDetails licenseDetails;
    public final CustomModuleNavigator onConfirm;

    public LicenseConfirmAction(MutableState expandedState, y1_2 onPlanSelected, LicenseDetails licenseDetails, CustomModuleNavigator onConfirm) {
        this.expandedState = expandedState;
        this.onPlanSelected = onPlanSelected;
        this.licenseDetails = licenseDetails;
        this.onConfirm = onConfirm;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is cleared first, so it already reads false before either callback runs.
        this.expandedState.setValue(Boolean.FALSE);
        LicenseDetails details = this.licenseDetails;
        String plan_code;
        // A null license and a null plan code both fall back to an empty string, so onPlanSelected
        // never receives null.
        if (details == null || (plan_code = details.getPlanCode()) == null) {
            plan_code = "";
        }
        this.onPlanSelected.invoke(plan_code);
        // This runs only after the plan code has been handed over.
        this.onConfirm.invoke();
        return Unit.INSTANCE;
    }
}
