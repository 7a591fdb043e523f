package com.zoho.invoice.util;

import android.content.DialogInterface;

/**
 * The dialog still dismisses on click, since AlertDialog buttons dismiss after the listener.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
