/*
 * Re-invokes customFieldCreationItem with the field, text, enabled flag, two callbacks, two
 * actions and item list captured at construction, ignoring the changed value given by the runtime.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.creation.ui.CustomFieldItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomModuleScreenContent implements Function2 {
    /**
     * Captured changed mask; invoke ORs in bit 0, so a stored 4 becomes 5 before
     * updateChangedFlags, which forces the item to run instead of skip.
     */
    public final int changedFlags;
    public final CustomFieldItem customField;
    public final String text;
    public final boolean enabled;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final List items;

    public CustomModuleScreenContent(CustomFieldItem customField, String text, boolean enabled, Function1 firstCallback, Function1 secondCallback, Function0 firstAction, Function0 secondAction, List items, int changedFlags) {
        this.customField = customField;
        this.text = text;
        this.enabled = enabled;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function1 secondCallback = this.secondCallback;
        Function0 secondAction = this.secondAction;
        List items = this.items;
        int flags = updateChangedFlags;
        // The captured values are passed in constructor order with the composer placed just before
        // the mask; swapping the two Function1 or the two Function0 arguments would still compile
        // but would wire the wrong handler.
        CustomModuleCreationScreenKt.customFieldCreationItem(this.customField, this.text, this.enabled, this.firstCallback, secondCallback, this.firstAction, secondAction, items, composer, flags);
        return Unit.INSTANCE;
    }
}
