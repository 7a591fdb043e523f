/*
 * A stateless three-argument function that casts its arguments to measure scope, measurable and
 * constraints. It returns whatever libraryLambda gives for the horizontal bounds measure helper.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class f implements Function3 {
    @Override
    public final Object invoke(Object measureScope, Object measurable, Object constraints) {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.AccessibilityUtilKt", "IncreaseHorizontalSemanticsBounds$lambda$1", (MeasureScope) measureScope, (Measurable) measurable, (Constraints) constraints);
    }
}
