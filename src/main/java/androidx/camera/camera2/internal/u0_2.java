package androidx.camera.camera2.internal;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Outlines of the app: its message alert (a dialog with the message and no buttons yet) and a resource's close. */
public final class u0_2 {
    private u0_2() {}

    public static AlertDialog a(Context context, CharSequence message) {
        return new AlertDialog.Builder(context).setMessage(message).create();
    }

    /** Outline of a resource's close (CloseableUtils). */
    public static void f(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
