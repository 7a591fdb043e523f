package androidx.webkit;

import java.util.concurrent.Executor;

/**
 * Runs every task given to it at once, on the calling thread, as WebStorageCompat's default executor does.
 */
public final class WebStorageExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
