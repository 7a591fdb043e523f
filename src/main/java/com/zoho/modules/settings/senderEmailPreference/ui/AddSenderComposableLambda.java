/*
 * Restart lambda that calls SelectUserBottomSheet again with the same captured users, callbacks
 * and button text when Compose restarts its scope. invoke only unboxes the passed Integer and
 * takes the flags from the captured $$changed value instead.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddSenderComposableLambda implements Function2 {
    public final ArrayList $users;
    public final Function0 $onAdd;
    public final String $buttonText;
    public final Function0 $onDismissRequest;
    public final Function1 $onItemClick;
    public final int $$changed;

    public AddSenderComposableLambda(ArrayList arrayList, Function0 function0, String str, Function0 function02, Function1 function1, int i) {
        this.$users = arrayList;
        this.$onAdd = function0;
        this.$buttonText = str;
        this.$onDismissRequest = function02;
        this.$onItemClick = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest bit, which Compose reads as a forced recomposition, so the
        // restarted bottom sheet runs instead of skipping. updateChangedFlags then adjusts the
        // remaining bits for the restart.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AddNewSenderEmailPreferenceKt.SelectUserBottomSheet(this.$users, this.$onAdd, this.$buttonText, this.$onDismissRequest, this.$onItemClick, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
