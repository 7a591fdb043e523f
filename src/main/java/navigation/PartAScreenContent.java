/*
 * Serves as the composable body of a navigation destination. invoke receives four untyped
 * arguments in a fixed order: the animated content scope, the back-stack entry, the Composer and
 * the changed flags. It casts each one and then calls EWayBillPartAScreenKt.updatePartADisplay
 * with the view model and action it holds. The render call is wrapped in Compose trace events only
 * while tracing is active, and the method returns Unit.
 */
package navigation;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.r1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zoho.invoice.modules.newEWayBills.kotlin.screens.EWayBillPartAScreenKt;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel;

import kotlin.Unit;

import sql.LazyItemContent;

public final class PartAScreenContent implements LazyItemContent {

    public final EWayBillViewModel viewModel;

    public final r1_2 action;

    public PartAScreenContent(EWayBillViewModel eWayBillViewModel, r1_2 action) {
        this.viewModel = eWayBillViewModel;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The argument positions must match the caller's order, or these casts throw
        // ClassCastException.
        Composer composer = (Composer) obj3;
        int changed = z0_2.a((Integer) obj4, (AnimatedContentScope) obj, "$this$composable", (NavBackStackEntry) obj2, "it");
        // Start and end are guarded by the same check, so a trace event is opened and closed only
        // when tracing is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-122481298, changed, -1, "com.zoho.invoice.modules.newEWayBills.kotlin.navigation.partAScreen.<anonymous> (E_WAY_BILL_PART_A_ROUTE.kt:33)");
        }
        EWayBillPartAScreenKt.updatePartADisplay(this.viewModel, this.action, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
