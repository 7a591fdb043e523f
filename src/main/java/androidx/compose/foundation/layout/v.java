/*
 * Carries a selector and two captured values, and forwards each call to
 * LibraryLambdas.libraryLambda, naming the target class and method as strings. Selector 0 treats
 * the captures as an overflow state and a content lambda, and the arguments as a Composer and
 * changed flags. Any other selector treats them as GridCells and a vertical arrangement, with
 * Density and Constraints as the arguments.
 */
package androidx.compose.foundation.layout;

import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// The captured values are interpreted according to the selector.
public final class v implements Function2 {
    public final int selector;
    public final Object first;
    public final Object second;

    public v(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        Object first = this.first;
        Object second = this.second;
        // Every cast runs before the call, so captures that do not match the selector fail here
        // with ClassCastException.
        switch (selector) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.ContextualFlowColumnOverflow$Companion", "expandIndicator$lambda$0$0", (FlowLayoutOverflowState) first, (Function3) second, (Composer) p1, (Integer) p2);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridDslKt", "rememberRowHeightSums$lambda$0$0", (GridCells) first, (Arrangement.Vertical) second, (Density) p1, (Constraints) p2);
        }
    }
}
