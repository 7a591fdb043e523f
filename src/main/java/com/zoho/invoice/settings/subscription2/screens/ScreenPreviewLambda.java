/*
 * One restart lambda serving three composables that each take a single argument. $kind picks the
 * target and $argument carries its value as a plain Object, cast back when the call is made.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.modules.settings.preference.core.presentation.PreferenceScreens;

import cp.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenPreviewLambda implements Function2 {
    // Selects which composable is restarted: 0, 1 or any other value
    public final int $kind;
    /**
     * Its runtime type must fit the kind: PaddingValues for 0, String for 1 and Modifier for any
     * other value. A mismatch fails with ClassCastException at the cast.
     */
    public final Object $argument;
    public final int $$changed;

    /**
     * The kind is the last constructor argument, though it is stored first.
     */
    public ScreenPreviewLambda(Object argument, int changed, int kind) {
        this.$kind = kind;
        this.$argument = argument;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        switch (this.$kind) {
            case 0:
                // Each branch forces bit 0 on the stored flags and ignores the incoming changed.
                SubscriptionScreens.PaddedScreenContent((PaddingValues) this.$argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 1:
                // Kind 1 leaves this package for PreferenceScreens.TextContent.
                PreferenceScreens.TextContent((String) this.$argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                ComposeUtilsKt.ModifierContent((Modifier) this.$argument, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
