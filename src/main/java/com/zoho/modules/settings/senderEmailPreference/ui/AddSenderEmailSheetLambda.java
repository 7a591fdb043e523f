/*
 * Captures a presenter, an email list and a dismiss callback, and calls
 * AddNewSenderEmailPreference again with them each time it is invoked with a Composer.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import senderemailpresenter.EditUserEmailViewModel;

public final class AddSenderEmailSheetLambda implements Function2 {
    public final int $$changed;
    public final ArrayList<String> $emailList;
    public final Function0<Unit> $onDismiss;
    public final EditUserEmailViewModel $presenter;

    public AddSenderEmailSheetLambda(EditUserEmailViewModel editUserEmailViewModel, ArrayList<String> arrayList, Function0<Unit> function0, int i) {
        this.$presenter = editUserEmailViewModel;
        this.$emailList = arrayList;
        this.$onDismiss = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        EditUserEmailViewModel editUserEmailViewModel = this.$presenter;
        ArrayList<String> arrayList = this.$emailList;
        Function0<Unit> function0 = this.$onDismiss;
        // The presenter is cast to SenderEmailPreferenceStateHolder only here, at call time. A
        // presenter that is not one throws ClassCastException on invocation, not at construction.
        // The flags get their lowest bit set before going through updateChangedFlags.
        AddNewSenderEmailPreferenceKt.AddNewSenderEmailPreference((preferencestate.SenderEmailPreferenceStateHolder) editUserEmailViewModel, (ArrayList) arrayList, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
