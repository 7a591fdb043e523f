/*
 * One restart lambda shared by two parameterless composables picked by $kind, each called again
 * with the stored flags plus a forced bit 0.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import cp.ComposeUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    // Selects which composable is restarted: 0 or any other value
    public final int $kind;
    public final int $$changed;

    /**
     * Flags come first and the kind second, the reverse of the field order.
     */
    public PreviewLambda(int changed, int kind) {
        this.$kind = kind;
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
                SubscriptionScreens.SubscriptionScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                // Every kind other than 0, negative values included, ends here in
                // ComposeUtilsKt.DefaultContent.
                ComposeUtilsKt.DefaultContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
