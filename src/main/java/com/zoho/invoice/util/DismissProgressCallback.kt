/*
 * Handles an FCMUtil result by hiding the progress dialog held in progressDialogRef and then
 * calling InvoiceUtil.logoutUser with shouldRestart. Success and error take the same path and
 * ignore their values, so logout happens either way.
 */
package com.zoho.invoice.util

import android.app.ProgressDialog
import android.content.Context
import kotlin.jvm.internal.Ref

class DismissProgressCallback(
    private val context: Context,
    private val progressDialogRef: Ref.ObjectRef<ProgressDialog>,
    private val shouldRestart: Boolean
):
    FCMUtil.ResultCallback {
    override fun onSuccess(success: Boolean) {
        InvoiceUtil.showProgressDialog(context, progressDialogRef, false)
        InvoiceUtil.logoutUser(context, shouldRestart)
    }

    override fun onError(errorMessage: String) {
        InvoiceUtil.showProgressDialog(context, progressDialogRef, false)
        InvoiceUtil.logoutUser(context, shouldRestart)
    }
}
