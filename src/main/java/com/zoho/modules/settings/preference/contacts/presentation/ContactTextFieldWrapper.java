/*
 * Restart lambda for ContactTextField. It holds one call's modifier, label, text value and two
 * callbacks, and replays them with the Composer it is invoked with.
 */
package com.zoho.modules.settings.preference.contacts.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactTextFieldWrapper implements Function2 {
    public final Modifier modifier;
    public final String label;
    /**
     * The TextFieldValue captured at construction is replayed as is, so a newer value can reach
     * ContactTextField only through a new wrapper.
     */
    public final TextFieldValue value;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final int changedFlags;

    public ContactTextFieldWrapper(Modifier modifier, String label, TextFieldValue value, Function0 onClick, Function1 onValueChange, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The lowest bit is ORed in before updateChangedFlags, so 6 becomes 7, for example. The
        // Integer argument is only checked for null by getClass.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContactPreferenceViews.ContactTextField(this.modifier, this.label, this.value, this.onClick, this.onValueChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
