/*
 * One restart lambda class serving two composables, chosen by which constructor ran: mode 0
 * replays ContactRow and mode 1 replays ComposeRowComponents.RowTextField. The content and action
 * fields are typed loosely because they hold different things per mode, and invoke casts them back
 * in the matching branch.
 */
package com.zoho.modules.settings.preference.contacts.presentation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import components.ComposeRowComponents;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactRowComposable implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats any non-zero value as mode 1.
     */
    public final int mode;
    /**
     * Holds a String label in mode 0 and a RowScope in mode 1.
     */
    public final Object content;
    public final Modifier modifier;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    /**
     * Holds a Function0 in mode 0 and a Function1 in mode 1.
     */
    public final Function action;
    public final int changedFlags;

    /**
     * The fourth parameter is the action and the fifth is onValueChange, the reverse of the other
     * constructor's order.
     */
    public ContactRowComposable(Modifier modifier, String str, TextFieldValue textFieldValue, Function0 function0, Function1 onValueChange, int i) {
        this.mode = 0;
        this.modifier = modifier;
        this.content = str;
        this.value = textFieldValue;
        this.action = function0;
        this.onValueChange = onValueChange;
        this.changedFlags = i;
    }

    public ContactRowComposable(RowScope rowScope, Modifier modifier, TextFieldValue textFieldValue, Function1 onValueChange, Function1 function1, int i) {
        this.mode = 1;
        this.content = rowScope;
        this.modifier = modifier;
        this.value = textFieldValue;
        this.onValueChange = onValueChange;
        this.action = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer;
        int i;
        switch (this.mode) {
            case 0:
                Modifier modifier = this.modifier;
                String str = (String) this.content;
                TextFieldValue textFieldValue = this.value;
                Function0 function0 = (Function0) this.action;
                Function1 function1 = this.onValueChange;
                Composer composers = (Composer) first;
                ((Integer) second).getClass();
                // In both branches the lowest bit is ORed into the flags before
                // updateChangedFlags, and the Integer argument is only checked for null.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                composer = composers;
                i = updateChangedFlags;
                // ContactRow receives the action before onValueChange, matching this mode's
                // constructor.
                ContactPreferenceViews.ContactRow(modifier, str, textFieldValue, function0, function1, composer, i);
                return Unit.INSTANCE;
            default:
                Modifier modifier2 = this.modifier;
                TextFieldValue textFieldValue2 = this.value;
                Function1 function12 = this.onValueChange;
                Function1 function13 = (Function1) this.action;
                RowScope rowScope = (RowScope) this.content;
                Composer composers2 = (Composer) first;
                ((Integer) second).getClass();
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                composer = composers2;
                // RowTextField receives onValueChange before the action, the other way round from
                // mode 0.
                ComposeRowComponents.RowTextField(rowScope, modifier2, textFieldValue2, function12, function13, composer, i);
                return Unit.INSTANCE;
        }
    }
}
