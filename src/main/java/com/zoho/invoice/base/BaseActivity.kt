package com.zoho.invoice.base

import android.app.ProgressDialog
import android.content.DialogInterface
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.demo.signup.DemoSignUpBottomSheet
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.util.DemoMode
import kotlin.jvm.internal.Ref

/**
 * Base of the app's screens: a blocking loading dialog and an error dialog for failed requests.
 */
open class BaseActivity : AppCompatActivity() {

    private val progressDialog = Ref.ObjectRef<ProgressDialog>()

    /** Shows or hides the blocking loading dialog. */
    open fun showOrHideProgressDialog(show: Boolean) {
        if (show && isFinishing) return
        InvoiceUtil.showProgressDialog(this, progressDialog, show)
    }

    /** Shows or hides the screen's loading state; screens with a progress view of their own show that instead. */
    open fun setProgressVisible(visible: Boolean) = showOrHideProgressDialog(visible)

    /** Shows (isStart) or hides the blocking loading dialog around a request. */
    fun showAndCloseProgressDialogBox(isStart: Boolean) = showOrHideProgressDialog(isStart)

    /**
     * Shows the message of a failed request through the app's error dialogs (a lost connection, an
     * upgrade or a sign-out code get their own); the error code names it when there is no message.
     */
    open fun handleNetworkError(errorCode: Int, message: String?) {
        if (isFinishing) return
        val text = if (message.isNullOrEmpty()) getString(R.string.zohoinvoice_android_common_networkErrorTitle) + " ($errorCode)" else message
        ErrorDialogHandler.showErrorDialog(this, errorCode, text)
    }

    /**
     * Shows the message of a failed request; OK runs clickListener and cancelling the dialog runs
     * spinnerCallback (a picker sheet closes itself with them).
     */
    fun handleNetworkError(
        errorCode: Int,
        message: String?,
        clickListener: DialogInterface.OnClickListener?,
        spinnerCallback: DialogInterface.OnCancelListener?,
    ) {
        if (isFinishing) return
        val text = if (message.isNullOrEmpty()) getString(R.string.zohoinvoice_android_common_networkErrorTitle) + " ($errorCode)" else message
        AlertDialog.Builder(this)
            .setMessage(text)
            .setPositiveButton(R.string.zohoinvoice_android_common_ok, clickListener)
            .setOnCancelListener(spinnerCallback)
            .show()
    }

    /** The same, for a picker sheet: OK runs onRetry, and onDismiss runs when the dialog goes away. */
    fun handleNetworkError(code: Int, message: String?, onRetry: DialogInterface.OnClickListener?, onDismiss: DialogInterface.OnDismissListener?) {
        if (isFinishing) return
        val text = if (message.isNullOrEmpty()) getString(R.string.zohoinvoice_android_common_networkErrorTitle) + " ($code)" else message
        ErrorDialogHandler.showErrorDialog(this, code, text, listener = onRetry, dismissListener = onDismiss)
    }

    /** Signs the user out and opens the sign-in screen. */
    fun logout() = InvoiceUtil.logout(this)

    /** Runs the block instead of the default back action. */
    fun registerBackPressCallback(onBack: () -> Unit) {
        val adapter = CallbackAdapter(onBack, 0)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { adapter.invoke(this) }
        })
    }

    /** Asks before leaving a form with unsaved changes; the listener runs when the user leaves. */
    fun showExitConfirmationDialog(onLeave: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this)
            .setMessage(R.string.zb_leave_this_page)
            .setPositiveButton(R.string.zb_leave, onLeave)
            .setNegativeButton(R.string.zohoinvoice_android_common_cancel, null)
            .show()
    }

    /** The same confirmation with the leave action as a block. */
    fun showExitConfirmationDialog(onLeave: () -> Unit) =
        showExitConfirmationDialog(DialogInterface.OnClickListener { _, _ -> onLeave() })

    /**
     * In the demo organisation the action is not run: the sign-up sheet shows instead (when
     * showSignUp); otherwise the action runs.
     */
    fun checkForDemoOrgAndProceed(showSignUp: Boolean, proceed: () -> Unit) {
        if (DemoMode.demoModeEnabled == null) {
            DemoMode.demoModeEnabled = getSharedPreferences("DemoPrefs", MODE_PRIVATE).getBoolean("is_demo_mode", false)
        }
        if (DemoMode.demoModeEnabled == true) {
            if (showSignUp) {
                DemoSignUpBottomSheet().apply { arguments = bundleOf("isFromUserAction" to true) }
                    .show(supportFragmentManager, "DemoSignupBottomSheet")
            }
        } else {
            proceed()
        }
    }

    companion object {
        /** The back action of [CallbackAdapter] (type 0): runs the screen's block. */
        @JvmStatic
        fun handleBackPressed(onBack: () -> Unit, callback: OnBackPressedCallback): Any = onBack()
    }

    override fun onDestroy() {
        progressDialog.element?.dismiss()
        super.onDestroy()
    }
}
