/*
 * Restart lambda for SubscriptionScreens.licenseState. It keeps the license details, navigator, a
 * MutableState named expandedState, padding values, a dismiss callback and a changed mask, and
 * calls licenseState again with a new composer on recomposition.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.foundation.layout.y1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.model.settings.subscription.LicenseDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LicenseStateLambda implements Function2 {
    public final LicenseDetails licenseDetails;
    public final CustomModuleNavigator navigator;
    /**
     * The state object itself is stored, not a snapshot of its value, so licenseState works on the
     * same expandedState instance the caller holds.
     */
    public final MutableState expandedState;
    public final y1_2 paddingValues;
    public final Function0 onDismiss;
    public final int changedFlags;

    public LicenseStateLambda(LicenseDetails licenseDetails, CustomModuleNavigator navigator, MutableState expandedState, y1_2 paddingValues, Function0 onDismiss, int changedFlags) {
        this.licenseDetails = licenseDetails;
        this.navigator = navigator;
        this.expandedState = expandedState;
        this.paddingValues = paddingValues;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the captured mask counts: it gets its low bit set by OR 1 and then goes through
        // updateChangedFlags, so a mask of 0 becomes 1 first.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SubscriptionScreens.licenseState(this.licenseDetails, this.navigator, this.expandedState, this.paddingValues, this.onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
