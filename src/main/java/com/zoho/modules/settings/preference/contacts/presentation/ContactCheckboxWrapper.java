/*
 * Restart lambda for ContactCheckbox. It stores the arguments of one call and replays them into
 * ContactCheckbox when invoked with a Composer.
 */
package com.zoho.modules.settings.preference.contacts.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContactCheckboxWrapper implements Function2 {
    public final boolean isChecked;
    /**
     * A nullable box, as is secondaryState; null is stored and passed on unchanged.
     */
    public final Boolean state;
    public final Boolean secondaryState;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int changedFlags;

    public ContactCheckboxWrapper(boolean z, Boolean bool, Boolean bool2, Function1 onChange, Function0 function0, int i) {
        this.isChecked = z;
        this.state = bool;
        this.secondaryState = bool2;
        this.onChange = onChange;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // Arguments keep the stored order. The lowest bit is ORed into the flags before
        // updateChangedFlags, so 0 becomes 1, for example. The Integer argument is unboxed and
        // ignored.
        ContactPreferenceViews.ContactCheckbox(this.isChecked, this.state, this.secondaryState, this.onChange, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
