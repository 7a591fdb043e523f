/*
 * Two-argument function chosen by a. Case 0 hands a SaverScope and a Shadow to the shadow saver
 * body. Any other a is a composable body that draws a calendar icon at a fixed size. That branch
 * reads a Composer and changed mask, wraps its drawing in trace events only while tracing is on,
 * and otherwise skips to the end of its group.
 */
package androidx.compose.ui.text;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import com.zoho.invoice.compose.components.AppIconComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h implements Function2 {
    public final int a;

    public h(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.SaversKt", "ShadowSaver$lambda$0", (SaverScope) obj, (Shadow) obj2);
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Start and end are guarded by the same check, so every started trace event
                    // gets its matching end.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-184473990, intValue, -1, "com.zoho.invoice.modules.currency.kotlin.ui.ComposableSingletons$AddExchangeRateBottomSheetKt.lambda$-184473990.<anonymous> (AddExchangeRateBottomSheet.kt:245)");
                    }
                    // The size modifier is built by name through LibraryLambdas.libraryLambda from
                    // a fresh Modifier and the 24dp dimension resource; Compose's size applies
                    // that value to both width and height.
                    AppIconComponents.a(com.zoho.erp.manufacturing.R.drawable.zb_calendar_icon, (Modifier) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.SizeKt", "size-3ABfNKs", Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_size_24dp, composer, 0)), null, null, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
