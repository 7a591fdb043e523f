/*
 * Routes clicks from many screens through one View.OnClickListener, where kind picks the branch
 * and target is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException on click. Each branch reads state from its target and then navigates, posts a
 * fragment result, shows a dialog or hands an email to the platform. The demo-request branch
 * checks its form fields in a fixed order and builds a message only after every required field is
 * filled. Any kind other than 0 to 7 falls through to the account-closing dialog branch.
 */
package com.zoho.invoice.handler.common

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.zoho.erp.manufacturing.R
import com.zoho.finance.activities.PrivacySettingsActivity
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.DialogFactory
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.NoOpDialogClickListener
import com.zoho.finance.util.Version
import com.zoho.invoice.common.BarcodeScannerView
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.launcher.GSFragmentActivity
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.ui.InfoActivity
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import app.demo.request.ScheduleDemoBottomSheet
import mileage.MileageSpoofBottomSheet
import app.expense.state.EditorState
import app.expense.state.getExpenseNavigator
import app.demo.signup.DemoSignUpBottomSheet
import java.util.Locale

/**
 * Shared click listener that runs the click handler selected by [kind] on [target].
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
 /**
  * The clicked view is used only by kind 0, which asserts it is non-null and throws
  * NullPointerException on a null view.
  */
 override fun onClick(v: View?) {
  when (kind) {
   0 -> (target as WhatsAppBottomSheetFragment).handleShareOptionClick(v!!)
   // The lambda opens global search with the activity as its context; whether and when it runs is
   // up to checkForDemoOrgAndProceed.
   1 -> (target as MainNavigationActivity).checkForDemoOrgAndProceed(true) { GSFragmentActivity.startGlobalSearchActivity(target) }
            // Currency and tax breakdown come from a snapshot of the current UI state taken at
            // click time, while the toolbar colour comes from the fragment itself.
            2 -> (target as ExpenseFragment).viewModel.uiState.value.run {
                (target as ExpenseFragment).getExpenseNavigator().showScreen(
                    EditorState.ExpenseEditorState.TaxOverriderState.INSTANCE,
                    bundleOf("toolbar_color_res" to target.toolbarColorRes, "currency" to currency, "taxBreakdown" to taxDetails.taxBreakdown)
                )
            }

   // The URL passed on is whatever text the web-link view currently shows.
   3 -> (target as InfoActivity).run { InvoiceUtil.openUrl(this, webLink?.text.toString()) }
   4 -> (target as MileageSpoofBottomSheet).run {
            val action = "ACTION_CONTACT_SUPPORT"
            // The result is posted on the parent fragment manager before dismissing, so a listener
            // registered there under this key receives the contact-support action.
            parentFragmentManager.setFragmentResult("mileage_spoof_bottom_sheet", bundleOf("action" to action))
            dismiss()
        }

   5 -> {
            val phorm = target as ScheduleDemoBottomSheet
            // Request type 1 is the full demo form with five required fields; any other type needs
            // only the queries text.
            if (phorm.requestType == 1) {
                // Only the first empty field in the order phone, date, time, timezone, queries is
                // flagged and focused. For example, with a phone number entered and no date, the
                // date error appears and time is not checked. Errors shown earlier are not hidden
                // here.
                if (TextUtils.isEmpty(phorm.binding?.phoneNumberEt?.text?.toString())) {
                    phorm.binding?.phoneNumberEt?.requestFocus()
                    phorm.binding?.phoneNumberEt?.error = phorm.getString(R.string.zohoinvoice_android_mandatory_empty_warning, phorm.getString(R.string.phone_number))
                } else if (TextUtils.isEmpty(phorm.binding?.datePicker?.text?.toString())) {
                    phorm.binding?.datePicker?.requestFocus()
                    phorm.binding?.dateErrorView?.visibility = View.VISIBLE
                    phorm.binding?.dateErrorView?.text = phorm.getString(R.string.zohoinvoice_android_mandatory_empty_warning, phorm.getString(R.string.zohoinvoice_android_expense_date))
                } else if (TextUtils.isEmpty(phorm.binding?.timeText?.text?.toString())) {
                    phorm.binding?.timeText?.requestFocus()
                    phorm.binding?.timeErrorView?.visibility = View.VISIBLE
                    phorm.binding?.timeErrorView?.text = phorm.getString(R.string.zohoinvoice_android_mandatory_empty_warning, phorm.getString(R.string.zi_common_time))
                } else if (TextUtils.isEmpty(phorm.binding?.timezoneValue?.text?.toString())) {
                    phorm.binding?.timezoneValue?.requestFocus()
                    phorm.binding?.timezoneValue?.error = phorm.getString(R.string.zohoinvoice_android_mandatory_empty_warning, phorm.getString(R.string.zohoinvoice_android_createorg_timezone))
                } else if (TextUtils.isEmpty(phorm.binding?.queriesEt?.text?.toString())) {
                    phorm.binding?.queriesEt?.requestFocus()
                    phorm.binding?.mandatoryErrorTv?.visibility = View.VISIBLE
                } else {
                    val map = HashMap<String, String>(1)
                    map["source"] = "onboarding_screen"
                    // The event is tracked only once every field has passed validation, just
                    // before the email is built.
                    AppticsTrackingHelper.trackEventWithProperties("schedule_demo", "user_onboarding", map)
                    // The recipient is chosen first by the domain, then by whether the two app
                    // identifiers match, and in that case by the app version's region, with a
                    // general address for all other versions.
                    val feedBackEmailId = if (FinanceUtil.getDomain() == "eu.example") {
                        if ("com.zoho.erp.manufacturing" == "com.zoho.books") "presales+mobile@eu.alpha.example" else "presales+mobile@eu.beta.example"
                    } else {
                        if ("com.zoho.erp.manufacturing" == "com.zoho.books") {
                            when (AppUtil.getVersion(phorm.requireContext())) {
                                Version.uae, Version.saudiarabia, Version.oman, Version.bahrain, Version.qatar, Version.kuwait -> "presales.me@alpha.example"
                                Version.southafrica, Version.kenya -> "support.africa@alpha.example"
                                else -> "presales@alpha.example"
                            }
                        } else "presales@beta.example"
                    }
                    // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps, and
                    // the recipient travels in EXTRA_EMAIL.
                    val feedbackIntent = Intent(Intent.ACTION_SENDTO)
                    feedbackIntent.data = Uri.parse("mailto:")
                    feedbackIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(feedBackEmailId))
                    val feedBackMsg = StringBuilder()
                    // Four leading newlines leave blank space above the details block, which lists
                    // company, login email, organization id and each form value, ending with a
                    // separator line.
                    feedBackMsg.append("\n\n\n\n").append(phorm.getString(R.string.zohofinance_feedback_details))
                    feedBackMsg.append("\n" + "Company Name:" + "\n" + AppUtil.getOrganizationName(phorm.requireActivity()))
                    val emailText = phorm.getString(R.string.zohofinance_common_android_email)
                    val emailId = AppUtil.getLoginId(AppUtil.getPreferences(phorm.requireActivity()))
                    feedBackMsg.append("\n\n" + emailText + ":" + "\n" + emailId)
                    feedBackMsg.append("\n\n" + phorm.getString(R.string.zohofinance_common_android_orgid) + ":\n" + FinanceUtil.getOrganizationId())
                    feedBackMsg.append("\n\nPhone Number:\n${phorm.binding?.phoneNumberEt?.text.toString()}")
                    feedBackMsg.append("\n\nConvenient Date & Time:\n${phorm.binding?.datePicker?.text.toString()}, ${phorm.binding?.timeText?.text.toString()} ${phorm.binding?.timezoneValue?.text.toString()}")
                    feedBackMsg.append("\n\nRequirements:\n${phorm.binding?.queriesEt?.text.toString()}")
                    feedBackMsg.append("\n======================")
                    // The country stored under org_country, empty if absent, is upper-cased and
                    // its spaces become underscores, so "united kingdom" turns into
                    // "UNITED_KINGDOM" in the subject.
                    val billingCountry = (AppUtil.getPreferences(phorm.requireActivity()).getString("org_country", "") as String).uppercase(Locale.ROOT).replace(" ", "_")
                    feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, phorm.getString(R.string.demo_request_support, billingCountry))
                    feedbackIntent.putExtra(Intent.EXTRA_TEXT, feedBackMsg.toString())
                    // startActivity throws when no app handles the intent; the catch shows a
                    // dialog naming the intended address instead.
                    try {
                        phorm.startActivity(feedbackIntent)
                    } catch (e: Exception) {
                        val errorMessage = phorm.getString(R.string.mail_client_not_found_error, feedBackEmailId)
                        DialogFactory.createMessageDialog(phorm.requireActivity(), errorMessage).show()
                    }
                    // The sheet is dismissed whether or not a mail app opened.
                    phorm.dismiss()
                }
            } else {
                // Trimming makes whitespace-only queries count as empty.
                if (TextUtils.isEmpty(phorm.binding?.queriesEt?.text?.trim())) {
                    phorm.binding?.mandatoryErrorTv?.visibility = View.VISIBLE
                } else {
                    // In the identifier-match branch, country codes other than the five listed
                    // leave this at its initial value.
                    var feedBackEmailId = ""
                    if ("com.zoho.erp.manufacturing" == "com.zoho.books") {
                        when (AppUtil.getCountryCode(phorm.requireActivity())) {
                            "IN" -> feedBackEmailId = phorm.getString(R.string.zb_indian_support_mail)
                            "AU" -> feedBackEmailId = phorm.getString(R.string.zb_australia_support_mail)
                            "CA" -> feedBackEmailId = phorm.getString(R.string.zb_canada_support_mail)
                            "US" -> feedBackEmailId = phorm.getString(R.string.zb_us_support_mail)
                            "UK" -> feedBackEmailId = phorm.getString(R.string.zb_uk_eu_support_mail)
                        }
                    } else {
                        feedBackEmailId = phorm.getString(R.string.app_support_email)
                    }
                    // The queries text is the message body, and the subject is formatted with the
                    // app name.
                    InvoiceUtil.sendFeedbackEmail(phorm.requireActivity(), phorm.binding?.queriesEt?.text?.toString(),
                        phorm.getString(R.string.zohoinvoice_login_query_contact_support_subject, phorm.getString(R.string.app_name)), feedBackEmailId)
                    phorm.dismiss()
                }
            }
        }

   6 -> (target as BarcodeScannerView).run {
            // The tracked event name depends on the scan mode; in external mode the search view
            // takes focus, otherwise the click is forwarded to clickListener with the scanner view
            // as the clicked view.
            AppticsTrackingHelper.trackEvent(if (this.scanMode == "external_barcode_scan") "external_scan_icon_click" else "barcode_scan_icon_click", "barcode_scan")
            if (this.scanMode == "external_barcode_scan") this.searchView?.requestFocus() else this.clickListener?.onClick(this)
        }

   7 -> (target as DemoSignUpBottomSheet).run {
            // The current organization id is cleared before the launcher screen is restarted for
            // the demo sign-in flow.
            ZIAppDelegate.instance.currentOrgID = ""
            val currentContext = context
            // With no attached context the helper cannot be called, so a plain intent for
            // GSFragmentActivity is built instead.
            val intent = if (currentContext != null) {
                InvoiceUtil.getGsActivityIntent(currentContext)
            } else {
                Intent(context, GSFragmentActivity::class.java)
            }
            // These two extras tell the launched screen that it comes from the demo flow and which
            // login action to take.
            intent.putExtra("is_from_demo_login_flow", true)
            intent.putExtra("demo_login_action", "glogin_account")
            // Setting flags to 0 drops any flags the helper may have put on the intent.
            intent.flags = 0
            // The new screen is started before the host activity is finished, so the demo flow's
            // activity leaves the back stack.
            requireActivity().startActivity(intent)
            requireActivity().finish()
        }

         else -> (target as PrivacySettingsActivity).let {
      // Action 3 is recorded on the presenter before the dialog appears, so it is already set when
      // the user confirms.
      PrivacySettingsActivity.Actions.setAction(it.presenter, 3)
      val description = it.getString(R.string.zf_close_account_dialog_description)
      val closeAccountClickListener = it.closeAccountClickListener
      val dialog = AlertDialog.Builder(it, R.style.CustomDialogTheme)
          .setTitle(R.string.zf_close_account).setMessage(description).create()
      // Buttons are attached after create() but before show(); proceed uses the activity's own
      // close-account listener and cancel uses a listener that does nothing.
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, it.getString(R.string.proceed), closeAccountClickListener)
      dialog.setButton(DialogInterface.BUTTON_NEGATIVE, it.getString(R.string.zohoinvoice_android_common_cancel), NoOpDialogClickListener())
      dialog.show()
     }
  }
 }
}
