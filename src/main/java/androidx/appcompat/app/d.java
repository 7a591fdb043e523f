package androidx.appcompat.app;

import android.content.DialogInterface;

/** Outline of the app's "set a button that only closes the dialog". */
public final class d {
    private d() {}

    public static void g(AlertDialog dialog, int whichButton, CharSequence text) {
        dialog.setButton(whichButton, text, (DialogInterface.OnClickListener) null);
    }
}
