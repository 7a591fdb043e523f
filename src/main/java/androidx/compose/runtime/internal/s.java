/*
 * Wraps one of two deferred composable calls. The array constructor sets a to 0, which forwards
 * the argument array and the lambda to the library helper. The two-string constructor selects a
 * detail field row. The branch is fixed by which constructor runs, so no id parameter exists.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.details.ui.CustomModuleDetailScreenKt;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class s implements Function2 {
    // Selects which composable body invoke runs.
    public final int a;
    /**
     * Typed Serializable so it can hold either a String or an Object[], since both are
     * Serializable. invoke casts it back to the right type for each branch.
     */
    public final Serializable c;
    public final Object d;
    // Changed flags passed on to the composable.
    public final int b;

    /**
     * Always selects the label and value row branch by setting a to 1.
     */
    public s(String first, String second, int changed) {
        this.a = 1;
        this.c = first;
        this.d = second;
        this.b = changed;
    }

    public s(Object[] args, int changed, ComposableLambdaNImpl lambda) {
        this.a = 0;
        this.c = args;
        this.b = changed;
        this.d = lambda;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.a) {
            case 0:
                // Only this branch reads the caller's changed value.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.internal.ComposableLambdaNImpl", "invoke$lambda$0", (Object[]) this.c, this.b, (ComposableLambdaNImpl) this.d, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Only the string constructor leads here, because a is final and the constructors
                // set it only to 0 or 1.
                CustomModuleDetailScreenKt.DetailFieldBasicInfo((String) this.c, (String) this.d, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.b | 1));
                return Unit.INSTANCE;
        }
    }
}
