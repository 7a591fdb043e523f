/*
 * Re-invokes cmTableCreationSection with thirteen values captured at construction: the field, the
 * item list, five one-argument callbacks, two actions, a two-argument value handler, the values
 * state and two masks. The runtime's changed argument is ignored. Both stored masks are forwarded,
 * and only the first has bit 0 forced.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.core.custommodules.model.CustomFieldValuesState;

import com.zoho.finance.module.custommodule.creation.ui.CustomFieldItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomModuleScreenWrapper implements Function2 {
    public final CustomFieldItem customField;
    public final List items;
    public final Function1 firstCallback;
    public final Function0 firstAction;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    /**
     * Changed mask for the section's parameters; invoke turns a stored 0 into 1, for example,
     * before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second mask, passed through untouched, so any bits set at construction reach
     * cmTableCreationSection exactly as given.
     */
    public final int defaultFlags;
    public final CustomFieldValuesState valuesState;
    public final Function2 valueHandler;
    public final Function0 secondAction;
    public final Function1 fifthCallback;

    /**
     * Constructor parameter order matches the call order in invoke, which keeps the two aligned
     * when parameters are added or removed.
     */
    public CustomModuleScreenWrapper(CustomFieldItem customField, List items, Function1 firstCallback, Function0 firstAction, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function2 valueHandler, CustomFieldValuesState valuesState, Function0 secondAction, Function1 fifthCallback, int changedFlags, int defaultFlags) {
        this.customField = customField;
        this.items = items;
        this.firstCallback = firstCallback;
        this.firstAction = firstAction;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.valueHandler = valueHandler;
        this.valuesState = valuesState;
        this.secondAction = secondAction;
        this.fifthCallback = fifthCallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function2 valueHandler = this.valueHandler;
        Function0 secondAction = this.secondAction;
        Function1 fifthCallback = this.fifthCallback;
        int defaultFlags = this.defaultFlags;
        // Only the first mask gets bit 0 set to force a run. The default mask is passed through
        // as is.
        CustomModuleCreationScreenKt.cmTableCreationSection(this.customField, this.items, this.firstCallback, this.firstAction, this.secondCallback, this.thirdCallback, this.fourthCallback, valueHandler, this.valuesState, secondAction, fifthCallback, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
