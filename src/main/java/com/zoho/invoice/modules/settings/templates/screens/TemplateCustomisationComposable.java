/*
 * Captures one call's arguments to TemplateCustomizeComposables.TemplateCustomiseScreen so that
 * call can be replayed on the composer handed to invoke.
 */
package com.zoho.invoice.modules.settings.templates.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomisationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts TemplateCustomiseScreen with the captured arguments; the changed argument passed to
 * invoke is ignored.
 */
public final class TemplateCustomisationComposable implements Function2 {
    public final boolean enabled;
    public final NavController navController;
    public final Function2 scaffoldInsets;
    public final TemplateCustomisationViewModel viewModel;
    public final int $dirty;
    /**
     * Forwarded as the last argument exactly as captured. It is separate from the changed flags
     * built from $dirty.
     */
    public final int $parameter;

    public TemplateCustomisationComposable(boolean enabled, NavController navController, Function2 scaffoldInsets, TemplateCustomisationViewModel viewModel, int dirty, int parameter) {
        this.enabled = enabled;
        this.navController = navController;
        this.scaffoldInsets = scaffoldInsets;
        this.viewModel = viewModel;
        this.$dirty = dirty;
        this.$parameter = parameter;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Only $dirty is adjusted: bit 0 is set, so 6 becomes 7, and the result goes through
        // updateChangedFlags. $parameter is passed on untouched.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$dirty | 1);
        TemplateCustomizeComposables.TemplateCustomiseScreen(this.enabled, this.navController, this.scaffoldInsets, this.viewModel, composer, updatedFlags, this.$parameter);
        return Unit.INSTANCE;
    }
}
