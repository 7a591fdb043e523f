/*
 * Acts as a composable two-argument callback. Kind 0 passes the captured overflow state and
 * indicator content, with the composer and changed value, to FlowColumnOverflow's expand-indicator
 * lambda. Every other kind draws the tax registration list's full-screen toolbar, using b as its
 * title and c as its back action. p1 is cast to Composer before the branch for both kinds.
 */
package androidx.compose.foundation.layout;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.style.TextAlign;

import com.zoho.invoice.modules.taxRegistration.components.kotlin.ui.FullscreenToolbarComponents;
import com.zoho.invoice.modules.taxRegistration.components.kotlin.ui.FullscreenToolbarNavigation;

import dimensions.SpResources;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class n0 implements Function2 {
    /**
     * Set only by the single constructor; 0 selects the overflow branch, and any other value
     * selects the toolbar branch.
     */
    public final int a;
    public final Object b;
    public final Function c;

    public n0(Object receiver, Function function, int kind) {
        this.a = kind;
        this.b = receiver;
        this.c = function;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.FlowColumnOverflow$Companion", "expandIndicator$lambda$0$0", (FlowLayoutOverflowState) this.b, (Function3) this.c, composer, (Integer) p2);
            default:
                String title = (String) this.b;
                Function0 onBack = (Function0) this.c;
                int changed = ((Integer) p2).intValue();
                // Draws the toolbar only when shouldExecute allows it, given false for changed
                // values whose low two bits are 2 and bit 0 as the force flag; otherwise
                // skipToGroupEnd keeps the prior output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Checks tracing before start and again before end, so a start is only
                    // recorded while a trace is running and is paired with its end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-624962250, changed, -1, "com.zoho.invoice.modules.taxRegistration.kotlin.screen.TaxRegistrationListScreen.<anonymous> (TaxRegistrationListScreen.kt:124)");
                    }
                    // Gives the toolbar Back navigation, start-aligned text, the zb_dimen_18sp
                    // dimension converted by SpResources.dimenToSp and the theme's titleMedium
                    // style, with 48 as its changed bits. Null and two false values fill its
                    // remaining parameters.
                    FullscreenToolbarComponents.FullscreenToolbar(title, FullscreenToolbarNavigation.Back, onBack, null, false, false, TextAlign.Companion.getStart_e0LSkKk(), SpResources.dimenToSp(composer, com.zoho.erp.manufacturing.R.dimen.zb_dimen_18sp), MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium(), composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
