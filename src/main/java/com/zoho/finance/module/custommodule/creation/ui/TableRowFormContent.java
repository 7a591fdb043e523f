/*
 * Re-invokes TableRowForm with the form state, value and change handlers, four actions and the
 * item list captured at construction. The changed value from the runtime is dropped, and the
 * stored mask is forwarded with bit 0 set, so the form runs again rather than skipping.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import customfield.TableRowFormState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TableRowFormContent implements Function2 {
    public final int changedFlags;
    public final TableRowFormState formState;
    public final Function2 valueHandler;
    public final Function1 changeHandler;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final List items;

    public TableRowFormContent(TableRowFormState formState, Function2 valueHandler, Function1 changeHandler, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, List items, int changedFlags) {
        this.formState = formState;
        this.valueHandler = valueHandler;
        this.changeHandler = changeHandler;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // For example, a stored mask of 0 becomes 1 before updateChangedFlags; without the | 1,
        // the call could be skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 thirdAction = this.thirdAction;
        Function0 fourthAction = this.fourthAction;
        List items = this.items;
        int flags = updateChangedFlags;
        // Arguments follow constructor order with the composer just before the mask; the four
        // Function0 actions share one type, so swapping two would still compile but would rewire
        // the actions.
        CustomModuleTableRowFormScreenKt.TableRowForm(this.formState, this.valueHandler, this.changeHandler, this.firstAction, this.secondAction, thirdAction, fourthAction, items, composer, flags);
        return Unit.INSTANCE;
    }
}
