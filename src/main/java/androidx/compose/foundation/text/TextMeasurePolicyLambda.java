/*
 * Forwards two lists, held since construction, to LibraryLambdas.libraryLambda under a text
 * measure policy member name, together with the placement scope given to invoke.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextMeasurePolicyLambda implements Function1 {
    public final List placeables;
    public final List measurables;

    /**
     * The lists are stored by reference, so invoke sees any changes made to them after
     * construction.
     */
    public TextMeasurePolicyLambda(ArrayList arrayList, List list) {
        this.placeables = arrayList;
        this.measurables = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.TextMeasurePolicy", "measure_3p2s80s$lambda$3", this.placeables, this.measurables, (Placeable.PlacementScope) obj);
    }
}
