/*
 * Runs one of six deferred actions on a single target, picked by kind. Kinds 0, 1, 2 and 4 each
 * pass the target to a static helper, the default calls a on a Firebase installations object, and
 * kind 3 fits a bottom sheet's content to the screen.
 */
package androidx.camera.video;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.encoder.EncoderImpl;

import com.google.firebase.installations.a_2;
import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.stripeterminal.io.sentry.android.core.anr.AnrProfilingIntegration;
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseItemsBottomSheetFragment;

import app.databinding.BottomSheetBinding;

public final class d0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d0_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                VideoCapture.d((VideoCapture) target);
                return;
            case 1:
                EncoderImpl.c((EncoderImpl) target);
                return;
            case 2:
                BBDeviceController.X((BBDeviceController) target);
                return;
            case 3: {
                // Caps the sheet content at three quarters of the screen height
                ExpenseItemsBottomSheetFragment expenseItemsBottomSheetFragment = (ExpenseItemsBottomSheetFragment) target;
                int heightPixels = expenseItemsBottomSheetFragment.getResources().getDisplayMetrics().heightPixels;
                // Example: a 2000-pixel-tall display gives maxHeight 1500, since the int cast
                // truncates the product toward zero.
                int maxHeight = (int) (heightPixels * 0.75F);
                BottomSheetBinding bottomSheetBinding = expenseItemsBottomSheetFragment.binding;
                // Nothing happens when the binding or its content view is null.
                if (bottomSheetBinding != null) {
                    View view = bottomSheetBinding.contentView;
                    if (view != null) {
                        // The first spec is the width spec, AT_MOST the screen height
                        // (Integer.MIN_VALUE is the AT_MOST mode), and the height spec 0 is
                        // UNSPECIFIED, so the measured height is the content's natural height.
                        view.measure(View.MeasureSpec.makeMeasureSpec(heightPixels, Integer.MIN_VALUE), 0);
                        // Content taller than maxHeight is pinned to it, so 1800 against 1500
                        // gives 1500; otherwise height -2 (WRAP_CONTENT) lets it size itself,
                        // which also undoes an earlier cap.
                        if (view.getMeasuredHeight() > maxHeight) {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            layoutParams.height = maxHeight;
                            view.setLayoutParams(layoutParams);
                        } else {
                            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                            layoutParams.height = -2;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                }
                return;
            }
            case 4:
                AnrProfilingIntegration.e((AnrProfilingIntegration) target);
                return;
            default:
                ((a_2) target).a();
                return;
        }
    }
}
