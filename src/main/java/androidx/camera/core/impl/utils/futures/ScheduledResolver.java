/*
 * When the adapter attaches a completer, this resolver passes its stored source future, executor,
 * value, flag and timeout to the library's makeTimeoutFuture lambda. It returns that lambda's
 * result as the adapter's tag. All five inputs are fixed at construction.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledResolver implements CallbackToFutureAdapter.Resolver {
    public final ListenableFuture source;
    public final ScheduledExecutorService executor;
    public final Object value;
    public final boolean flag;
    public final long timeoutMillis;

    public ScheduledResolver(long timeoutMillis, ScheduledExecutorService executor, Object value, boolean flag, ListenableFuture source) {
        this.source = source;
        this.executor = executor;
        this.value = value;
        this.flag = flag;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        boolean flag = this.flag;
        long timeoutMillis = this.timeoutMillis;
        // The order here is source, executor, value, flag, timeout, completer, which differs from
        // the constructor's timeout, executor, value, flag, source. Keep the two apart when
        // editing either.
        return app.lambda.LibraryLambdas.libraryLambda("androidx.camera.core.impl.utils.futures.Futures", "lambda$makeTimeoutFuture$6", source, executor, value, flag, timeoutMillis, completer);
    }
}
