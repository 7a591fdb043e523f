/*
 * Invoking this object with a Composer calls EmptyListView again, passing the captured flags with
 * their lowest bit set through updateChangedFlags; the int argument is ignored.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddNewSenderEmailLambda implements Function2 {
    public final int $$changed;

    public AddNewSenderEmailLambda(int i) {
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        AddNewSenderEmailPreferenceKt.EmptyListView((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
