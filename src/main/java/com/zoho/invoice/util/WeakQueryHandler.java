/*
 * AsyncQueryHandler that holds its listener only through a weak reference, so a pending query does
 * not keep the listener reachable; a completed query is delivered to the listener only if it still
 * exists.
 */
package com.zoho.invoice.util;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

import java.lang.ref.WeakReference;

public final class WeakQueryHandler extends AsyncQueryHandler {
    public final WeakReference<OnQueryCompleteListener> listenerRef;

    public interface OnQueryCompleteListener {
        void onQueryComplete(int i, Object obj, Cursor cursor);
    }

    public WeakQueryHandler(ContentResolver cr, OnQueryCompleteListener listener) {
        super(cr);
        // The listener is wrapped once at construction and never replaced, so the caller must keep
        // its own strong reference to it for results to arrive.
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        WeakReference<OnQueryCompleteListener> reference = this.listenerRef;
        OnQueryCompleteListener listener = reference != null ? reference.get() : null;
        // Once the cursor is handed over, closing it is the listener's job.
        if (listener != null) {
            listener.onQueryComplete(token, cookie, cursor);
        } else if (cursor != null) {
            // nobody is listening any more, so release the cursor here
            cursor.close();
        }
    }
}
