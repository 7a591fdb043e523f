/*
 * Wraps a Compose State in a Function0 that forwards it, on invoke, to one of two library
 * callbacks. Kind 0 goes to the animated selection magnifier's lambda and any other kind goes to a
 * NavigationItem lambda. The result of LibraryLambdas.libraryLambda is returned unchanged.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class MagnifierOrNavigationSupplier implements Function0 {
    public final int kind;
    public final State state;

    public MagnifierOrNavigationSupplier(int i, State state) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SelectionMagnifierKt", "animatedSelectionMagnifier$lambda$0$1$0", this.state);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.NavigationItemKt", "NavigationItem_8Df7sds$lambda$9$lambda$8$lambda$7", this.state);
        }
    }
}
