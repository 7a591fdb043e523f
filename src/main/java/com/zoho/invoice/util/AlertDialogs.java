/*
 * Static factories for AlertDialog instances that differ in which title, message and button labels
 * they take and which listeners they attach. Each returns a dialog that has not been shown, so the
 * caller must call show(). Some factories use the builder's button setters; the rest create the
 * dialog first and then fill slots -1 and -2, with labels resolved through getString.
 */
package com.zoho.invoice.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.base.BaseInsetDispatchActivity;
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.EWayBillClickListener;
import com.zoho.invoice.ui.DefaultActivity;

@Deprecated
public final class AlertDialogs {
    /**
     * The title is a string resource id while the message is fixed; the cancel button gets a null
     * listener, so it only closes the dialog.
     */
    public static AlertDialog createDeleteConfirmDialog(Context context, int title, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton(R.string.zohoinvoice_android_common_delete, listener);
        builder.setNegativeButton(R.string.zohoinvoice_android_common_cancel, null);
        builder.setTitle(title);
        builder.setMessage(R.string.zohoinvoice_android_common_delete_message);
        return builder.create();
    }

    /**
     * Cancel is wired to CancelClickListener, whose empty body leaves closing to the dialog's own
     * button handling.
     */
    public static AlertDialog createDeleteAccountDialog(Context context, DialogInterface.OnClickListener deleteListener) {
        AlertDialog alertDialogCreate = new AlertDialog.Builder(context).setTitle(R.string.bankbiz_android_delete_account_title).setMessage(R.string.bankbiz_android_delete_account_message).create();
        alertDialogCreate.setButton(-1, context.getString(R.string.zohoinvoice_android_common_delete), deleteListener);
        alertDialogCreate.setButton(-2, context.getString(R.string.zohoinvoice_android_common_cancel), new CancelClickListener());
        return alertDialogCreate;
    }

    /**
     * Title and message arrive as ready strings but button labels as resource ids; the negative
     * slot takes an EWayBillClickListener, which therefore has to be a
     * DialogInterface.OnClickListener.
     */
    public static AlertDialog createEWayBillDialog(DefaultActivity defaultActivity, String title, String message, int positiveText, int negativeText, DialogInterface.OnClickListener positiveListener, EWayBillClickListener negativeListener) {
        AlertDialog alertDialogCreate = new AlertDialog.Builder(defaultActivity).setTitle(title).setMessage(message).create();
        alertDialogCreate.setButton(-1, defaultActivity.getString(positiveText), positiveListener);
        alertDialogCreate.setButton(-2, defaultActivity.getString(negativeText), negativeListener);
        return alertDialogCreate;
    }

    /**
     * A single OK button with an empty listener, so tapping it does nothing except close the
     * dialog.
     */
    public static AlertDialog createMessageDialog(Context context, String message) {
        AlertDialog alertDialogCreate = new AlertDialog.Builder(context).setMessage(message).create();
        alertDialogCreate.setButton(-1, context.getString(R.string.zohoinvoice_android_common_ok), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
            }
        });
        return alertDialogCreate;
    }

    public static AlertDialog createTitledDialog(int positiveText, Context context, DialogInterface.OnClickListener listener, String title, String message) {
        AlertDialog alertDialogCreate = new AlertDialog.Builder(context).setTitle(title).setMessage(message).create();
        alertDialogCreate.setButton(-1, context.getString(positiveText), listener);
        // Back presses and outside touches cannot close it, which leaves the single button as the
        // user's only way to dismiss it.
        alertDialogCreate.setCancelable(false);
        return alertDialogCreate;
    }

    /**
     * Same shape as createEWayBillDialog, but it requires a BaseInsetDispatchActivity and takes a
     * plain listener for the negative slot.
     */
    public static AlertDialog createTwoButtonDialog(BaseInsetDispatchActivity baseInsetDispatchActivity, String title, String message, int positiveText, int negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        AlertDialog alertDialogCreate = new AlertDialog.Builder(baseInsetDispatchActivity).setTitle(title).setMessage(message).create();
        alertDialogCreate.setButton(-1, baseInsetDispatchActivity.getString(positiveText), positiveListener);
        alertDialogCreate.setButton(-2, baseInsetDispatchActivity.getString(negativeText), negativeListener);
        return alertDialogCreate;
    }

    /**
     * Only the positive label is configurable; the cancel label is fixed, but its listener comes
     * from the caller.
     */
    public static AlertDialog createActionDialog(Context context, String message, int positiveText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        AlertDialog alertDialogCreate = new AlertDialog.Builder(context).setMessage(message).create();
        alertDialogCreate.setButton(-1, context.getString(positiveText), positiveListener);
        alertDialogCreate.setButton(-2, context.getString(R.string.zohoinvoice_android_common_cancel), negativeListener);
        return alertDialogCreate;
    }

    /**
     * Every text here is a resource id; the negative button has no listener and just closes the
     * dialog.
     */
    public static AlertDialog createPositiveDialog(Context context, int message, int positiveText, int negativeText, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton(positiveText, listener);
        builder.setNegativeButton(negativeText, null);
        builder.setMessage(message);
        return builder.create();
    }
}
