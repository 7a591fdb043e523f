/*
 * Builds and shows AlertDialogs in four shapes: confirm dialogs with two standard buttons,
 * single-button message dialogs, a custom two-button warning layout, and one shared progress
 * dialog. Confirm and single-button dialogs are built fresh on each call, and any exception from
 * show() is dropped, so a call that cannot open a window does nothing. The progress dialog and its
 * binding live in two fields that showProgressDialog reads and rewrites; showLoadingDialog only
 * forwards to it with a fixed message and no cancel. The warning dialog hands the dialog to the
 * listener classes on its own buttons, and back presses and outside touches are ignored.
 */
package com.zoho.invoice.util

import android.app.Activity
import android.content.Context
import android.widget.TextView
import android.text.method.ScrollingMovementMethod
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.databinding.ProgressDialogBinding
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.handler.common.ContactIconClickListener

/**
 * Holds one process-wide progress dialog. It is built by an Activity that asks for it and reused
 * on later calls from that same Activity.
 */
object DialogHelper {
    @JvmField
    var progressDialog: AlertDialog? = null
    /**
     * Binding over the inflated progress layout; the context of its root is how showProgressDialog
     * tells which Activity built the current dialog.
     */
    @JvmField
    var progressBinding: ProgressDialogBinding? = null

