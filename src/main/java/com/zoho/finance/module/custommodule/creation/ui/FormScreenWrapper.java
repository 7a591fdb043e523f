/*
 * Recompose callback for two composables selected by kind: 0 re-runs
 * CustomModuleTableRowFormScreen and 1 re-runs ErrorBanner. Each constructor fixes its own kind,
 * so the Object fields viewModelOrModifier and valueOrFlag always hold the types the matching
 * branch casts them to. title and onClick are passed to both composables without any cast.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;
import com.zoho.invoice.modules.taxRegistration.components.kotlin.ui.ErrorBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormScreenWrapper implements Function2 {
    public final int kind;
    public final Object viewModelOrModifier;
    public final String title;
    public final Function0 onClick;
    public final Object valueOrFlag;
    public final int changedFlags;

    /**
     * Fixes kind 0; here valueOrFlag holds a second Function0.
     */
    public FormScreenWrapper(CustomFieldCreationViewModel viewModelOrModifier, String title, Function0 onClick, Function0 valueOrFlag, int changedFlags) {
        kind = 0;
        this.viewModelOrModifier = viewModelOrModifier;
        this.title = title;
        this.onClick = onClick;
        this.valueOrFlag = valueOrFlag;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 1; here viewModelOrModifier holds a Modifier and valueOrFlag holds a String.
     */
    public FormScreenWrapper(String title, Function0 onClick, androidx.compose.ui.Modifier viewModelOrModifier, String valueOrFlag, int changedFlags) {
        kind = 1;
        this.title = title;
        this.onClick = onClick;
        this.viewModelOrModifier = viewModelOrModifier;
        this.valueOrFlag = valueOrFlag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    CustomFieldCreationViewModel viewModelOrModifier = (CustomFieldCreationViewModel) this.viewModelOrModifier;
                    Function0 valueOrFlag = (Function0) this.valueOrFlag;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    // The force bit makes the form screen run again instead of skipping, and the
                    // incoming changed value is not used.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    CustomModuleTableRowFormScreenKt.CustomModuleTableRowFormScreen(viewModelOrModifier, title, this.onClick, valueOrFlag, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // kind is final and only the constructors set it, to 0 or 1, so this branch runs only
            // for kind 1.
            default:
                {
                    androidx.compose.ui.Modifier viewModelOrModifier = (androidx.compose.ui.Modifier) this.viewModelOrModifier;
                    String valueOrFlag = (String) this.valueOrFlag;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The stored flags are reused with the force bit set, as in the form branch.
                    ErrorBannerKt.ErrorBanner(title, this.onClick, viewModelOrModifier, valueOrFlag, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
