/*
 * Routes view clicks for several unrelated screens through one listener, choosing the action by
 * kind and casting target to that screen's type. Kind 0 closes the update alert, removes its back
 * stack entry, calls remindLater and records the choice. Kind 4 builds the payment link expiry
 * date dialog, and the remaining kinds forward to a single method on their screen. A kind paired
 * with the wrong target type throws ClassCastException at click time.
 */
package com.zoho.apptics.appupdates

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.MileageGpsClickListener
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.handler.common.ErrorDialogClickListener
import com.zoho.invoice.modules.common.details.email.EmailTransactionActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
import app.payment.ui.ActivityDialogListener
import payment.link.PaymentLinkDetailsFragment
import primaryemail.PrimaryEmailBottomSheet
import expense.lineitem.ShowLoadingEvent
import app.pelnolin.ProfileSetupFragment

internal class AppticsClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as AppticsAppUpdateAlertFragment
                fragment.dismiss()
                // Popping inclusively removes the "appUpdateAlert" entry and everything above it,
                // so back navigation does not return to the alert.
                fragment.requireActivity().supportFragmentManager.popBackStack("appUpdateAlert", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                AppticsInAppUpdates.remindLater()
                AppticsInAppUpdates.sendStats(fragment.getUpdateData().updateId, AppticsInAppUpdates.AppticsInAppUpdateStats.REMIND_LATER_CLICKED)
            }
            1 -> EmailTransactionActivity.onViewClicked(target as EmailTransactionActivity, view)
            2 -> (target as ExpenseLineItemFragment).viewModel.handleEvent(ShowLoadingEvent(false))
            3 -> (target as PrimaryEmailBottomSheet).showWarningDialog()
            4 -> {
                val fragment = target as PaymentLinkDetailsFragment
                val popupView = fragment.layoutInflater.inflate(R.layout.payment_links_change_expiry_date_popup, null, false)
                // The popup must contain these views, checked in this order
                var missingId = R.id.change_date_layout
                // missingId moves forward only after each view is found, so on failure it names
                // the first absent view. For example, if due_date is missing, missingId still
                // holds R.id.due_date when the exception below is thrown.
                if (ViewBindings.findChildViewById<LinearLayout>(popupView, R.id.change_date_layout) != null) {
                    missingId = R.id.due_date
                    if (ViewBindings.findChildViewById<RobotoRegularTextView>(popupView, R.id.due_date) != null) {
                        missingId = R.id.pl_expiry_date
                        if (ViewBindings.findChildViewById<RobotoRegularTextView>(popupView, R.id.pl_expiry_date) != null) {
                            // The inflated root is cast to ConstraintLayout and kept on the
                            // fragment, and the lookups below read it back from there.
                            fragment.promptsView = popupView as ConstraintLayout
                            val expiryDateView = fragment.promptsView.findViewById<TextView>(R.id.pl_expiry_date)
                            // Shows the link's current formatted expiry time, or leaves the label
                            // empty when the presenter holds no payment link.
                            expiryDateView.text = fragment.mPaymentLinkDetailsPresenter.paymentLink?.expiry_time_formatted
                            val builder = AlertDialog.Builder(fragment.mActivity)
                            builder.setView(fragment.promptsView)
                            builder.setTitle(R.string.payment_link_update_expiration_date_label)
                            builder.setMessage(R.string.payment_link_change_expiry_date_warning)
                            // The date label, the positive button and the negative button each
                            // call back into the fragment through a listener chosen by its own
                            // kind.
                            fragment.promptsView.findViewById<TextView>(R.id.pl_expiry_date)
                                .setOnClickListener(MileageGpsClickListener(fragment, 6))
                            builder.setPositiveButton(R.string.payment_link_update_link_label, ErrorDialogClickListener(fragment, 4))
                            builder.setNegativeButton(R.string.zohoinvoice_android_common_cancel, ActivityDialogListener(fragment, 1))
                            builder.create().show()
                            // Returning here skips the throw below, so the throw is reached only
                            // when one of the view checks failed.
                            return
                        }
                    }
                }
                // getResourceName turns the numeric id into its package:type/name form for the
                // message.
                throw NullPointerException("Missing required view with ID: " + popupView.resources.getResourceName(missingId))
            }
            else -> (target as ProfileSetupFragment).handleClick()
        }
    }
}
