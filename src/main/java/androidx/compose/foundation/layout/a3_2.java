/*
 * Starts a controlled inset animation for the given types, with the caller's cancellation signal
 * and listener. It passes no interpolator and a duration of -1, which the platform reads as an
 * animation without a predetermined length.
 */
package androidx.compose.foundation.layout;

import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsController;

public final class a3_2 {
    public static void a(WindowInsetsController windowInsetsController, int types, CancellationSignal cancellationSignal, WindowInsetsAnimationControlListener windowInsetsAnimationControlListener) {
        windowInsetsController.controlWindowInsetsAnimation(types, -1L, null, cancellationSignal, windowInsetsAnimationControlListener);
    }
}
