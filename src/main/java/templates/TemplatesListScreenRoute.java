/*
 * Serves as the composable body of the template list destination. It unpacks the scope, back stack
 * entry and composer, then renders TemplateViewerRoute with the preview content, navigation
 * lambda, action callback, enabled flag, module name, template type and NavController it was built
 * with. All seven values are fixed at construction, so every composition of the destination passes
 * the same ones. Trace start and end are emitted around the call only while tracing is on.
 */
package templates;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.zoho.invoice.modules.settings.templates.screens.TemplatePreviewContent;
import com.zoho.invoice.modules.settings.templates.screens.TemplateViewerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sql.LazyItemContent;

public final class TemplatesListScreenRoute implements LazyItemContent {
    public final Function1 onAction;
    public final TemplateNavigationLambda navigationLambda;
    public final String moduleName;
    public final String templateType;
    public final boolean enabled;
    public final TemplatePreviewContent selector;
    public final NavController navController;

    /**
     * Parameter order differs from field declaration order. The selector comes first and the
     * NavController last, matching the order in which they are passed to TemplateViewerRoute.
     */
    public TemplatesListScreenRoute(TemplatePreviewContent composableLambdaAdapter, TemplateNavigationLambda templateNavigationLambda, Function1 function1, boolean z, String str, String str2, NavController navController) {
        this.selector = composableLambdaAdapter;
        this.navigationLambda = templateNavigationLambda;
        this.onAction = function1;
        this.enabled = z;
        this.moduleName = str;
        this.templateType = str2;
        this.navController = navController;
    }

    @Override // sql.LazyItemContent
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // z0_2.a derives the change flags from the raw value, the scope and the entry with their
        // parameter names. They feed only the trace event.
        int changed = z0_2.a((Integer) changedArg, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            // The trace key and source label identify the list destination. Every start must be
            // paired with the traceEventEnd below under the same check.
            ComposerKt.traceEventStart(1057487345, changed, -1, "com.zoho.invoice.modules.settings.templates.navigation.templatesListScreen.<anonymous> (TEMPLATES_LIST_ROUTE.kt:30)");
        }
        // The fields are copied to locals only to pass them on in the same order.
        TemplatePreviewContent composableLambdaAdapter = this.selector;
        TemplateNavigationLambda templateNavigationLambda = this.navigationLambda;
        Function1 function1 = this.onAction;
        boolean z = this.enabled;
        String str = this.moduleName;
        String str2 = this.templateType;
        NavController navController = this.navController;
        // null fills the eighth argument. The derived change flags are not passed on; the call
        // gets the fixed values 0 and 128 instead.
        TemplateViewerScreenKt.TemplateViewerRoute(composableLambdaAdapter, templateNavigationLambda, function1, z, str, str2, navController, null, composer, 0, 128);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Returns Unit to satisfy LazyItemContent's Object return type; the rendering has already
        // happened through the composer.
        return Unit.INSTANCE;
    }
}
