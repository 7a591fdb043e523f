/*
 * Adapts the flow policy's per-line callback. Each call unboxes the item index and casts the line
 * info, then hands both to LibraryLambdas together with the captured measure scope and policy,
 * naming the policy's measure lambda.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.jvm.functions.Function2;

public final class d1_2 implements Function2 {
    public final SubcomposeMeasureScope a;
    public final FlowMeasureLazyPolicy b;

    /**
     * Takes the policy first but stores the scope in a, and invoke passes the scope ahead of the
     * policy.
     */
    public d1_2(FlowMeasureLazyPolicy flowMeasureLazyPolicy, SubcomposeMeasureScope subcomposeMeasureScope) {
        this.a = subcomposeMeasureScope;
        this.b = flowMeasureLazyPolicy;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object lineInfo) {
        int intValue = ((Integer) index).intValue();
        FlowLineInfo flowLineInfo = (FlowLineInfo) lineInfo;
        SubcomposeMeasureScope subcomposeMeasureScope = this.a;
        FlowMeasureLazyPolicy flowMeasureLazyPolicy = this.b;
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.FlowMeasureLazyPolicy", "measure_0kLqBqw$lambda$1", subcomposeMeasureScope, flowMeasureLazyPolicy, intValue, flowLineInfo);
    }
}
