/*
 * Serves two unrelated interfaces through the single field a, and each method assumes its own type
 * for it. align treats a as an Alignment.Horizontal and passes it, with the size and direction, to
 * Arrangement.Absolute's spacedBy lambda. construct treats a as a message and always throws
 * JsonIOException with it. An instance therefore supports only the method that matches what it was
 * built with.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import com.nimbusds.jose.shaded.gson.JsonIOException;
import com.nimbusds.jose.shaded.gson.internal.ObjectConstructor;

public final class g implements Arrangement.SpacingAlignmentCalculator, ObjectConstructor {
    public final Object a;

    public g(Object target) {
        this.a = target;
    }

    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public int align(int i, LayoutDirection layoutDirection) {
        return (Integer) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.Arrangement$Absolute", "spacedBy_D5KLDUw$lambda$0", (Alignment.Horizontal) this.a, i, layoutDirection);
    }

    @Override // com.nimbusds.jose.shaded.gson.internal.ObjectConstructor
    public Object construct() {
        throw new JsonIOException((String) this.a);
    }
}
