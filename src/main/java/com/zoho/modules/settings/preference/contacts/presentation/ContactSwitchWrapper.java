/*
 * Restart lambda for ContactSwitch. It keeps one call's arguments and replays them with the
 * Composer it is invoked with.
 */
package com.zoho.modules.settings.preference.contacts.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactSwitchWrapper implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * isChecked, isSelected and isHighlighted are nullable boxes, stored and forwarded as given,
     * so null reaches ContactSwitch unchanged.
     */
    public final Boolean isChecked;
    public final Boolean isSelected;
    public final Boolean isHighlighted;
    public final Function1 onValueChange;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changedFlags;

    /**
     * Parameters are stored in the order in which invoke passes them on.
     */
    public ContactSwitchWrapper(Modifier modifier, boolean enabled, Boolean isChecked, Boolean isSelected, Boolean isHighlighted, Function1 onValueChange, Function0 onConfirm, Function0 onCancel, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.isChecked = isChecked;
        this.isSelected = isSelected;
        this.isHighlighted = isHighlighted;
        this.onValueChange = onValueChange;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The lowest bit is ORed in before updateChangedFlags, so 2 becomes 3, for example. The
        // Integer argument is only checked for null.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Three Boolean and two Function0 arguments share types, so their order here must match
        // ContactSwitch exactly; a swap would still compile.
        ContactPreferenceViews.ContactSwitch(this.modifier, this.enabled, this.isChecked, this.isSelected, this.isHighlighted, this.onValueChange, this.onConfirm, this.onCancel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
