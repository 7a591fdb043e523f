/*
 * Serves several click actions through one listener, with the action number chosen at construction
 * and the target object held untyped and cast in onClick. Actions 0 to 3 are short calls on a
 * lambda, a dialog, a list fragment or a gateway list fragment. Any number other than 0 to 4
 * forwards the clicked view's tag to a category view holder's adapter listener. Action 4 saves a
 * payment gateway form: it checks the fields in a fixed order and stops at the first gap, showing
 * focus and an error or a dialog. If the checks pass, it copies the values into the config's
 * braintreeConfig and hands the passwords to the fragment to store.
 */
package com.zoho.finance.util

import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.paymentgateways.ui.list.OnlinePaymentGatewayListFragment
import payment.GatewayOptions
import app.pelnolin.DeletePageFragment
import taxcategory.CategoryViewHolder

public class PaymentFormClickListener : View.OnClickListener {

    public constructor(view1: Any?, actionId: Int) {
        view = view1
        this.actionId = actionId
    }
    /**
     * Holds a lambda, dialog, fragment or view holder depending on actionId; a mismatch throws
     * ClassCastException in onClick.
     */
    private var view: Any? = null
    private var actionId: Int = 0

    override fun onClick(v: View?) {
        when(actionId){
            0 ->{
                (view as () -> Unit).invoke()
                // The event is tracked after the lambda runs, so it is skipped if the lambda
                // throws.
                AppticsTrackingHelper.trackEvent(
                    "contact_support", "rooted_dialog"
                )
            }
            1 ->{
                ((view as AlertDialog).dismiss())
            }
            2 ->{
                (view as ListFragment).showFilterSheet()
            }
            3 ->{
                (view as OnlinePaymentGatewayListFragment).finishWithResult()
            }
            4 ->{
                val fragment = view as DeletePageFragment
                val configuration = fragment.config
                val savepayform = fragment.binding
                // The gateway name decides which fields are checked and stored. 'payflow_pro' uses
                // the partner, vendor, user and password fields plus a currency; any other name
                // uses the API user name, API password and signature fields.
                var isPayFlowPro: Boolean = configuration?.gatewayName == "payflow_pro"
                if (isPayFlowPro) {
                    // Spinner position 0 counts as no currency chosen, so a currency must be
                    // picked before any text field is checked.
                    if (savepayform?.currencySpinner?.selectedItemPosition == 0) {
                        savepayform?.currencySpinner?.requestFocus()
                        val builder = AlertDialog.Builder(fragment.mActivity)
                        val msg = fragment.getString(R.string.zb_choose_currency)
                        builder.setMessage(msg)
                        val dialog = builder.create()
                        dialog.setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            fragment.mActivity.getString(R.string.zohoinvoice_android_common_ok),
                            null as DialogInterface.OnClickListener?
                        )
                        try {
                            dialog.show()
                        } catch (e: WindowManager.BadTokenException) {
                            // Ignored: the window is no longer valid.
                        }

                        // Returning stops the save, so each click reports only one problem.
                        return
                    }
                    // A null binding or field makes length==0 false, so these checks stop the save
                    // only for a field that exists and is empty.
                    if (savepayform?.partnerNameField?.text?.length==0) {
                        savepayform?.partnerNameField?.requestFocus()
                        savepayform?.partnerNameField?.error = fragment.getString(R.string.zb_enter_partner_name)
                        return
                    }
                    if (savepayform?.vendorNameField?.text?.length==0) {
                        savepayform?.vendorNameField?.requestFocus()
                        savepayform?.vendorNameField?.error = fragment.getString(R.string.zb_enter_vendor_name)
                        return
                    }
                    if (savepayform?.userNameField?.text?.length==0) {
                        savepayform?.userNameField?.requestFocus()
                        savepayform?.userNameField?.error = fragment.getString(R.string.zb_enter_user_name)
                        return
                    }
                    if (savepayform?.passwordField?.text?.length==0) {
                        savepayform?.passwordField?.requestFocus()
                        savepayform?.passwordField?.error = fragment.getString(R.string.zb_enter_password)
                        return
                    }
                } else {
                    if (savepayform?.apiUserNameField?.text?.length==0) {
                        savepayform?.apiUserNameField?.requestFocus()
                        savepayform?.apiUserNameField?.error = fragment.getString(R.string.zb_enter_api_user_name)
                        return
                    }
                    if (savepayform?.apiPasswordField?.text.toString().length==0) {
                        savepayform?.apiPasswordField?.requestFocus()
                        savepayform?.apiPasswordField?.error = fragment.getString(R.string.zb_enter_api_password)
                        return
                    }
                    if (savepayform?.signatureField?.text.toString().length==0) {
                        savepayform?.signatureField?.requestFocus()
                        savepayform?.signatureField?.error = fragment.getString(R.string.zb_enter_signature)
                        return
                    }
                }
                // At least one of the three payment options must be checked; this runs for both
                // gateway kinds once their own fields pass.
                if (savepayform?.primaryOptionCheckbox?.isChecked == false && savepayform?.secondaryOptionCheckbox?.isChecked == false && savepayform?.apiOptionCheckbox?.isChecked == false) {
                    val builder = AlertDialog.Builder(fragment.mActivity)
                    val msg = fragment.getString(R.string.zb_choose_any_payment_option)
                    builder.setMessage(msg)
                    val dialog = builder.create()
                    dialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        fragment.mActivity.getString(R.string.zohoinvoice_android_common_ok),
                        null as DialogInterface.OnClickListener?
                    )
                    try {
                        dialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        // Ignored: the window is no longer valid.
                    }
                    return
                }
                // The API option adds three required fields: API key, org unit id and API
                // identifier.
                if (savepayform?.apiOptionCheckbox?.isChecked == true) {
                    if (savepayform?.apiKeyField?.text?.length==0) {
                        savepayform?.apiKeyField?.requestFocus()
                        savepayform?.apiKeyField?.error = fragment.getString(R.string.zb_enter_api_key)
                        return
                    }
                    if (savepayform?.orgUnitIdField?.text?.length==0) {
                        savepayform?.orgUnitIdField?.requestFocus()
                        savepayform?.orgUnitIdField?.error = fragment.getString(R.string.zb_enter_org_unit_id)
                        return
                    }
                    if (savepayform?.apiIdentifierField?.text?.length==0) {
                        savepayform?.apiIdentifierField?.requestFocus()
                        savepayform?.apiIdentifierField?.error =
                            fragment.getString(R.string.zb_enter_api_identifier)
                        return
                    }
                }

                isPayFlowPro = configuration?.gatewayName == "payflow_pro"
                if (isPayFlowPro) {
                    // Without a config or its braintreeConfig nothing is stored, and the passwords
                    // below are never saved.
                    if (configuration == null) return
                    val brainTree = configuration?.braintreeConfig ?: return

                    brainTree.setUserName(savepayform?.userNameField?.text.toString())
                    brainTree.setSignature(savepayform?.vendorNameField?.text.toString())
                    brainTree.setPartner(savepayform?.partnerNameField?.text.toString())
                    // Spinner position p maps to list index p - 1 because position 0 is the empty
                    // choice rejected above. For example, position 3 selects the third currency,
                    // at index 2, and with no binding the default 1 gives index 0.
                    val currencyPosition = savepayform?.currencySpinner?.selectedItemPosition ?: 1
                    val mCurrencyList = configuration.currencyProvider?.getCurrencyList()
                    val currency = mCurrencyList?.get(currencyPosition - 1)
                    brainTree.setCurrencyId(currency?.currency_id)
                    brainTree.setGatewayName("payflow_pro")
                    val options = GatewayOptions()
                    // Each option flag is true only when its checkbox exists and is checked.
                    options.setPrimaryOption(savepayform?.primaryOptionCheckbox?.isChecked == true)
                    options.setApiOption(savepayform?.apiOptionCheckbox?.isChecked == true)
                    options.setSecondaryOption(savepayform?.secondaryOptionCheckbox?.isChecked == true)
                    brainTree.setPaymentOptions(options)
                    // Org unit id and API identifier are copied only with the API option. The API
                    // key is not put into the config; it is saved as a password below.
                    if (options.isApiOptionEnabled()) {
                        brainTree.setOrgUnitId(savepayform?.orgUnitIdField?.text.toString())
                        brainTree.setApiIdentifier(savepayform?.apiIdentifierField?.text.toString())
                    }
                } else {
                    if (configuration == null) return
                    val brainTree = configuration?.braintreeConfig ?: return
                    brainTree.setUserName(savepayform?.apiUserNameField?.text.toString())
                    brainTree.setSignature(savepayform?.signatureField?.text.toString())
                    // Any gateway name other than 'payflow_pro' is stored as 'payments_pro'.
                    brainTree.setGatewayName("payments_pro")
                    val options = GatewayOptions()
                    options.setPrimaryOption(savepayform?.primaryOptionCheckbox?.isChecked == true)
                    options.setApiOption(savepayform?.apiOptionCheckbox?.isChecked == true)
                    options.setSecondaryOption(savepayform?.secondaryOptionCheckbox?.isChecked == true)
                    brainTree.setPaymentOptions(options)
                    if (options.isApiOptionEnabled()) {
                        brainTree.setOrgUnitId(savepayform?.orgUnitIdField?.text.toString())
                        brainTree.setApiIdentifier(savepayform?.apiIdentifierField?.text.toString())
                    }
                }
                // Passwords go through savePasswordField instead of the config. The gateway
                // password is saved under 'password_field1', and with the API option the API key
                // is saved under 'password_field2'.
                var password = ""
                val config = fragment.config
                isPayFlowPro = config?.gatewayName == "payflow_pro"

                if (isPayFlowPro) {
                    password = savepayform?.passwordField?.text.toString()
                    fragment.savePasswordField(
                        password,
                        "password_field1"
                    )
                } else {
                    password = savepayform?.apiPasswordField?.text.toString()
                    fragment.savePasswordField(
                        password,
                        "password_field1"
                    )
                }

                if (savepayform?.apiOptionCheckbox?.isChecked == true) {
                    password = savepayform?.apiKeyField?.text.toString()
                    fragment.savePasswordField(
                        password,
                        "password_field2"
                    )
                }
            }

            else -> {
                // The clicked view's tag, possibly null, is the item passed on; nothing happens if
                // the adapter or its listener is null.
                val tag = v?.tag
                (view as CategoryViewHolder)
                    .adapter?.clickListener?.onListItemClicked(tag)
            }
        }
    }
}
