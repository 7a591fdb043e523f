/*
 * Captures the arguments of one SettingRow call so that call can be repeated later. Invoking this
 * object with a Composer calls ZenmeRaSettingsScreenKt.SettingRow again with the same setting
 * type, UI state, view model and enabled flag.
 */
package com.zoho.modules.settings.preference.vendorPortal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.SettingType;
import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.VendorPortalViewModel;

import app.zenmera.ZenmeRaSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZenmeRaContentLambda implements Function2 {
    public final int $$changed;
    public final boolean $enabled;
    public final SettingType $settingType;
    public final ZenmeRaSettings $uiState;
    public final VendorPortalViewModel $viewModel;

    public ZenmeRaContentLambda(SettingType settingType, ZenmeRaSettings zenmeRaSettings, VendorPortalViewModel zenmeRaViewModel, boolean z, int i) {
        this.$settingType = settingType;
        this.$uiState = zenmeRaSettings;
        this.$viewModel = zenmeRaViewModel;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming int is read and discarded. The stored flags, with their lowest bit set, go
        // through updateChangedFlags instead, so the repeated call depends only on what was
        // captured, not on the caller's current change state.
        ZenmeRaSettingsScreenKt.SettingRow(this.$settingType, this.$uiState, this.$viewModel, this.$enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
