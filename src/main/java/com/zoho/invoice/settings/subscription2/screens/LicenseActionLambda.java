/*
 * Restart lambda for SubscriptionScreens.licenseActions. It captures the UI state, navigator,
 * license details, subscribe and dismiss callbacks, padding values and a changed mask, and replays
 * the call with whichever composer the runtime supplies when the group recomposes. The Integer
 * passed as the second argument is only cast, so its value has no effect.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.foundation.layout.y1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.model.settings.subscription.LicenseDetails;
import uistate.InAppSubscribeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LicenseActionLambda implements Function2 {
    public final InAppSubscribeUiState uiState;
    public final CustomModuleNavigator navigator;
    public final LicenseDetails licenseDetails;
    public final Function0 onSubscribe;
    public final y1_2 paddingValues;
    public final Function0 onDismiss;
    public final int changedFlags;

    public LicenseActionLambda(InAppSubscribeUiState uiState, CustomModuleNavigator navigator, LicenseDetails licenseDetails, Function0 onSubscribe, y1_2 paddingValues, Function0 onDismiss, int changedFlags) {
        this.uiState = uiState;
        this.navigator = navigator;
        this.licenseDetails = licenseDetails;
        this.onSubscribe = onSubscribe;
        this.paddingValues = paddingValues;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored mask gets its low bit set by ORing 1 before updateChangedFlags, so a stored
        // mask of 0 goes in as 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments keep the order that licenseActions declares, with the composer and the updated
        // mask last.
        SubscriptionScreens.licenseActions(this.uiState, this.navigator, this.licenseDetails, this.onSubscribe, this.paddingValues, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
