/*
 * Handles a click by picking one screen action from the integer type given at construction and
 * casting the stored target to the class that action needs. Each branch works only on that target:
 * it passes the click to a callback, switches the app into demo mode, posts a fragment result and
 * dismisses, opens a bank account sheet, or checks a gateway form and copies its values into a
 * config. Any type outside 0 to 6 falls to the else branch, which dismisses the screen held by a
 * binding holder. A target of the wrong class makes the cast throw ClassCastException.
 */
package com.app.clicks

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.d
import androidx.camera.camera2.internal.u0_2
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.launcher.GSFragmentActivity
import com.zoho.invoice.modules.common.list.ListMoreActionsFragment
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.autocomplete.EWayBillAutoCompleteBottomSheet
import com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view.TaxOverrideFragment
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.util.DemoMode
import crash.CrashReporter
import bankaccount.CreateBankAccountFragment
import app.pelnolin.ForteSetUpFragment
import gateway.GatewayOptions
import text.BindingHolder

/**
 * Both fields are set once, and together they pick the same branch on every click.
 */
class ClickRouter(
    @JvmField val target: Any,
    @JvmField val type:   Int,
) : View.OnClickListener {

    /**
     * with(target) makes this refer to target, so each branch casts this; a wrong target is not
     * caught at construction, only when a click arrives.
     */
    override fun onClick(v: View) {
        with(target) {
            when (type) {
                // Option selected: pass the click on to the callback
                0 -> OptionClicks.onSelectClick(this as (View) -> Unit, v)

                // Start demo mode
                1 -> with(this as GSFragmentActivity) {
                    // The demo flag is set in preferences and in DemoMode before loadOrganizations
                    // is called, and the loading state is turned on first.
                    ZIAppDelegate.instance.defaultValue = ""
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    getSharedPreferences("DemoPrefs", 0).edit().putBoolean("is_demo_mode", true).apply()
                    DemoMode.enabled = true
                    // Replaces the process-wide uncaught exception handler with a new
                    // CrashReporter each time this branch runs.
                    Thread.setDefaultUncaughtExceptionHandler(CrashReporter(ZIAppDelegate.instance))
                    setLoadingState(true)
                    loadOrganizations()
                }

                // ListMoreActionsFragment: uploaded bills
                2 -> with(this as ListMoreActionsFragment) {
                    // The result is posted under "_list_fragment" before dismiss, so a listener
                    // for that key receives entity = uploaded_bills.
                    setFragmentResult("_list_fragment", bundleOf("entity" to "uploaded_bills"))
                    dismiss()
                }

                // EWayBill autocomplete: close
                3 -> (this as EWayBillAutoCompleteBottomSheet).dismiss()

                // Tax override: done
                4 -> with(this as TaxOverrideFragment) {
                    // The map's values are copied into a new ArrayList, so the bundle holds a list
                    // rather than a live view of the state.
                    val currentState = viewModel.state.value
                    // The result goes through the activity's fragment manager, so a listener must
                    // be registered there to receive it.
                    mActivity
                        .supportFragmentManager
                        .setFragmentResult("taxOverrideFragment",
                            bundleOf("taxBreakdown" to ArrayList(currentState.taxBreakdowns.values)))
                    dismiss()
                }

                // ICICI bank setup: open the create bank account sheet
                5 -> with(this as PayViaICICIActivity) {
                    CreateBankAccountFragment().apply {
                        // The bankAccount key is present but holds null.
                        arguments = Bundle().apply { putSerializable("bankAccount", null) }
                    }.show(supportFragmentManager, "createBankAccountFragment")
                }

                // Forte setup: validate and save
                6 -> with(this as ForteSetUpFragment) {
                    // Checks run in order and stop at the first failure: org id, currency,
                    // location id, API login id, access id, secure key, then at least one payment
                    // option. Spinner position 0 counts as no currency chosen, and a null binding
                    // also gives 0, so a null binding stops at the currency alert.
                    var isFormValid = false
                    if (binding?.orgId?.text?.isEmpty() == true) showAlert(mActivity,  getString(R.string.zohoinvoice_android_enter_org_id))
                    else if ((binding?.currencySpinner?.selectedItemPosition ?: 0) == 0) showAlert(mActivity, getString(R.string.zohoinvoice_android_select_a_currency))
                    else if (binding?.locationId?.text?.isEmpty() == true) { binding?.locationId?.setError(getString(R.string.zb_forte_location_id_error_message)); binding?.locationId?.requestFocus() }
                    else if (binding?.apiLoginId?.text?.isEmpty() == true) { binding?.apiLoginId?.setError(getString(R.string.zb_enter_api_login_id)); binding?.apiLoginId?.requestFocus() }
                    else if (binding?.accessId?.text?.isEmpty() == true) { binding?.accessId?.setError(getString(R.string.zb_forte_access_id_error_message)); binding?.accessId?.requestFocus() }
                    else if (binding?.secureKey?.text?.isEmpty() == true) { binding?.secureKey?.setError(getString(R.string.zb_secure_key_error_message)); binding?.secureKey?.requestFocus() }
                    else if (binding?.firstPaymentOption?.isChecked == false && binding?.secondPaymentOption?.isChecked == false) showAlert(mActivity,  getString(R.string.zb_enter_payment_option))
                    else isFormValid = true
                    if (isFormValid) {
                        // Persist form values to the braintree config.
                        val braintreeConfig = gatewayConfig?.braintreeConfig
                        // If the config is null, none of these values are written, but the secure
                        // key is still saved below.
                        if (braintreeConfig != null) {
                            braintreeConfig.setLocationId(binding?.locationId?.text.toString())
                            braintreeConfig.setApiLoginId(binding?.apiLoginId?.text.toString())
                            braintreeConfig.setAccessId(binding?.accessId?.text.toString())
                            braintreeConfig.setOrganizationId(binding?.orgId?.text.toString())
                            braintreeConfig.setGatewayName("forte")

                            val currencyIndex = binding?.currencySpinner?.selectedItemPosition ?: 0
                            val currencyList = gatewayConfig?.currencyProvider?.currencies()
                            // Position 0 is not a currency, so position n maps to list index n-1;
                            // for example, position 3 picks index 2. If the list is null, the
                            // currency id is left unchanged.
                            if (currencyList != null && currencyIndex != 0) {
                                braintreeConfig.setCurrencyId(currencyList[currencyIndex - 1].currency_id)
                            }

                            // A new options object replaces any earlier one, and an unchecked or
                            // missing box gives false.
                            val gatewayOptions = GatewayOptions()
                            gatewayOptions.setSecondOptionEnabled(binding?.secondPaymentOption?.isChecked == true)
                            gatewayOptions.setFirstOptionEnabled(binding?.firstPaymentOption?.isChecked == true)
                            braintreeConfig.setPaymentOptions(gatewayOptions)
                        }
                        // This runs whenever the form is valid, after the config is updated and
                        // outside its null check.
                        savePowerboard(binding?.secureKey?.text.toString(), "password_field1")
                    }
                }

                // Close the selection sheet
                else -> (this as BindingHolder)
                    .screen
                    ?.dismiss()
            }
        }
    }

    // Shows a message with an OK button; a window that is no longer valid is ignored.
    private fun showAlert(activity: BaseActivity, message: String) {
        val dialog = u0_2.a(activity, message)
        d.g(dialog, -1, activity.getString(R.string.zohoinvoice_android_common_ok))
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }
}
