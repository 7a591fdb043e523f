/*
 * Renders the template customise screen in its false mode for another navigation destination, with
 * the stored NavController and padding lambda. The scope and back stack entry are only used to
 * derive change flags, and tracing brackets the call while it is active.
 */
package templates;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.zoho.invoice.modules.settings.templates.screens.TemplateCustomizeComposables;

import kotlin.Unit;

import sql.LazyItemContent;

public final class TemplateCustomiseViewRoute implements LazyItemContent {
    public final Function2 paddingValues;
    public final NavController navController;

    public TemplateCustomiseViewRoute(NavController navController, Function2 paddingValues) {
        this.navController = navController;
        this.paddingValues = paddingValues;
    }

    @Override // sql.LazyItemContent
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // z0_2.a combines the raw flags with the scope and the entry and their parameter names.
        // The result only feeds traceEventStart and is not passed to the screen.
        int changed = z0_2.a((Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            // The key and source label differ from the edit route's, so the two destinations show
            // up as separate trace events.
            ComposerKt.traceEventStart(-1931948808, changed, -1, "com.zoho.invoice.modules.settings.templates.navigation.templateCustomiseScreen.<anonymous> (TEMPLATE_CUSTOMISE_ROUTE.kt:43)");
        }
        // false selects the other mode of the same screen. The fixed trailing values 0 and 9
        // differ from the edit route's 6 and 8, and the fourth argument is null.
        TemplateCustomizeComposables.TemplateCustomiseScreen(false, this.navController, this.paddingValues, null, composer, 0, 9);
        if (ComposerKt.isTraceInProgress()) {
            // The end call sits under the same tracing check as the start, so the two stay paired.
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
