/*
 * Restart lambda for ContactToggle. It stores one call's modifier, label, checked box and click
 * callback, and replays them with the Composer passed in.
 */
package com.zoho.modules.settings.preference.contacts.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactToggleWrapper implements Function2 {
    public final Modifier modifier;
    public final String label;
    /**
     * A nullable box; null is stored and forwarded unchanged.
     */
    public final Boolean checked;
    public final Function0 onClick;
    public final int changedFlags;

    public ContactToggleWrapper(Modifier modifier, String label, Boolean bool, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.checked = bool;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The lowest bit is ORed in before updateChangedFlags, so 4 becomes 5, for example. The
        // Integer argument is only checked for null by getClass.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ContactPreferenceViews.ContactToggle(this.modifier, this.label, this.checked, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
