package androidx.camera.core.impl.utils.futures;

import com.google.android.material.textfield.g;
import com.zoho.finance.views.ZFAutocompleteTextview;

import java.util.concurrent.ScheduledFuture;

/**
 * kind 0 expects a ScheduledFuture, 1 a g, and any other value a ZFAutocompleteTextview.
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
                Futures.b((ScheduledFuture) target);
                return;
            case 1:
                ((g) target).s(true);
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
