/*
 * Builds the alert dialog shown when the app cannot run as installed. The dialog offers a store
 * link and a contact-support action. It inflates the layout and looks up each required child view
 * in a fixed order. When all are present, it builds the binding, fills the warning text, attaches
 * the two button listeners and records a "dialog_shown" event. If any view is missing, it throws
 * with that view's resource name instead of returning a dialog. The binding is shared between
 * onCreateDialog and onDestroyView, which clears it.
 */
package com.zoho.invoice.handler.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import databinding.AbiFailureInfoDialogFragmentBinding
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView

/**
 * DialogFragment whose whole content comes from onCreateDialog.
 */
class AbiFailureInfoDialog : DialogFragment() {
    /**
     * Non-null only between a successful onCreateDialog and onDestroyView; the forced unwraps
     * below rely on it having just been assigned.
     */
    var binding: AbiFailureInfoDialogFragmentBinding? = null
    /**
     * Returns the dialog only when every required view exists; otherwise it falls through the
     * nested checks to the throw at the end.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog =
            AlertDialog.Builder(requireActivity())
        val view =
            LayoutInflater.from(requireContext()).inflate(R.layout.abi_failure_info_dialog_fragment, null, false)
        // Id of the required child view checked last, reported when it is missing
        var missingId = R.id.button_layout
        // Each level sets missingId to the next view before checking it, so a failure at any depth
        // reports exactly the first absent view.
        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.button_layout) != null) {
            missingId = R.id.contact_support_button
            val contactSupportButton =
                ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.contact_support_button)
            if (contactSupportButton != null) {
                missingId = R.id.message_text
                // message_text is only checked for presence; it is not passed into the binding.
                if (ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.message_text) != null) {
                    missingId = R.id.open_store_button
                    val openStoreButton =
                        ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.open_store_button)
                    if (openStoreButton != null) {
                        missingId = R.id.warning_message
                        val warningMessage =
                            ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.warning_message)
                        if (warningMessage != null) {
                            // The cast assumes the layout root is a LinearLayout and throws
                            // ClassCastException otherwise.
                            binding =
                                AbiFailureInfoDialogFragmentBinding(
                                    view as LinearLayout,
                                    contactSupportButton,
                                    openStoreButton,
                                    warningMessage,
                                )
                            // The app name is inserted as the format argument of the warning
                            // string.
                            warningMessage.text =
                                getString(R.string.zb_unsupported_apk_warning_text, getString(R.string.app_name))
                            // Action 0 of MultiActionClickListener opens the store page, dismisses
                            // this dialog and finishes the host activity.
                            binding!!.openStoreButton.setOnClickListener(MultiActionClickListener(this, 0))
                            // This listener is the fully qualified class from another package, not
                            // the DialogActionClickListener defined alongside this dialog.
                            binding!!.contactSupportButton.setOnClickListener(
                                com.zoho.accounts.zohoaccounts.DialogActionClickListener(this, 1),
                            )
                            AppticsTrackingHelper.trackEvent("dialog_shown", "aab_failure")
                            alertDialog.setView(binding!!.root)
                            return alertDialog.create()
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id cannot be resolved, which
        // would replace the intended message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Dropping the binding here means any later binding!! access after the view is gone throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
