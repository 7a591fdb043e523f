/*
 * Creates a ClearCredentialStateException from two strings, and marks an EditText as a handwriting
 * delegate.
 */
package androidx.compose.foundation.text.input.internal;

import android.credentials.ClearCredentialStateException;
import android.widget.EditText;

public final class CredentialExceptionHelper {
    /**
     * The first string is the exception type and the second is its message.
     */
    public static ClearCredentialStateException newClearCredentialException(String str, String str2) {
        return new ClearCredentialStateException(str, str2);
    }

    public static void enableHandwritingDelegate(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }
}
