/*
 * Builds and shows the non-cancelable alert that asks the user to mark an organization email as
 * primary. The alert bolds the quoted address in its message and can hide the mark-as-primary row.
 * The resend-verification link is revealed only after a ten-second delay. The layout is bound by
 * hand, and then the alert is shown. The handler, its pending runnable, the dialog and this host
 * are all handed to three click-listener objects, so each button can act on the same delayed
 * reveal and the same dialog. The activity field must be assigned before the dialog method is
 * called.
 */
package com.zoho.invoice.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.modules.common.details.email.EmailTransactionActivity
import com.zoho.invoice.util.InvoiceUtil
import app.databinding.SetPrimaryEmailBinding

class CancelDialogHost {
     /**
      * orgEmail is shown in the message and passed to the listeners together with orgEmailId;
      * showMarkPrimary decides whether the mark-as-primary row appears at all.
      */
     fun showSetPrimaryEmailDialog(orgEmail: String, orgEmailId: String, showMarkPrimary: Boolean) {
        val dialog = Dialog(activity)
        val view = activity.layoutInflater.inflate(R.layout.set_primary_email_alert, null, false)
        // Every child below is required; a missing one makes the layout unusable
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val alertPrimaryEmailMessage =
            ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.alert_primary_email_message)
                ?: throw missingView(R.id.alert_primary_email_message)
        val closeButton = ViewBindings.findChildViewById<ImageView>(view, R.id.close_button)
            ?: throw missingView(R.id.close_button)
        ViewBindings.findChildViewById<TextView>(view, R.id.info_tv1)
            ?: throw missingView(R.id.info_tv1)
        val markAsPrimaryButton =
            ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.mark_as_primary_button)
                ?: throw missingView(R.id.mark_as_primary_button)
        val markPrimaryLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.mark_primary_layout)
            ?: throw missingView(R.id.mark_primary_layout)
        val resendInvite = ViewBindings.findChildViewById<TextView>(view, R.id.resend_invite)
            ?: throw missingView(R.id.resend_invite)
        ViewBindings.findChildViewById<RelativeLayout>(view, R.id.resend_invite_layout)
            ?: throw missingView(R.id.resend_invite_layout)
        val binding = SetPrimaryEmailBinding(
            view as LinearLayout, alertPrimaryEmailMessage, closeButton,
            markAsPrimaryButton, markPrimaryLayout, resendInvite
        )
        dialog.setContentView(binding.root)
        // With cancel disabled, back presses and outside touches do not close the alert, so it
        // ends only through the click listeners attached below.
        dialog.setCancelable(false)
        // The transparent window background removes the default dialog frame, so only the inflated
        // layout's own background is visible, stretched to full width and wrapped to its content
        // height.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

        // GONE rather than INVISIBLE, so a hidden row takes no space in the alert.
        binding.markPrimaryLayout.visibility = if (showMarkPrimary) View.VISIBLE else View.GONE

        val resendText = activity.getString(R.string.zohoinvoice_resend_verification_email)
        binding.resendInvite.text = InvoiceUtil.underlineText(resendText)

        // The close icon is tinted with SRC_ATOP, which recolours its opaque pixels to the
        // semi-transparent black while keeping its shape.
        var icon: Drawable? = ContextCompat.getDrawable(this.activity, R.drawable.ic_zf_close)
        icon?.setColorFilter(
            ContextCompat.getColor(this.activity, R.color.black_semi_transparent),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.closeButton.setImageDrawable(icon)
        val alertMessage = activity.getString(R.string.zohoinvoice_android_mark_primary_message, orgEmail)
        val quoteBegin = alertMessage.indexOf("\"", 0)
        val styledAlertMessage = SpannableString(alertMessage)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val colorSpan = ForegroundColorSpan(Color.BLACK)
        styledAlertMessage.setSpan(boldSpan, quoteBegin, quoteBegin + orgEmail.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledAlertMessage.setSpan(colorSpan, quoteBegin, quoteBegin + orgEmail.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.alertPrimaryEmailMessage.text = styledAlertMessage
        // The resend link becomes visible ten seconds (10000 ms) after the alert opens, through
        // this handler and runnable.
        val mHandler = Handler()
        val mRunnable = Runnable { binding.resendInvite.visibility = View.VISIBLE }
        mHandler.postDelayed(mRunnable, 10000L)

        // Each listener receives the same handler and runnable as the pending reveal, along with
        // the dialog and this host; the resend and mark-primary listeners also get the address and
        // its id.
        binding.resendInvite.setOnClickListener(
            ResendInviteClickListener(
                mHandler, mRunnable, dialog, this,
                orgEmailId, orgEmail
            )
        )

        binding.markAsPrimaryButton.setOnClickListener(
            SetPrimaryEmailClickListener(
                mHandler, mRunnable, dialog, this,
                orgEmailId, orgEmail
            )
        )

        binding.closeButton.setOnClickListener(
            CloseClickListener(
                mHandler, mRunnable, dialog, this
            )
        )
    }

    /**
     * Must be assigned before showSetPrimaryEmailDialog runs; reading it earlier throws
     * UninitializedPropertyAccessException, because the dialog, the inflater, the strings and the
     * drawable all come from it.
     */
    lateinit var activity: EmailTransactionActivity
    var emailActivity: EmailTransactionActivity? = null

    /** The activity, under the name the contact dialog's save listener reads it. */
    val context: EmailTransactionActivity
        get() = activity

    /** Hears the prompt's choices (save, set as primary, resend, use current, cancel). */
    lateinit var presenter: PrimaryEmailListener

    /** The same callbacks, under the name the shared cancel listener (search.b case 4) reads. */
    val listener: PrimaryEmailListener
        get() = presenter


    /**
     * Callbacks for the choices a primary-email prompt can produce. The save, set-as-primary and
     * resend actions carry an email and a name, while the other three take no arguments.
     */
    interface PrimaryEmailListener {
        fun savePrimaryEmail(email: String, name: String)
        fun setAsPrimaryEmail(email: String, name: String)
        fun useCurrentEmailClick()
        fun addPrimaryEmailClick()
        fun cancelClick()
        fun resendInvite(email: String, name: String)
    }

}
