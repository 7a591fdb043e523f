package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import concurrency.CameraProviderFuture;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Bridges a CameraProviderFuture into a CallbackToFutureAdapter future, passing delay and executor
 * unchanged to Futures.d.
 */
public final class TimeoutResolver implements CallbackToFutureAdapter.Resolver {
    public final CameraProviderFuture source;
    public final ScheduledExecutorService executor;
    public final long delayMillis;

    public TimeoutResolver(long delayMillis, ScheduledExecutorService executor, CameraProviderFuture source) {
        this.source = source;
        this.executor = executor;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ScheduledExecutorService scheduledExecutorService = this.executor;
        long delay = this.delayMillis;
        // The value returned from attachCompleter is used by the adapter as its debug tag.
        return Futures.d(source, scheduledExecutorService, delay, completer);
    }
}
