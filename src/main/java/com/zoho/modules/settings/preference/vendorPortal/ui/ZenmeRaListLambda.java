/*
 * Captures the arguments of one SettingCard call, including its list of items, so the card can be
 * composed again later. Invoking this object with a Composer calls
 * ZenmeRaSettingsScreenKt.SettingCard with the same setting type, items, UI state, view model and
 * enabled flag.
 */
package com.zoho.modules.settings.preference.vendorPortal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.SettingType;
import com.zoho.modules.settings.preference.vendorPortal.data.viewmodel.VendorPortalViewModel;

import java.util.List;

import app.zenmera.ZenmeRaSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZenmeRaListLambda implements Function2 {
    public final boolean $enabled;
    /**
     * The list passed to SettingCard as given; only the reference is kept, so later changes to
     * that list show up on the next invocation.
     */
    public final List $items;
    public final SettingType $settingType;
    public final int $$changed;
    public final ZenmeRaSettings $uiState;
    public final VendorPortalViewModel $viewModel;

    public ZenmeRaListLambda(SettingType settingType, List list, ZenmeRaSettings zenmeRaSettings, VendorPortalViewModel zenmeRaViewModel, boolean z, int i) {
        this.$settingType = settingType;
        this.$items = list;
        this.$uiState = zenmeRaSettings;
        this.$viewModel = zenmeRaViewModel;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is ignored, and the captured flags are passed with their lowest bit set
        // through updateChangedFlags.
        ZenmeRaSettingsScreenKt.SettingCard(this.$settingType, this.$items, this.$uiState, this.$viewModel, this.$enabled, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