    /**
     * Java sees overloads that drop listener and isCancellable from the end; a null negative
     * listener still adds the negative button, and clicking it just closes the dialog.
     */
    @JvmOverloads
    fun showConfirmDialog(
        context: Context,
        title: String,
        message: String,
        positiveButton: Int,
        negativeButton: Int,
        positiveListener: DialogInterface.OnClickListener,
        listener: DialogInterface.OnClickListener? = null,
        isCancellable: Boolean = true
    ) {
        // Resource IDs are resolved before the try below, so a bad ID throws
        // Resources.NotFoundException to the caller instead of being dropped.
        val positiveButtonName = context.getString(positiveButton)
        val negativeButtonName = context.getString(negativeButton)
        AlertDialog.Builder(context).setTitle(title).setMessage(message).create().apply {
            setCancelable(isCancellable)
            setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonName, positiveListener)
            setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonName, listener)
            // Clears any dismiss listener, so only the two button listeners run when the dialog
            // closes.
            setOnDismissListener(null)
            // show() can throw, for example for an Activity that is finishing; the error is
            // dropped and no dialog appears.
            try {
                show()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * showConfirmDialog as its callers write it, by these parameter names; mask is the compiled
     * default-argument form's mask: bit 128 leaves isCancellable at its default, true.
     */
    @JvmStatic
    fun showConfirmDialogWithDefaults(
        context: Context,
        title: String,
        message: String,
        positiveButton: Int,
        negativeButton: Int,
        positiveClickListener: DialogInterface.OnClickListener,
        negativeClickListener: DialogInterface.OnClickListener?,
        isCancellable: Boolean = true,
        mask: Int = 0
    ) = showConfirmDialog(context, title, message, positiveButton, negativeButton, positiveClickListener, negativeClickListener, isCancellable || mask and 128 != 0)

    /**
     * Builds the shared dialog on the first call and again whenever another Activity asks for it.
     * Later calls update the text, cancelability and visibility. The dialog keeps the context of
     * the Activity that created it.
     */
    @JvmStatic
    fun showProgressDialog(
        activity: Activity,
        show: Boolean,
        loadingMessageResId: Int,
        cancellable: Boolean
    ): Unit = with(activity) {
        // The dialog is rebuilt when none exists or when the cached root was inflated from another
        // context; the check is by identity (!==), so even a recreated instance of the same
        // Activity class gets a new dialog.
        var progressView: LinearLayout?
        if (progressDialog == null || progressBinding?.root?.context !== this) {
            progressView = layoutInflater.inflate(R.layout.custom_progress_dialog, null, false) as LinearLayout
            // If loading_text is missing, this fails at once with its resource name rather than
            // leaving a binding with a null field.
            val progressMessage = ViewBindings.findChildViewById<RobotoRegularTextView>(progressView, R.id.loading_text)
                ?: throw NullPointerException("Missing required view with ID: " + progressView.resources.getResourceName(R.id.loading_text))
            progressBinding = ProgressDialogBinding(progressView, progressMessage)
            // The GreyAlertDialog style is applied to the dialog window built for this Activity.
            val progressBuilder = AlertDialog.Builder(this, R.style.GreyAlertDialog)
            progressDialog = progressBuilder.setView(progressBinding?.root).create()
        }
        // Text and cancelability are set again on every call, even one that hides, so the last
        // caller wins; e.g. a hide call with cancellable true leaves the dialog cancellable the
        // next time it is shown.
        progressBinding?.loadingText?.text = this.getString(loadingMessageResId)
        progressDialog?.setCancelable(cancellable)
        // Exceptions from show or dismiss, such as after the owning Activity has gone, are
        // dropped.
        try {
            if (show) {
                progressDialog?.show()
            } else {
                // Dismisses only while the dialog is showing, so hiding a dialog that is already
                // hidden does nothing.
                if (progressDialog?.isShowing == true) progressDialog?.dismiss()
            }
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun showLoadingDialog(activity: Activity, show: Boolean) {
        // Uses a fixed loading message and is not cancellable, so the user cannot close it with
        // back while it is up.
        showProgressDialog(activity, show, com.zoho.erp.manufacturing.R.string.zohoinvoice_android_common_loding_message, false)
    }

    /**
     * Java sees overloads that drop scrollable, onDismissListener and isCancellable in turn from
     * the end.
     */
    @JvmOverloads
    fun showSingleButtonDialog(
        context: Context,
        title: String,
        message: String,
        positiveButton: Int,
        listener: DialogInterface.OnClickListener?,
        isCancellable: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        scrollable: Boolean = false
    ) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message).create().apply {
            setCancelable(isCancellable)
            val description = ""
            val buttonText = if (description.isEmpty()) {
                context.getString(positiveButton)
            } else {
                context.getString(positiveButton, description)
            }
            // Only the positive button is set, so the dialog closes through it or, when
            // cancellable, through back or an outside touch.
            setButton(DialogInterface.BUTTON_POSITIVE, buttonText, listener)
            // The dismiss listener also fires when the dialog is cancelled, not only when its
            // button is pressed.
            setOnDismissListener(onDismissListener)
            try {
                // The message view exists only after show(), which is why the scrolling setup
                // comes after it.
                show()
                // A long message scrolls inside its own view.
                if (scrollable) findViewById<TextView>(android.R.id.message)?.movementMethod = ScrollingMovementMethod()
            } catch (ignored: Exception) {
            }
        }
    }

    /*
    Can call from activities only
     */
    @JvmStatic
    @JvmOverloads
    fun showTwoButtonWarningDialog(
        activity: BaseActivity,
        message: String, title: String, positiveButton: String,
        negativeButton: String, onPositive: () -> Unit,
        onNegative: () -> Unit = {}, onClose: (() -> Unit)? = null, type: String = "alert_dialog",
        closeIconVisible: Boolean = true
    ) {
        // Inflated with no parent; each required child is looked up, and a missing one throws
        // NullPointerException with its ID name before any dialog is built.
        val view = LayoutInflater.from(activity).inflate(R.layout.two_button_warning_dialog, null, false)
        val closeButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.close_icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.close_icon))
        val messageTextView = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.message)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.message))
        val negativeButtonText = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.negative_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.negative_button))
        val positiveButtonText = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.positive_button)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.positive_button))
        val titleTextview = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title))
        val warningImageView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.warning_image)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.warning_image))

        // Casting requires the root of the layout to be a ConstraintLayout; any other root throws
        // ClassCastException.
        val parent = view as ConstraintLayout
        val builder = AlertDialog.Builder(activity)
        builder.setView(parent)
        val alertDialog = builder.create()

        // Only the exact string delete_dialog gives the delete colours, which also recolour the
        // positive button text; any other type, including the default alert_dialog, gets the
        // normal colours.
        if (type == "delete_dialog") {
            titleTextview.setTextColor(ContextCompat.getColor(activity, R.color.zb_dialog_delete_text_color))
            positiveButtonText.setTextColor(ContextCompat.getColor(activity, R.color.zb_dialog_delete_text_color))
            positiveButtonText.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.zb_dialog_delete_positive_btn_color)
            negativeButtonText.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.zb_dialog_negative_btn_color)
        } else {
            titleTextview.setTextColor(ContextCompat.getColor(activity, R.color.zf_rooted_title_color))
            positiveButtonText.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.zb_dialog_positive_btn_color)
            negativeButtonText.backgroundTintList = ContextCompat.getColorStateList(activity, R.color.zb_dialog_negative_btn_color)
        }

        warningImageView.setImageResource(R.drawable.ic_zb_alert_icon)
        titleTextview.text = title
        // Blank means empty or only whitespace, so a title of "  " hides the title view.
        if (title.isBlank()) titleTextview.visibility = View.GONE
        messageTextView.text = message
        if (message.isBlank()) messageTextView.visibility = View.GONE
        positiveButtonText.text = positiveButton
        negativeButtonText.text = negativeButton

        // Each button listener gets the dialog along with its callback.
        positiveButtonText.setOnClickListener(ConfirmDialogClickListener(onPositive, alertDialog))
        negativeButtonText.setOnClickListener(
            ContactIconClickListener(1, alertDialog, onNegative)
        )

        // With no onClose the close icon keeps its layout visibility and gets no click listener,
        // so closeIconVisible is ignored.
        if (onClose != null) {
            closeButton.visibility = if (closeIconVisible) View.VISIBLE else View.GONE
            closeButton.setOnClickListener(ActionDialogClickListener(onClose, alertDialog))
        }
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Not cancelable, so back and outside touches are ignored. Unlike the other dialogs,
        // show() is not wrapped here, so its exceptions reach the caller.
        alertDialog.setCancelable(false)
        alertDialog.show()

    }
}
