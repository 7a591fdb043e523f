/*
 * Restart lambda for SubscriptionScreens.modifiedContent. It captures a Modifier, two int flags, a
 * content Function2 and two changed masks, and repeats the call with a fresh composer.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContentLambda implements Function2 {
    public final Modifier modifier;
    public final int flags;
    public final int flags2;
    public final Function2 content;
    public final int changedFlags;
    public final int changedFlags2;

    public ModifiedContentLambda(Modifier modifier, int flags, int flags2, Function2 content, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first mask gets the low bit ORed in and goes through updateChangedFlags.
        // changedFlags2 is passed exactly as stored, so masks of 8 and 8 reach the call as
        // updateChangedFlags(9) and 8.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SubscriptionScreens.modifiedContent(this.modifier, this.flags, this.flags2, this.content, composer, updateChangedFlags, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
