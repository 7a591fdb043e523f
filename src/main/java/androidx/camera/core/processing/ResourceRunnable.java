/*
 * Has three cases chosen by kind. Kind 0 hands a completer to DefaultSurfaceProcessor.k. Kind 1
 * updates a LottieDrawable's layer while holding the drawable's semaphore. Any other kind passes a
 * View to InformationZoneView.c.
 */
package androidx.camera.core.processing;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.airbnb.lottie.LottieDrawable;
import com.stripe.android.stripe3ds2.views.InformationZoneView;

import java.util.concurrent.Semaphore;

public final class ResourceRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ResourceRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DefaultSurfaceProcessor.k((CallbackToFutureAdapter.Completer) target);
                return;
            case 1:
                LottieDrawable lottieDrawable = (LottieDrawable) target;
                Semaphore semaphore = lottieDrawable.N;
                com.airbnb.lottie.model.layer.b layer = lottieDrawable.p;
                // With no layer there is nothing to update, and the semaphore is never touched.
                if (layer != null) {
                    try {
                        semaphore.acquire();
                    } catch (InterruptedException unused) {
                        // If the wait is interrupted, the update is skipped; no permit was taken,
                        // so none is released.
                        return;
                    }
                    try {
                        // Passes lottieDrawable.b.d() to the layer's s method while the permit is
                        // held.
                        layer.s(lottieDrawable.b.d());
                        return;
                    } finally {
                        // The finally block returns the permit even if s throws, so later waiters
                        // on N are not blocked forever.
                        semaphore.release();
                    }
                }
                return;
            default:
                View view = (View) target;
                InformationZoneView.c(view);
                return;
        }
    }
}
