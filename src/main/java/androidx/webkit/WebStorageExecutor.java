package androidx.webkit;

import java.util.concurrent.Executor;

/**
 * Every task given to this executor is passed straight to WebStorageCompat.a.
 */
public final class WebStorageExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        WebStorageCompat.a(runnable);
    }
}
