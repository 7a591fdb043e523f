/*
 * Recompose callback shared by three composables: kind picks which one is re-invoked with the
 * arguments captured at construction, using the composer the runtime supplies. Kind 0 re-runs
 * LookupEntityTableBottomSheet, kind 1 re-runs CMAdditionalParamsDialog and any other kind re-runs
 * SubscriptionScreens.LicenseDetailsScreen. The Object fields are cast back separately for each
 * kind. A caller of the general constructor must therefore pass types that match the kind, or the
 * casts throw ClassCastException at recomposition. The changed flags from the first call are kept
 * and reused on every re-run.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.foundation.layout.y1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import com.zoho.finance.module.custommodule.details.ui.CMAdditionalParamsDialogKt;
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailsViewModel;
import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.model.settings.subscription.LicenseDetails;
import com.zoho.invoice.settings.subscription2.screens.SubscriptionScreens;

import customfield.CustomFieldState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uistate.InAppSubscribeUiState;

public final class DetailsScreenWrapper implements Function2 {
    /**
     * Branch selector; 0 and 1 have dedicated branches, and every other value uses the license
     * screen.
     */
    public final int kind;
    public final Object stateOrViewModel;
    public final Object listOrLicense;
    public final Object pagingOrModifier;
    public final Function callback;
    /**
     * Changed flags from the original call, forwarded on each re-run with the force bit added.
     */
    public final int changedFlags;

    /**
     * General constructor: kind is passed in, and the parameter order differs from the field
     * order.
     */
    public DetailsScreenWrapper(int changedFlags, int kind, Object stateOrViewModel, Object listOrLicense, Object pagingOrModifier, Function callback) {
        this.kind = kind;
        this.stateOrViewModel = stateOrViewModel;
        this.listOrLicense = listOrLicense;
        this.pagingOrModifier = pagingOrModifier;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * The list-first constructor always fixes kind 1, the dialog branch, so its casts always match
     * the types it received.
     */
    public DetailsScreenWrapper(List listOrLicense, CustomModuleDetailsViewModel stateOrViewModel, Function1 callback, Function0 pagingOrModifier, int changedFlags) {
        kind = 1;
        this.listOrLicense = listOrLicense;
        this.stateOrViewModel = stateOrViewModel;
        this.callback = callback;
        this.pagingOrModifier = pagingOrModifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    CustomFieldState stateOrViewModel = (CustomFieldState) this.stateOrViewModel;
                    List listOrLicense = (List) this.listOrLicense;
                    LazyPagingItems pagingOrModifier = (LazyPagingItems) this.pagingOrModifier;
                    Function1 callback = (Function1) this.callback;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    // ORing in 1 sets the force bit, so the bottom sheet runs again rather than
                    // being skipped with its old arguments.
                    CreationScreenComposables.LookupEntityTableBottomSheet(stateOrViewModel, listOrLicense, pagingOrModifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List listOrLicense = (List) this.listOrLicense;
                    CustomModuleDetailsViewModel stateOrViewModel = (CustomModuleDetailsViewModel) this.stateOrViewModel;
                    Function1 callback = (Function1) this.callback;
                    Function0 pagingOrModifier = (Function0) this.pagingOrModifier;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    // Same force-bit handling as kind 0, applied to the additional-params dialog.
                    CMAdditionalParamsDialogKt.CMAdditionalParamsDialog(listOrLicense, stateOrViewModel, callback, pagingOrModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // Covers every kind except 0 and 1; here callback must hold a CustomModuleNavigator
            // and listOrLicense a LicenseDetails.
            default:
                {
                    InAppSubscribeUiState stateOrViewModel = (InAppSubscribeUiState) this.stateOrViewModel;
                    LicenseDetails listOrLicense = (LicenseDetails) this.listOrLicense;
                    y1_2 pagingOrModifier = (y1_2) this.pagingOrModifier;
                    CustomModuleNavigator callback = (CustomModuleNavigator) this.callback;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    SubscriptionScreens.LicenseDetailsScreen(stateOrViewModel, listOrLicense, pagingOrModifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
