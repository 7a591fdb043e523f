/*
 * Restart lambda shared by two composables. Kind 0 calls
 * TemplateGalleryPanels.TemplateGalleryAction again; any other kind calls
 * SubscriptionScreens.SubscriptionAction again. Both get the captured onClick and flags built from
 * $dirty.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.settings.subscription2.screens.SubscriptionScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposable implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final int $dirty;

    /**
     * dirty comes first here, while the fields list it last.
     */
    public DispatchingComposable(int dirty, int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
        this.$dirty = dirty;
    }

    // The kind selects which composable is restarted.
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0: {
                // OR-ing 1 sets bit 0 before updateChangedFlags adjusts the flags. For example,
                // $dirty 4 becomes 5.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
                TemplateGalleryPanels.TemplateGalleryAction(this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0, negatives included, ends up here.
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
                SubscriptionScreens.SubscriptionAction(this.onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
