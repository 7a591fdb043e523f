/*
 * Callback that receives a result Bundle and toggles a progress indicator.
 */
package app.payment;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public interface PaymentCallback {
    void onResult(@NotNull Bundle bundle);

    void showProgressBar(boolean show);
}
