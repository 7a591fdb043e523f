/*
 * A one-argument callback made by one of two constructors. The prefetch form keeps a Function1, an
 * int and a LazyListMeasureResult, and forwards them with a PrefetchResultScope to the
 * LazyListState prefetch lambda through LibraryLambdas.libraryLambda. The logging form keeps a
 * String, a Throwable and an int, and passes them to LoggerExceptionListenerRegistryImpl.b
 * together with the LoggerExceptionListener it is invoked on.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

import com.stripe.logging.terminal.log.LoggerExceptionListenerRegistryImpl;
import com.stripe.loggingmodels.LoggerExceptionListener;

import kotlin.jvm.functions.Function1;

// Each constructor fixes the selector that decides how the captured values are used.
public final class y_2 implements Function1 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final int value;

    /**
     * This constructor puts the int last, while the other puts it second. Callers pick the branch
     * by which constructor they use, because each one sets a different selector.
     */
    public y_2(String text, Throwable throwable, int value) {
        this.selector = 1;
        this.first = text;
        this.second = throwable;
        this.value = value;
    }

    public y_2(Function1 function1, int value, LazyListMeasureResult lazyListMeasureResult) {
        this.selector = 0;
        this.first = function1;
        this.value = value;
        this.second = lazyListMeasureResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.selector) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.lazy.LazyListState$prefetchScope$1", "schedulePrefetch$lambda$1", (Function1) this.first, this.value, (LazyListMeasureResult) this.second, (LazyLayoutPrefetchState.PrefetchResultScope) p1);
            // The logging constructor sets selector 1, which reaches this default. The same stored
            // text, throwable and int go to every listener passed in.
            default:
                LoggerExceptionListener loggerExceptionListener = (LoggerExceptionListener) p1;
                return LoggerExceptionListenerRegistryImpl.b((String) this.first, (Throwable) this.second, this.value, loggerExceptionListener);
        }
    }
}
