/*
 * Captures one SettingsContent call, with its modifier, UI state and view model, and repeats it
 * when invoked with a Composer.
 */
package com.zoho.modules.settings.preference.vendorPortal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.VendorPortalViewModel;

import app.zenmera.ZenmeRaSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZenmeRaModifierLambda implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final ZenmeRaSettings $uiState;
    public final VendorPortalViewModel $viewModel;

    public ZenmeRaModifierLambda(Modifier modifier, ZenmeRaSettings zenmeRaSettings, VendorPortalViewModel zenmeRaViewModel, int i) {
        this.$modifier = modifier;
        this.$uiState = zenmeRaSettings;
        this.$viewModel = zenmeRaViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is read but unused; the stored flags, with their lowest bit forced on,
        // pass through updateChangedFlags to SettingsContent.
        ZenmeRaSettingsScreenKt.SettingsContent(this.$modifier, this.$uiState, this.$viewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
