/*
 * Acts as a two-argument composable callback whose body is chosen by kind a. Kind 0 hands the
 * captured overflow state and indicator content to ContextualFlowRowOverflow's expand-indicator
 * lambda, and kind 1 hands the content and ScaffoldState to Scaffold's inner lambda. Every other
 * kind draws the template customize top bar itself. The composer arrives as p1 and the changed
 * bits as p2, while c and b hold whatever was captured at construction.
 */
package androidx.compose.foundation.layout;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zoho.invoice.modules.settings.templates.screens.TemplateCustomizeComposables;
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomizeState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a0_2 implements Function2 {
    /**
     * Selects the branch in invoke. The second constructor fixes it at 1, and the first takes it
     * from the caller, so any value other than 0 or 1 reaches the top-bar branch.
     */
    public final int a;
    public final Object c;
    public final Function b;

    public a0_2(Object receiver, Function function, int kind) {
        this.a = kind;
        this.c = receiver;
        this.b = function;
    }

    /**
     * Takes the function before the state, but still stores the state in c and the function in b,
     * which is where the kind 1 branch reads them.
     */
    public a0_2(Function3 function3, ScaffoldState scaffoldState) {
        this.a = 1;
        this.b = function3;
        this.c = scaffoldState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Function0 function0;
        switch (this.a) {
            case 0:
                Composer composer = (Composer) p1;
                int overflowChanged = ((Integer) p2).intValue();
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.ContextualFlowRowOverflow$Companion", "expandIndicator$lambda$0$0", (FlowLayoutOverflowState) this.c, (Function3<? super FlowLayoutOverflowState, ? super Composer, ? super Integer, Unit>) this.b, composer, overflowChanged);
            case 1:
                Composer scaffoldComposer = (Composer) p1;
                int scaffoldChanged = ((Integer) p2).intValue();
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.ScaffoldKt", "Scaffold_u4IkXBM$lambda$1$1$0", (Function3) this.b, (ScaffoldState) this.c, scaffoldComposer, scaffoldChanged);
            default:
                TemplateCustomizeState state = (TemplateCustomizeState) this.c;
                function0 = (Function0) this.b;
                Composer screenComposer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // With changed = 6, (6 & 3) == 2 gives false and bit 0 is 0, so the composer may
                // skip. With changed = 1 the first argument is true and the bar is drawn.
                if (screenComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1666120831, changed, -1, "com.zoho.invoice.modules.settings.templates.screens.TemplateCustomize.<anonymous> (TemplateCustomizeScreen.kt:173)");
                    }
                    // The state's title and the captured Function0 become the bar's title and
                    // callback, and 0 is passed as the bar's own changed bits.
                    TemplateCustomizeComposables.TemplateCustomizeTopBar(state.title, function0, screenComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps this group's earlier output when the composer allows skipping.
                    screenComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
