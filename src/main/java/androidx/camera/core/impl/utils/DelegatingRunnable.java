/*
 * Picks one of three actions by the kind field and casts the stored target and argument to the
 * types that action needs. Kind 0 hands a Runnable and a CountDownLatch to the library's
 * runOnMainSync lambda. Kind 1 hands a View array to a ViewTransition's applyTransition lambda.
 * Any other kind sets an e-way bill switch from the settings.
 */
package androidx.camera.core.impl.utils;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.motion.widget.ViewTransition;

import app.databinding.EwayBillSettingsBinding;

import com.zoho.invoice.model.settings.tax.EwayBillSettings;
import com.zoho.invoice.ui.EwayBillsSettingsActivity;

import java.util.concurrent.CountDownLatch;

public final class DelegatingRunnable implements Runnable {
    /**
     * Fixed at construction; any value other than 0 or 1 falls to the settings case, so target and
     * argument must then be the activity and its settings.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DelegatingRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                app.lambda.LibraryLambdas.libraryLambda("androidx.camera.core.impl.utils.Threads", "lambda$runOnMainSync$0", (Runnable) target, (CountDownLatch) argument);
                return;
            case 1:
                app.lambda.LibraryLambdas.libraryMember((ViewTransition) target, "lambda$applyTransition$0", (Object) (View[]) argument);
                return;
            default:
                EwayBillsSettingsActivity activity = (EwayBillsSettingsActivity) target;
                EwayBillSettings settings = (EwayBillSettings) argument;
                EwayBillSettingsBinding binding = activity.binding;
                SwitchCompat switchCompat;
                // Nothing happens when the activity has no binding yet or the binding has no
                // switch, so running this before the layout is bound leaves the switch untouched.
                if (binding != null && (switchCompat = binding.ewayBillSwitchCompat) != null) {
                    switchCompat.setChecked(settings.isEwayBillEnabled());
                    return;
                }
                return;
        }
    }
}
