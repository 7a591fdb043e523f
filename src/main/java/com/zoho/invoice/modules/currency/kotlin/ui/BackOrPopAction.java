/*
 * Back action that either runs a supplied back callback or pops the navigation back stack. A flag
 * fixed at construction makes the choice, and the action always returns Unit.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackOrPopAction implements Function0 {
    public final boolean hasBackCallback;
    public final Function0 onBack;
    public final NavHostController navController;

    public BackOrPopAction(NavHostController navController, Function0 onBack, boolean hasBackCallback) {
        this.hasBackCallback = hasBackCallback;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Only the flag decides the path. onBack is called without a null check, so a true flag
        // needs a non-null callback, and a false flag ignores onBack entirely.
        if (this.hasBackCallback) {
            this.onBack.invoke();
        } else {
            this.navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
