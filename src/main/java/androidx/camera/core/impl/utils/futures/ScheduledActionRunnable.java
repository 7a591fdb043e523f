/*
 * Runs one of three library lambdas chosen by kind, passing the stored target cast to that
 * lambda's receiver type. Kind 0 takes a ScheduledFuture for the timeout-future lambda, kind 1
 * takes a Fragment's performCreateView step, and any other kind takes a MaterialButton's
 * optical-center step.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Target comes before kind here, the reverse of the three-argument runnables.
     */
    public ScheduledActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                app.lambda.LibraryLambdas.libraryLambda("androidx.camera.core.impl.utils.futures.Futures", "lambda$makeTimeoutFuture$2", (ScheduledFuture) target);
                return;
            case 1:
                app.lambda.LibraryLambdas.libraryMember((Fragment) target, "lambda$performCreateView$0");
                return;
            default:
                app.lambda.LibraryLambdas.libraryMember((MaterialButton) target, "lambda$setOpticalCenterEnabled$1");
                return;
        }
    }
}
