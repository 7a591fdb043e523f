/*
 * Restart lambda for ContactButton. It keeps the arguments of one call and, when invoked with a
 * Composer, calls ContactButton again with the same enabled flag and callback.
 */
package com.zoho.modules.settings.preference.contacts.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContactButtonWrapper implements Function2 {
    public final boolean isEnabled;
    public final Function0 onClick;
    public final int changedFlags;

    public ContactButtonWrapper(boolean z, Function0 function0, int i) {
        this.isEnabled = z;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // The lowest bit is ORed into the saved flags before updateChangedFlags, so 4 becomes 5,
        // for example. The Integer argument is unboxed and ignored.
        ContactPreferenceViews.ContactButton(this.isEnabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
