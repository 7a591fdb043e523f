/*
 * Restart lambda for SubscriptionScreens.licenseCard. It holds every argument of one call,
 * including the banner and loading flags and the dismiss, subscribe and restore callbacks, and
 * replays that call with the composer it is handed. The runtime's own changed value is cast to
 * Integer and discarded; only the mask captured at construction is used.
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

public final class LicenseCardLambda implements Function2 {
    public final InAppSubscribeUiState uiState;
    public final CustomModuleNavigator navigator;
    public final LicenseDetails licenseDetails;
    /**
     * Kept as final primitives, so a replay uses the flag values from construction time rather
     * than any later ones.
     */
    public final boolean showBanner;
    public final boolean isLoading;
    public final Function0 onDismiss;
    public final y1_2 paddingValues;
    public final Function0 onSubscribe;
    public final Function0 onRestore;
    public final int changedFlags;

    public LicenseCardLambda(InAppSubscribeUiState uiState, CustomModuleNavigator navigator, LicenseDetails licenseDetails, boolean showBanner, boolean isLoading, Function0 onDismiss, y1_2 paddingValues, Function0 onSubscribe, Function0 onRestore, int changedFlags) {
        this.uiState = uiState;
        this.navigator = navigator;
        this.licenseDetails = licenseDetails;
        this.showBanner = showBanner;
        this.isLoading = isLoading;
        this.onDismiss = onDismiss;
        this.paddingValues = paddingValues;
        this.onSubscribe = onSubscribe;
        this.onRestore = onRestore;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing 1 into the captured mask before updateChangedFlags sets its low bit, so a mask of
        // 4 becomes 5 first.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The captured values are passed in constructor order, followed by the composer and the
        // updated mask.
        SubscriptionScreens.licenseCard(this.uiState, this.navigator, this.licenseDetails, this.showBanner, this.isLoading, this.onDismiss, this.paddingValues, this.onSubscribe, this.onRestore, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
