/*
 * Wraps two different composable calls behind one two-argument function, chosen by kind. The first
 * constructor sets kind 0, which calls SelectableListItem with a label, a flag and a click
 * callback. The second sets kind 1, which calls HeaderLayout on a CreateEWayBillActivity with a
 * form state and a flag. Both forms pass on the Composer they receive and flags recomputed from
 * the stored changeFlags.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvokeAdapter implements Function2 {

    /**
     * 0 for the list-item form and 1 for the header form. Any value other than 0 takes the header
     * branch.
     */
    public final int kind;
    public final boolean flag;
    /**
     * Typed as Object so one field can hold either the String label or the activity. Each branch
     * casts it back to the type its constructor stored.
     */
    public final Object firstArg;
    /**
     * Stored as given by the caller and recomputed on every invoke, not once at construction.
     */
    public final int changeFlags;
    public final Object secondArg;

    public ComposableInvokeAdapter(int changeFlags, String firstArg, Function0 secondArg, boolean flag) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.flag = flag;
        this.secondArg = secondArg;
        this.changeFlags = changeFlags;
    }

    public ComposableInvokeAdapter(CreateEWayBillActivity firstArg, EWayBillFormState secondArg, boolean flag, int changeFlags) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.flag = flag;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        int changeFlags = this.changeFlags;
        boolean flag = this.flag;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0: {
                String label = (String) firstArg;
                Function0 onClick = (Function0) secondArg;
                Composer $composer = (Composer) o;
                ((Integer) o2).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags recomputes the value. For
                // example, a stored 6 becomes 7 and a stored 7 stays 7.
                AddCurrencyScreenKt.SelectableListItem(label, flag, onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                CreateEWayBillActivity createEWayBillActivity = (CreateEWayBillActivity) firstArg;
                EWayBillFormState eWayBillFormState = (EWayBillFormState) secondArg;
                Composer $composer = (Composer) o;
                ((Integer) o2).intValue();
                int defaultValue = CreateEWayBillActivity.stability;
                // The same lowest-bit step as the list-item branch, applied to the header call.
                // The flag and form state reach HeaderLayout unchanged.
                createEWayBillActivity.HeaderLayout(eWayBillFormState, flag, $composer, RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
