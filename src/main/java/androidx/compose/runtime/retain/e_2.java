/*
 * Wraps a one-argument callback in a no-argument function. Id 0 hands the callback to the library
 * helper and returns its result. Any other id calls the callback with the idle action state and
 * returns Unit.
 */
package androidx.compose.runtime.retain;

import com.zoho.finance.module.custommodule.common.CMActionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class e_2 implements Function0 {
    // Selects which body invoke runs.
    public final int a;
    public final Function1 b;

    public e_2(Function1 function, int classId) {
        this.a = classId;
        this.b = function;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.a) {
            case 0:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.retain.RetainedEffectKt", "RetainedEffect$lambda$0$0", this.b);
                break;
            default:
                // Each call passes the same shared IdleState.instance rather than a new state
                // object.
                this.b.invoke(CMActionState.IdleState.instance);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
