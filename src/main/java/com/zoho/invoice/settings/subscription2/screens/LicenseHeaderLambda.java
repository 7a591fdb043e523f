/*
 * Restart lambda for SubscriptionScreens.licenseHeader. It holds the UI state, license details,
 * padding values, a Function0 named textStyle, the navigator and a changed mask, so the header
 * call can be repeated with whichever composer the runtime supplies. The Integer argument from the
 * runtime is only cast, and its value is unused.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.foundation.layout.y1_2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.model.settings.subscription.LicenseDetails;
import uistate.InAppSubscribeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LicenseHeaderLambda implements Function2 {
    /**
     * This field is named viewModel but typed as InAppSubscribeUiState, the same type the other
     * license lambdas store as uiState.
     */
    public final InAppSubscribeUiState viewModel;
    public final LicenseDetails licenseDetails;
    public final y1_2 paddingValues;
    public final Function0 textStyle;
    public final CustomModuleNavigator navigator;
    public final int changedFlags;

    public LicenseHeaderLambda(InAppSubscribeUiState viewModel, LicenseDetails licenseDetails, y1_2 paddingValues, Function0 textStyle, CustomModuleNavigator navigator, int changedFlags) {
        this.viewModel = viewModel;
        this.licenseDetails = licenseDetails;
        this.paddingValues = paddingValues;
        this.textStyle = textStyle;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is ORed into the captured mask before updateChangedFlags, so a mask of 2
        // goes in as 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SubscriptionScreens.licenseHeader(this.viewModel, this.licenseDetails, this.paddingValues, this.textStyle, this.navigator, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
