/*
 * Routes a view click to one of several screens, chosen by an integer action code. The untyped
 * target is cast to the class that code expects. Codes 0 to 3 call into a transaction creation
 * activity, a tooltip controller, Paytm settings and a payment fragment, and any other code opens
 * a store page through an app list adapter. A target that does not match its code's class throws
 * ClassCastException when clicked.
 */
package app.ui.click

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.common.create.CreateTransactionActivity
import com.zoho.invoice.util.AppUtil
import app.payment.BaseFragment
import app.pelnolin.PaytmSettingsFragment
import app.settings.ui.AppListAdapter
import tooltip.TooltipController

class ClickActionListener(
        val actionTarget: Any,
        val actionType: Int
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            when (actionType) {

                0 -> (actionTarget as CreateTransactionActivity)
                    .checkForDemoOrgAndProceed(
                        true,
                        {}
                    )

                1 -> {
                    (actionTarget as TooltipController).reset()
                    // The cast above smart-casts actionTarget to TooltipController, so
                    // listFragment is read without another cast. A null fragment or presenter
                    // skips the call.
                    actionTarget.listFragment?.mListPresenter?.onToolTipSkipClicked()
                }

                2 -> {
                    val fragment = actionTarget as PaytmSettingsFragment
                    val b = fragment.binding

                    // An empty merchant id stops the save, shows an error on the field and focuses
                    // it. A null binding skips both checks.
                    if (b != null && b.merchantIdInput.text?.length == 0) {
                        b.merchantIdInput.error = fragment.getString(R.string.zb_enter_merchant_id)
                        b.merchantIdInput.requestFocus()
                        return
                    }
                    // Checked only after the merchant id passes, so only one field shows an error
                    // at a time.
                    if (b != null && b.merchantKeyInput.text?.length == 0) {
                        b.merchantKeyInput.error = fragment.getString(R.string.zb_enter_merchant_key)
                        b.merchantKeyInput.requestFocus()
                        return
                    }

                    // Skipped when config or braintreeConfig is null; the key save below still
                    // runs either way.
                    fragment.config?.braintreeConfig?.apply {
                        setMerchantId(b?.merchantIdInput?.text.toString())
                        setGatewayName("paytm")
                        setPreferenceValue(
                            fragment.config?.mSharedPreference?.let { AppUtil.getPreferenceValue(it) })
                        val selectedItemPosition = b?.accountSpinner?.selectedItemPosition ?: 0
                        val accounts = fragment.config?.currencyProvider?.accountList
                        // Position 0 of the spinner is not an account, so the list is offset by one
                        if (accounts != null && selectedItemPosition != 0) {
                            // With the one-slot offset, spinner position 3 maps to accounts[2],
                            // and position 0 sets no account.
                            setAccountId(accounts[selectedItemPosition - 1].account_id)
                        }
                    }

                    // The merchant key is stored through savePasswordField under the name
                    // password_field1, not in the gateway config.
                    fragment.savePasswordField(b?.merchantKeyInput?.text.toString(), "password_field1")
                }

                3 -> (actionTarget as BaseFragment).selectGateway("square")

                else -> {
                    // Every code other than 0 to 3 lands here, so the target must be an
                    // AppListAdapter.
                    val context = (actionTarget as AppListAdapter).context
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
                    }
                    // startActivity throws when no app can handle the view intent; the catch shows
                    // a long toast instead of letting the click crash.
                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.installer_not_found),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    }
