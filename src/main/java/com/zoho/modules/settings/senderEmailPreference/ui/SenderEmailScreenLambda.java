/*
 * Captures every argument of one SenderEmailScreen call, and repeats that call through
 * DomainDetailsRow when invoked with a Composer. The arguments are the settings EnumMap, the email
 * list, the domain, item, edit, primary, verify, delete and save callbacks, and the add and
 * dismiss actions.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;
import java.util.EnumMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SenderEmailScreenLambda implements Function2 {
    public final EnumMap $settingsMap;
    public final ArrayList $emailList;
    public final Function1 $onDomainClick;
    public final Function0 $onAdd;
    public final Function1 $onDelete;
    public final Function1 $onItemClick;
    public final Function1 $onEdit;
    public final Function1 $onPrimary;
    public final Function1 $onVerify;
    public final Function0 $onDismiss;
    public final Function1 $onSave;
    public final int $$changed;
    /**
     * Passed through unchanged as the final argument; unlike $$changed, it gets no bit set and is
     * not run through updateChangedFlags.
     */
    public final int $$default;

    /**
     * The order here is the order of SenderEmailScreen's parameters. Several Function1 slots sit
     * side by side, so a swap between them compiles but wires the wrong callback.
     */
    public SenderEmailScreenLambda(EnumMap enumMap, ArrayList arrayList, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function02, Function1 function17, int i, int i2) {
        this.$settingsMap = enumMap;
        this.$emailList = arrayList;
        this.$onDomainClick = function1;
        this.$onAdd = function0;
        this.$onDelete = function12;
        this.$onItemClick = function13;
        this.$onEdit = function14;
        this.$onPrimary = function15;
        this.$onVerify = function16;
        this.$onDismiss = function02;
        this.$onSave = function17;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument is ignored; the stored flags, with their lowest bit set, go through
        // updateChangedFlags.
        DomainDetailsRow.SenderEmailScreen(this.$settingsMap, this.$emailList, this.$onDomainClick, this.$onAdd, this.$onDelete, this.$onItemClick, this.$onEdit, this.$onPrimary, this.$onVerify, this.$onDismiss, this.$onSave, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
