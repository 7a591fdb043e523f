/*
 * Routes one click to one of seven screen actions picked by an integer code. The untyped target is
 * cast to the class that code expects. Codes 0 to 5 cover the WhatsApp alert, the item stock
 * guide, task creation, the support email, tooltip stepping and the delete confirmation. Every
 * other code opens a fee page from SquareSetupFragment. The listener holds no state of its own; it
 * reads and changes state on the target, such as the tooltip index or whether a dialog is showing.
 */
package com.zoho.invoice.handler.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.modules.contact.create.contactPerson.AddContactPersonBottomSheetFragment
import com.zoho.invoice.modules.item.details.ItemOtherDetailsFragment
import com.zoho.invoice.ui.CreateTaskActivity
import com.zoho.invoice.ui.TaskListActivity
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.sendEmailIntent
import app.constants.Constants
import app.pelnolin.ProfileSetupFragment
import primaryemail.PrimaryEmailBottomSheet
import squaresetup.SquareSetupFragment
import tooltip.TooltipController

/**
 * Nothing ties target to actionType when the listener is built, so a mismatched pair fails only at
 * click time, when the `as` cast throws ClassCastException.
 */
class ActionClickListener(private val target: Any,private val actionType:Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(actionType){
            // Moves from the WhatsApp alert to the contact person sheet, passing along what the
            // alert knows about the transaction, then closes the alert.
            0-> {
                val sheet = target as WhatsAppAlertDialog
                val bundle = Bundle()
                // This is true only when the share options are visible and the PDF box is checked;
                // a null binding makes both checks false.
                val canSendPdf = sheet.binding?.shareOptionsLayout?.visibility == View.VISIBLE &&
                    sheet.binding?.sharePdf?.isChecked == true
                bundle.putBoolean("can_send_pdf_to_whatsapp", canSendPdf)
                bundle.putString("module", sheet.moduleName)
                // For payment links, the contact and URL come from the paymentLink object. Other
                // modules copy four keys from the alert's own arguments unchanged.
                if (sheet.moduleName == "payment_links") {
                    bundle.putString("contact_id", sheet.paymentLink?.customer_id)
                    bundle.putString("url", sheet.paymentLink?.url)
                } else {
                    bundle.putString("contact_id", sheet.arguments?.getString("contact_id"))
                    bundle.putString("url", sheet.arguments?.getString("url"))
                    bundle.putString("entity_id", sheet.arguments?.getString("entity_id"))
                    bundle.putString("file_name", sheet.arguments?.getString("file_name"))
                }
                // Only invoices also carry the payment link object, which may be null.
                if (sheet.moduleName == "invoices") {
                    bundle.putSerializable("payment_link_details", sheet.paymentLink)
                }
                val fragment = AddContactPersonBottomSheetFragment()
                fragment.arguments = bundle
                // The sheet is shown on the alert's parent manager, so it does not belong to the
                // alert that is dismissed at the end of this branch.
                fragment.show(sheet.parentFragmentManager, "contact_person_bottomsheet_fragment")
                val map = hashMapOf<String, String>()
                // A null module name is tracked as an empty source.
                map["source"] = sheet.moduleName ?: ""
                AppticsTrackingHelper.trackEventWithProperties("add_contact_number", "whatsapp", map)
                sheet.dismiss()
            }
            1-> {
                val fragment = target as ItemOtherDetailsFragment
                AppticsTrackingHelper.trackEvent("item_stock_info", "user_onboarding")
                fragment.showStockGuide()
            }
            2-> {
                // Copies the project's id, name, currency, billing and budget type into the new
                // task screen, with fixed flags for a timesheet entry that is not part of project
                // creation.
                val activity = target as TaskListActivity
                val intent = Intent(activity, CreateTaskActivity::class.java)
                intent.putExtra("project_id", activity.projectDetails.project_id)
                intent.putExtra("projectName", activity.projectDetails.project_name)
                intent.putExtra("currencyCode", activity.projectDetails.currencyCode)
                intent.putExtra(Constants.BILLING_TYPE, activity.projectDetails.billing_type)
                intent.putExtra("budgetType", activity.projectDetails.budgetType_value)
                intent.putExtra("fromTimesheetEntries", true)
                intent.putExtra("isFromProjectCreation", false)
                // The result comes back to TaskListActivity under request code 2.
                activity.startActivityForResult(intent, 2)
            }
            3-> {
                val sheet = target as PrimaryEmailBottomSheet
                // The subject is a formatted resource that takes the app name and the formatted
                // org info as its arguments.
                val subject = sheet.getString(
                    R.string.add_primary_email_contact_support_subject,
                    sheet.getString(R.string.app_name),
                    AppUtil.formatOrgInfo(AppUtil.getOrgInfo(sheet.mActivity))
                )
                val body = InvoiceUtil.getSupportMailBody(
                    sheet.mActivity.applicationContext,
                    "Add email-address query"
                )
                sheet.mActivity.sendEmailIntent(InvoiceUtil.getSupportEmail(sheet.mActivity), subject, body)
            }
            4-> {
                val controller = target as TooltipController
                // The event is tracked only for tooltips that have a name.
                if (!TextUtils.isEmpty(controller.tooltip.name)) {
                    AppticsTrackingHelper.trackEvent(controller.tooltip.name, "tooltips")
                }
                controller.balloon.dismiss()
                // Mark the tooltip as shown; WhatsApp tooltips of estimates and invoices go to the service preferences
                if (!TextUtils.isEmpty(controller.tooltip.prefKey)) {
                    // Of the named tooltips, the two listed here write to ServicePrefs.
                    // whatsapp_business_tooltip_shown writes to neither file, and every other name
                    // writes to UserPrefs. If currentContext() returns null, the write is skipped
                    // silently.
                    if (TextUtils.equals(controller.tooltip.name, "estimate_whatsapp_tooltip_shown") ||
                        TextUtils.equals(controller.tooltip.name, "invoice_whatsapp_tooltip_shown")
                    ) {
                        controller.currentContext()?.let {
                            PreferenceUtil.putValue(
                                it.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE),
                                controller.tooltip.prefKey,
                                true
                            )
                        }
                    } else if (!TextUtils.equals(controller.tooltip.name, "whatsapp_business_tooltip_shown")) {
                        controller.currentContext()?.let {
                            PreferenceUtil.putValue(
                                it.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE),
                                controller.tooltip.prefKey,
                                true
                            )
                        }
                    }
                }
                // The index moves forward after the balloon is dismissed and before
                // showNextTooltip, so that call reads the next entry.
                controller.currentIndex++
                controller.showNextTooltip()
            }
            5-> {
                val fragment = target as ProfileSetupFragment
                fragment.showDeleteConfirmation(fragment.getString(R.string.zb_delete_pg_confirmation_text))
            }
            else -> {
                // Any code other than 0 to 5, including negative ones, lands here.
                val fragment = target as SquareSetupFragment
                val uri = Uri.parse(fragment.mActivity.getString(R.string.zb_square_transaction_fee_url))
                // The URL comes from a string resource and opens through ACTION_VIEW from the
                // fragment's activity.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                fragment.mActivity.startActivity(intent)
            }


        }
    }
}
