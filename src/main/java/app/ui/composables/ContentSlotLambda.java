/*
 * Provides two content slots as one Function2, chosen by variant. Variant 0 draws the bottom bar
 * icon for a captured RenbeLioNavItem, and any other value runs a captured content lambda that may
 * be null. Both paths follow the restartable pattern: check the changed bits, wrap the body in
 * optional trace events, or skip to the end of the group.
 */
package app.ui.composables;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {

    /**
     * 0 selects the nav icon. Every other value selects the optional slot, and captured must then
     * be a Function2 or null.
     */
    public final int variant;
    public final Object captured;

    public ContentSlotLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // If the low two bits equal 2, nothing changed, and the body runs only when the
                // composer cannot skip. With 0 or 3 the body always runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1383921035, intValue, -1, "com.zoho.finance.module.renbelio.common.ui.RenbeLioBottomBar.<anonymous>.<anonymous>.<anonymous> (RenbeLioBottomBar.kt:59)");
                    }
                    // Loads the painter from the item's iconRes and sizes the icon with a
                    // dimension resource. The null is the content description, so the icon has
                    // none.
                    app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.IconKt", "Icon-ww6aTOc", PainterResources_androidKt.painterResource(((RenbeLioNavItem) this.captured).iconRes, composer, 0), null, (Modifier) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.SizeKt", "size-3ABfNKs", Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_core_24dp, composer, 0)), 0L, composer, Painter.$stable | 48, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(633013780, intValue2, -1, "com.zoho.finance.core.ui.components.list.ListTopBar.<anonymous> (ListTopBar.kt:29)");
                    }
                    Function2 function2 = (Function2) this.captured;
                    // A null slot still opens a replace group under its own key. This keeps the
                    // groups balanced with endReplaceGroup and lets Compose tell an absent slot
                    // from a present one.
                    if (function2 == null) {
                        composer2.startReplaceGroup(-1087846747);
                    } else {
                        composer2.startReplaceGroup(-1559112484);
                        function2.invoke(composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
