/*
 * Adapts three two-value closures to the no-argument Function0 interface. The constructor stores a
 * selector and two captured objects. invoke picks a branch by the selector, casts the captured
 * objects to the types that branch expects, and returns whatever LibraryLambdas.libraryLambda
 * yields for the named class and member. No field changes after construction, so an instance can
 * be invoked repeatedly with the same inputs.
 */
package androidx.compose.foundation.text;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.WideNavigationRailStateKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class v implements Function0 {
    // Selects which of the wrapped bodies runs.
    public final int a;
    /**
     * First captured value; its expected type depends on a: TextFieldValue for 0,
     * WideNavigationRailValue for 1, String otherwise.
     */
    public final Object b;
    /**
     * Second captured value: MutableState for 0, FiniteAnimationSpec for 1, ObjectSerializer
     * otherwise.
     */
    public final Object c;

    public v(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.a) {
            case 0:
                // Passes c before b, so the state goes first even though the text value is the
                // first constructor argument.
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField$lambda$19", (MutableState) this.c, (TextFieldValue) this.b);
                return result;
            case 1:
                Object railResult;
                WideNavigationRailValue wideNavigationRailValue = (WideNavigationRailValue) this.b;
                FiniteAnimationSpec finiteAnimationSpec = (FiniteAnimationSpec) this.c;
                railResult = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.WideNavigationRailStateKt", "rememberWideNavigationRailState$lambda$1$lambda$0", wideNavigationRailValue, finiteAnimationSpec);
                return railResult;
            // Any selector other than 0 or 1, including negative values, lands here; a b that is
            // not a String throws ClassCastException.
            default:
                String str = (String) this.b;
                Object descriptor;
                descriptor = app.lambda.LibraryLambdas.libraryLambda("kotlinx.serialization.internal.ObjectSerializer", "descriptor_delegate$lambda$1", str, (ObjectSerializer) this.c);
                return descriptor;
        }
    }
}
