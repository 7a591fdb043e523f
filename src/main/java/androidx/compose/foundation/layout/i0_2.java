package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

/**
 * Stateless placement callback that runs FlexBoxMeasurePolicy's measure placement body.
 */
public final class i0_2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.FlexBoxMeasurePolicy", "measure_3p2s80s$lambda$0", (Placeable.PlacementScope) scope);
    }
}
