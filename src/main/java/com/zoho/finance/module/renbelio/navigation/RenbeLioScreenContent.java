/*
 * Composable content block that hosts the shop floor navigation graph, passing the stored initial
 * route and RenbeLioNavItem to SetUpRenbeLioNavigation each time it runs.
 */
package com.zoho.finance.module.renbelio.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.composables.RenbeLioNavItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenbeLioScreenContent implements Function2 {
    public final String initialRoute;
    public final RenbeLioNavItem viewModel;

    public RenbeLioScreenContent(String initialRoute, RenbeLioNavItem viewModel) {
        this.initialRoute = initialRoute;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int i = (Integer) arg2;
        // Skip check on the changed flags. With i = 2, (i & 3) == 2, so the first argument is
        // false and the composer may skip straight to the group end. With i = 0 the first argument
        // is true and SetUpRenbeLioNavigation runs.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1236880434, i, -1, "com.zoho.finance.module.renbelio.navigation.RenbeLioActivity.onCreate.<anonymous>.<anonymous> (RenbeLioActivity.kt:35)");
            }
            RenbeLioNavigationKt.SetUpRenbeLioNavigation(this.initialRoute, this.viewModel, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
