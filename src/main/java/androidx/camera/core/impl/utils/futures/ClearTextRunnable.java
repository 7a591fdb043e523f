package androidx.camera.core.impl.utils.futures;

import com.zoho.finance.views.ZFAutocompleteTextview;

import java.util.concurrent.ScheduledFuture;

/**
 * kind 0 expects a ScheduledFuture, 1 Material's ClearTextEndIconDelegate, and any other value a ZFAutocompleteTextview.
 */
public final class ClearTextRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ClearTextRunnable(Object target, int kind) {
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
                // Material's clear-text end icon (package-private): its torn-down icon shows again.
                app.lambda.LibraryLambdas.libraryMember(target, "lambda$tearDown$2");
                return;
            default:
                ZFAutocompleteTextview zFAutocompleteTextview = (ZFAutocompleteTextview) target;
                // Clear the text without reacting to the change
                zFAutocompleteTextview.notifyTextChanges = false;
                zFAutocompleteTextview.setText("");
                // Turned back on straight after setText, so later user edits are reported again.
                zFAutocompleteTextview.notifyTextChanges = true;
                return;
        }
    }
}
