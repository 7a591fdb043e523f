package androidx.camera.camera2.internal;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Outline of the app's message alert: a dialog with the message and no buttons yet. */
public final class u0_2 {
    private u0_2() {}

    public static AlertDialog a(Context context, CharSequence message) {
        return new AlertDialog.Builder(context).setMessage(message).create();
    }
}
