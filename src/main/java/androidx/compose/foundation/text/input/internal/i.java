/*
 * Tells the input method manager that the given view accepts a stylus handwriting session
 * delegated to it.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class i {
    public static void d(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.acceptStylusHandwritingDelegation(view);
    }
}
