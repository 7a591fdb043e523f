/*
 * Stores a placeable and a reserved space amount at construction, the same shape as the horizontal
 * placement callback. It passes both, with the placement scope, to libraryLambda under the
 * vertical bounds helper name.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class g implements Function1 {
    public final Placeable a;
    public final int b;

    public g(int reservedSpace, Placeable placeable) {
        this.a = placeable;
        this.b = reservedSpace;
    }

    @Override
    public final Object invoke(Object scope) {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.AccessibilityUtilKt", "IncreaseVerticalSemanticsBounds$lambda$4$lambda$3", this.a, this.b, (Placeable.PlacementScope) scope);
    }
}
