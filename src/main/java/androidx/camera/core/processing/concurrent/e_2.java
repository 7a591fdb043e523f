/*
 * Holds a target and an argument and applies the action chosen by kind when run. Kind 0 and the
 * default forward both values to a static helper, while kind 1 queues or resolves a FutureHolder
 * on a PendingFutureQueue.
 */
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.SurfaceOutput;

import com.stripe.stripeterminal.io.sentry.cache.PersistingScopeObserver;

import components.PendingFutureQueue;
import providers.FutureHolder;

public final class e_2 implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    public e_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                DualSurfaceProcessor.f((DualSurfaceProcessor) target, (SurfaceOutput) argument);
                return;
            case 1: {
                PendingFutureQueue pendingFutureQueue = (PendingFutureQueue) target;
                FutureHolder futureHolder = (FutureHolder) argument;
                // Under the queue's lock, the holder is kept in pending while resolved is null;
                // once resolved exists, the value from the holder's get is appended there instead,
                // and the holder itself is not kept.
                synchronized (pendingFutureQueue) {
                    if (pendingFutureQueue.resolved == null) {
                        pendingFutureQueue.pending.add(futureHolder);
                    } else {
                        pendingFutureQueue.resolved.add(futureHolder.get());
                    }
                }
                return;
            }
            default:
                PersistingScopeObserver.f((PersistingScopeObserver) target, (String) argument);
                return;
        }
    }
}
