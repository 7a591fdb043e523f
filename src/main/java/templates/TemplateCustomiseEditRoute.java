/*
 * Renders the template customise screen in its true mode as the body of a navigation destination.
 * It receives the animated scope, back stack entry, composer and change flags, and passes on the
 * stored NavController and padding lambda. Trace calls wrap the render only while Compose tracing
 * is active.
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

public final class TemplateCustomiseEditRoute implements LazyItemContent {
    public final Function2 paddingValues;
    public final NavController navController;

    public TemplateCustomiseEditRoute(NavController navController, Function2 paddingValues) {
        this.navController = navController;
        this.paddingValues = paddingValues;
    }

    @Override // sql.LazyItemContent
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The change flags come from z0_2.a, given the raw flags, the scope and the back stack
        // entry along with their parameter names. They are used only as the trace event's value
        // here.
        int changed = z0_2.a((Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            // The key and source label identify this call site in traces. Every traceEventStart
            // must be matched by traceEventEnd under the same condition.
            ComposerKt.traceEventStart(942370831, changed, -1, "com.zoho.invoice.modules.settings.templates.navigation.templateCustomiseScreen.<anonymous> (TEMPLATE_CUSTOMISE_ROUTE.kt:30)");
        }
        // Passes true first, null as the fourth argument, and fixed values 6 and 8 at the end. The
        // view route passes false, 0 and 9.
        TemplateCustomizeComposables.TemplateCustomiseScreen(true, this.navController, this.paddingValues, null, composer, 6, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Returns Unit because LazyItemContent is a function type that returns an Object.
        return Unit.INSTANCE;
    }
}
