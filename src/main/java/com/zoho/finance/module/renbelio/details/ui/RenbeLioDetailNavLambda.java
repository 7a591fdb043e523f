/*
 * One Function2 class serves two restart jobs chosen by kind. Kind 0 redraws the detail screen
 * from a view model and a navigation callback, and any other kind rebuilds the navigation host
 * from a route and a nav item. The value and onNavigate fields are untyped and cast per kind, so a
 * mismatched kind throws ClassCastException.
 */
package com.zoho.finance.module.renbelio.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.composables.RenbeLioNavItem;

import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel;
import com.zoho.finance.module.renbelio.navigation.RenbeLioNavigationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenbeLioDetailNavLambda implements Function2 {

    public final int kind;
    public final Object value;
    public final Object onNavigate;
    /**
     * Change bits from the original call; invoke ignores its second argument and reuses these with
     * bit 1 set to force a rerun.
     */
    public final int changedFlags;

    public RenbeLioDetailNavLambda(
            Object value,
            Object onNavigate,
            int changedFlags,
            int kind) {
        this.kind = kind;
        this.value = value;
        this.onNavigate = onNavigate;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                RenbeLioDetailViewModel viewModel =
                        (RenbeLioDetailViewModel) this.value;

                Function1 onNavigate = (Function1) this.onNavigate;
                Composer composer = (Composer) arg1;

                // The final 0 is the defaults mask, so no parameter falls back to its default.
                RenbeLioDetailScreenKt.RenbeLioDetailScreen(
                        viewModel,
                        onNavigate,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);

                return Unit.INSTANCE;
            }
            default: {
                // Every other kind expects a String route and a RenbeLioNavItem.
                String route =
                        (String) this.value;

                RenbeLioNavItem onNavigate = (RenbeLioNavItem) this.onNavigate;
                Composer composer = (Composer) arg1;
                RenbeLioNavigationKt.SetUpRenbeLioNavigation(route, onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
