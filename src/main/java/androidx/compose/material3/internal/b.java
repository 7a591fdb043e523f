/*
 * Two one-argument callbacks share one class: kind 0 treats the argument as a lifecycle event and
 * kind 1 as a draw scope. Each passes it to libraryLambda along with the two captured objects,
 * cast to their expected types.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

public final class b implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    public b(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.a) {
            case 0:
                // The listener in b and the accessibility manager in c must be stored in that
                // order; swapping them fails only at this cast.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt", "rememberAccessibilityServiceState$lambda$2$lambda$1", (Listener) this.b, (AccessibilityManager) this.c, (Lifecycle.Event) argument);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.TextFieldImplKt", "textFieldBackground$lambda$24$lambda$23", (Outline) this.b, (ColorProducer) this.c, (DrawScope) argument);
        }
    }
}
