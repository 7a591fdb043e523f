/*
 * Recompose callback for two composables chosen by kind: 0 re-runs handleMenuActions with a view
 * model and a bottom-sheet state, and any other kind re-runs itemDetails with a context and an
 * EWayBillFormState. The two Object fields are cast back in each branch. The constructor's caller
 * must therefore supply types that match the kind, or recomposition throws ClassCastException. The
 * changed flags from the first call are reused on every re-run.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.EWayBillPartAScreenKt;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState;

import components.BottomSheetState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {
    public final int kind;
    public final Object contextOrViewModel;
    public final Object stateOrParams;
    /**
     * Flags saved from the original call; each re-run adds the force bit.
     */
    public final int changedFlags;

    /**
     * kind is the last parameter, while the payload comes first in the same order as the fields.
     */
    public ScreenWrapper(Object contextOrViewModel, Object stateOrParams, int changedFlags, int kind) {
        this.kind = kind;
        this.contextOrViewModel = contextOrViewModel;
        this.stateOrParams = stateOrParams;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    CustomFieldCreationViewModel contextOrViewModel = (CustomFieldCreationViewModel) this.contextOrViewModel;
                    BottomSheetState2 stateOrParams = (BottomSheetState2) this.stateOrParams;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    // ORing in 1 forces handleMenuActions to run again; the incoming changed value
                    // is ignored.
                    CustomModuleCreationScreenKt.handleMenuActions(contextOrViewModel, stateOrParams, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
            // Every kind except 0 reaches this branch, so any nonzero kind expects a Context and
            // an EWayBillFormState.
            default:
                {
                    Context contextOrViewModel = (Context) this.contextOrViewModel;
                    EWayBillFormState stateOrParams = (EWayBillFormState) this.stateOrParams;
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).intValue();
                    EWayBillPartAScreenKt.itemDetails(contextOrViewModel, stateOrParams, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
