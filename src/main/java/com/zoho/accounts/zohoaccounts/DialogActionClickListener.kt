/*
 * Serves as one click handler for dialogs and sheets, picked by actionId, with target cast to the
 * type each action needs. Most branches hand work to the target, sometimes after logging an
 * Apptics event. The Braintree branch does the most. It checks the form fields in a fixed order
 * and collects any failure in one flag. Only when every check passes does it copy values into the
 * gateway config and save the two key fields as password fields. Any id above 5 opens the states
 * picker of an address sheet.
 */
package com.zoho.accounts.zohoaccounts

import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.d
import androidx.camera.camera2.internal.u0_2
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.launcher.GSFragmentActivity
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.common.list.ListMoreActionsFragment
import com.zoho.invoice.util.InvoiceUtil
import app.pelnolin.BraintreeSetUpFragment
import app.organization.address.AddressDetailsBottomSheet
import navigation.ModuleLauncher
import com.zoho.invoice.handler.dialog.AbiFailureInfoDialog

class DialogActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                PrivacyPolicyDialogFragment.onButtonClicked(target as PrivacyPolicyDialogFragment)
            }
            1 -> {
                // The support event is logged before the mail app opens, so it counts even if no
                // email is sent.
                AppticsTrackingHelper.trackEvent("contact_support", "aab_failure")
                val activity = (target as AbiFailureInfoDialog).requireActivity()
                // The subject string is formatted with the app name as its argument.
                val feedbackMailSubject: String = target.getString(R.string.zb_unsupported_apk_feedback_subject, target.getString(R.string.app_name))
                // The recipient and body are both empty, so the user only gets a prefilled
                // subject.
                InvoiceUtil.sendFeedbackEmail(activity, "", feedbackMailSubject, "")
            }
            2 -> {
                val activity = target as GSFragmentActivity
                AppticsTrackingHelper.trackEvent("sign_up_click", "signup_bottomsheet")
                // The explore screen is launched by its module key with a null first argument, and
                // the sign-up click is logged just before.
                ModuleLauncher.launch(null, "procurement_explore_screen", activity)
            }
            3 -> {
                with(target as ListFragment) {
                    // The presenter loads every list item id from the database to select them all.
                    mListPresenter.getAllListItemIdsFromDb()
                    AppticsTrackingHelper.trackEvent("on_select_all_click", "multi_selection_action")
                }
            }
            4 -> {
                (target as ListMoreActionsFragment).showCompactView()
            }
            5 -> {
                (target as BraintreeSetUpFragment).run {
                    // The flag starts true, and any failed check below sets it to false, so one
                    // failure blocks the save.
                    var validationSucceed = true
                    // With a null binding, nothing is checked or saved.
                    binding?.run {
                        // The merchant id and public key are checked in a chain: only the first
                        // empty one gets an error and focus.
                        if (merchantIdEditText.length() == 0) {
                            validationSucceed = false
                            merchantIdEditText.error = getString(R.string.zb_enter_merchant_id)
                            merchantIdEditText.requestFocus()
                        } else if (publickeyEdittext.length() == 0) {
                            validationSucceed = false
                            publickeyEdittext.error = getString(R.string.zb_enter_public_id)
                            publickeyEdittext.requestFocus()
                        } else {
                            // Once the merchant id and public key are filled, the private key check
                            // and the currency/key checks both run. So the private key can show an error
                            // while the currency alert is also shown.
                            if (privateEdittext.length() == 0) {
                                validationSucceed = false
                                privateEdittext.error = getString(R.string.zb_enter_public_id)
                                privateEdittext.requestFocus()
                            }
                            // Spinner position 0 means no currency has been chosen.
                            if (currencySpinner.selectedItemPosition == 0) {
                                validationSucceed = false
                                // The alert is built with the currency prompt as its message, and
                                // an OK button is added on the next line.
                                val alert: AlertDialog = u0_2.a(mActivity, getString(R.string.zohoinvoice_android_select_a_currency) ?: "")
                                d.g(alert, DialogInterface.BUTTON_POSITIVE, mActivity.getString(R.string.zohoinvoice_android_common_ok))
                                // If the window can no longer show a dialog, BadTokenException is
                                // swallowed and no alert appears. Validation has still failed, so
                                // nothing is saved.
                                try {
                                    alert.show()
                                } catch (e: WindowManager.BadTokenException) {}
                            } else if (clientSecretKeyEdittext.length() == 0) {
                                validationSucceed = false
                                clientSecretKeyEdittext.error = getString(R.string.zb_client_secret_encryption_key)
                                clientSecretKeyEdittext.requestFocus()
                            }
                        }
                        if (validationSucceed) {
                            // With no config or braintreeConfig, nothing is written to the config,
                            // but both password fields are still updated.
                            val gatewayConfig = config
                            if (gatewayConfig != null) {
                                val braintreeConfig = gatewayConfig.braintreeConfig
                                if (braintreeConfig != null) {
                                    braintreeConfig.merchantId = merchantIdEditText.text.toString()
                                    // The gateway name is always set to "braintree" whenever
                                    // braintreeConfig exists.
                                    braintreeConfig.gatewayName = "braintree"
                                    braintreeConfig.publicKey = clientSecretKeyEdittext.text.toString()
                                    val pos = currencySpinner.selectedItemPosition
                                    val currencyProvider = gatewayConfig.currencyProvider
                                    val currencies = currencyProvider?.braintreeCurrencies()
                                    // The currency list has no placeholder row, so spinner
                                    // position pos maps to currencies[pos - 1]. For example,
                                    // position 3 selects currencies[2].
                                    if (currencies != null && pos != 0) {
                                        braintreeConfig.setCurrencyId(currencies[pos - 1].currency_id)
                                    }
                                }
                            }
                            // The public and private key values go to the password fields, not into
                            // braintreeConfig.
                            savePasswordField(publickeyEdittext.text.toString(), "password_field1")
                            savePasswordField(privateEdittext.text.toString(), "password_field2")
                        }
                    }
                }
            }
            else -> {
                (target as AddressDetailsBottomSheet).showSpinnerBottomSheet("states")
            }
        }
    }
}
