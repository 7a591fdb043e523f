/*
 * Forwards one Long to the named busy-receive job lambda of the non-touch scrolling logic and
 * returns its result.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class w0_2 implements Function1 {
    @Override
    public final Object invoke(Object input) {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.NonTouchScrollingLogicKt$busyReceive$2$job$1", "invokeSuspend$lambda$0", (Long) input);
    }
}
