/*
 * Builds AlertDialogs with a message and one or two buttons, with labels taken from string
 * resources. Each dialog is returned unshown, so the caller must call show(). Buttons given an
 * empty listener do nothing beyond AlertDialog's own dismissal after a click.
 */
package com.zoho.finance.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.ui.ButtonClickListener;

public final class DialogFactory {
    /**
     * Message dialog with a single OK positive button that only closes it.
     */
    public static AlertDialog createMessageDialog(final Context context, String str) {
        // create() builds the dialog without showing it, so buttons can still be attached with
        // setButton afterwards.
        AlertDialog alertDialogCreate = new AlertDialog.Builder(context).setMessage(str).create();
        alertDialogCreate.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.zohoinvoice_android_common_ok), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        return alertDialogCreate;
    }

    /**
     * i and i2 are string resource ids for the positive and negative labels. The negative button
     * only closes the dialog.
     */
    public static AlertDialog createTwoButtonDialog(Context context, String str, final int i, final int i2, final DialogInterface.OnClickListener onClickListener) {
        final AlertDialog alertDialogCreate = new AlertDialog.Builder(context).setMessage(str).create();
        // The caller's listener handles the positive button; if it is null, the button still
        // closes the dialog.
        alertDialogCreate.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(i), onClickListener);
        alertDialogCreate.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(i2), new DialogInterface.OnClickListener() {
            @Override // android.content.DialogInterface.OnClickListener
            public final void onClick(DialogInterface dialogInterface, int i3) {
            }
        });
        return alertDialogCreate;
    }

    /**
     * Single-button dialog with its positive label taken from resource id i. ButtonClickListener
     * is passed where setButton expects a DialogInterface.OnClickListener, so it handles the
     * click, and there is no negative button.
     */
    public static AlertDialog createActionDialog(final Context context, String str, final int i, ButtonClickListener onClickListener) {
        AlertDialog alertDialogCreate = new AlertDialog.Builder(context).setMessage(str).create();
        alertDialogCreate.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(i), onClickListener);
        return alertDialogCreate;
    }
}
