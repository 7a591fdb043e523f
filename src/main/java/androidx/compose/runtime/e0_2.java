/*
 * A one-argument callback that passes its argument unchanged to a named frame-end queue library
 * body and returns whatever that body returns.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

public final class e0_2 implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.NextFrameEndCallbackQueue", "markFrameComplete$lambda$0", p1);
    }
}
