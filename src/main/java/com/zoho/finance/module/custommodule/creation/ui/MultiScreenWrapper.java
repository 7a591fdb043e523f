/*
 * Recompose callback that re-invokes one of four two-argument composables with the pair captured
 * at construction. Kind 0 re-runs LookupEntityTableRow, 1 re-runs TextInputPreference, 2 re-runs
 * ConfigureRoundingIncrementScreen and any other kind re-runs ConfirmDialog.DialogContent. The
 * constructor takes kind as a plain int, so the caller must pair first and second with the types
 * the chosen branch casts them to; a mismatch throws ClassCastException only when the scope
 * recomposes.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.common.paging.LookupItem;
import com.zoho.modules.settings.preference.core.presentation.PreferenceScreens;
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceViewHandlerKt;
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel;

import app.ui.barcode.ConfirmDialog;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Changed flags of the original call, reused with the force bit on each re-run.
     */
    public final int changedFlags;

    /**
     * kind comes last, after the two payload values and the flags.
     */
    public MultiScreenWrapper(Object first, Object second, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    LookupItem first = (LookupItem) this.first;
                    List second = (List) this.second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    // ORing in 1 forces the lookup row to recompose even if its arguments compare
                    // equal.
                    CreationScreenComposables.LookupEntityTableRow(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String first = (String) this.first;
                    Function1 second = (Function1) this.second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    // Here second must be a one-argument callback, matching the text input's value
                    // handler.
                    PreferenceScreens.TextInputPreference(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PaddingValues first = (PaddingValues) this.first;
                    GeneralPreferenceViewModel second = (GeneralPreferenceViewModel) this.second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    // Here first is the PaddingValues and second is the preference view model.
                    GeneralPreferenceViewHandlerKt.ConfigureRoundingIncrementScreen(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // Catches 3 and every other value not handled above, for example kind 7 also shows the
            // dialog content.
            default:
                {
                    String first = (String) this.first;
                    Function0 second = (Function0) this.second;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    ConfirmDialog.DialogContent(first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
