/*
 * Restart lambda for ContactPreferencePreview. That composable takes no arguments of its own, so
 * only the flag word is stored and replayed with the supplied Composer.
 */
package com.zoho.modules.settings.preference.contacts.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContactPreferencePreviewWrapper implements Function2 {
    public final int changedFlags;

    public ContactPreferencePreviewWrapper(int changed) {
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        // The lowest bit is ORed in before updateChangedFlags, so 0 becomes 1, for example. The
        // Integer argument is unboxed and dropped.
        ContactPreferenceViews.ContactPreferencePreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
