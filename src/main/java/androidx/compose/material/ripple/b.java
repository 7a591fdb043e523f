/*
 * Returns one of five no-argument values chosen by the stored kind. They are a debug ripple theme
 * singleton, two Boolean results from libraryLambda, a value from an outside factory, or the
 * result of invoking a Function0 that libraryLambdaClass returns.
 */
package androidx.compose.material.ripple;

import androidx.compose.material3.TopAppBarDefaults;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.LegacyTraceData$Companion$ADAPTER$1;

import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
    public final int a;

    public b(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return DebugRippleTheme.INSTANCE;
            case 1:
                return ((Boolean) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.TopAppBarDefaults", "pinnedScrollBehavior$lambda$2$lambda$1"));
            case 2:
                return ((Boolean) app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4"));
            case 3:
                return LegacyTraceData$Companion$ADAPTER$1.a();
            default:
                // The looked-up object is cast to Function0 and invoked at once on every call; a
                // result that is not a function fails with ClassCastException.
                return ((kotlin.jvm.functions.Function0) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.link.theme.ThemeKt$LocalColors$1")).invoke();
        }
    }
}
