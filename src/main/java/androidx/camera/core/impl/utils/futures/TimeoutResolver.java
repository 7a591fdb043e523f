/*
 * Holds a source future, an executor and a delay, all fixed at construction. When a completer is
 * attached, it forwards them with the completer to the library's makeTimeoutFuture lambda and
 * returns the lambda's result as the adapter's tag.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Bridges a ListenableFuture into a CallbackToFutureAdapter future, passing delay and executor
 * unchanged to Futures.d.
 */
public final class TimeoutResolver implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture source;
    public final ScheduledExecutorService executor;
    /**
     * Nothing here checks the delay, so zero or negative values reach the lambda as given.
     */
    public final long delayMillis;

    public TimeoutResolver(long delayMillis, ScheduledExecutorService executor, ListenableFuture source) {
        this.source = source;
        this.executor = executor;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ScheduledExecutorService scheduledExecutorService = this.executor;
        long delay = this.delayMillis;
        // Passes source, executor, delay, completer, a different order from the constructor's
        // delay, executor, source.
        return app.lambda.LibraryLambdas.libraryLambda("androidx.camera.core.impl.utils.futures.Futures", "lambda$makeTimeoutFuture$3", source, scheduledExecutorService, delay, completer);
    }
}
