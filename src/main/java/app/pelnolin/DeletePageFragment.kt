package app.pelnolin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PaypalSetUpBinding
import app.di.HintSpinnerAdapter
import com.zoho.apptics.appupdates.ActionClickListener
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.PaymentFormClickListener
import com.zoho.invoice.handler.dialog.DialogClickListener
import paymentgateway.BaseFragment
import paymentgateway.SetUpView

/**
 * Setup screen of the PayPal gateways: Payflow Pro (config.gatewayName "payflow_pro") takes a
 * currency, partner, vendor, user name and password; Payments Pro takes an API user name, API
 * password and signature. Both choose their payment options, and the API option asks for its
 * key, org unit id and identifier. Save validates through PaymentFormClickListener, delete asks
 * first, back leaves the screen.
 */
class DeletePageFragment :
    BaseFragment(),
    SetUpView {
    var binding: PaypalSetUpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = PaypalSetUpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpView = this
        binding?.apply {
            val isPayFlowPro = config?.gatewayName == "payflow_pro"
            val payFlowVisibility = if (isPayFlowPro) View.VISIBLE else View.GONE
            val paymentsProVisibility = if (isPayFlowPro) View.GONE else View.VISIBLE
            listOf(currencySpinner, partnerNameField, vendorNameField, userNameField, passwordField)
                .forEach { it.visibility = payFlowVisibility }
            listOf(apiUserNameField, apiPasswordField, signatureField).forEach { it.visibility = paymentsProVisibility }
            showApiFields(apiOptionCheckbox.isChecked)
            apiOptionCheckbox.setOnCheckedChangeListener { _, isChecked -> showApiFields(isChecked) }
            backBtn.setOnClickListener(DialogClickListener(this@DeletePageFragment, 5))
            saveBtn.setOnClickListener(PaymentFormClickListener(this@DeletePageFragment, 4))
            deleteBtn.setOnClickListener(ActionClickListener(this@DeletePageFragment, 7))
        }
    }

    private fun showApiFields(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding?.apply {
            apiKeyField.visibility = visibility
            orgUnitIdField.visibility = visibility
            apiIdentifierField.visibility = visibility
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setUpView = null
        binding = null
    }

    /** The back button. */
    fun onButtonClick() {
        mActivity.onBackPressedDispatcher.onBackPressed()
    }

    override fun showLoading(isShow: Boolean) {
        binding?.loadingSpinner?.root?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.fieldsContainer?.visibility = if (isShow) View.GONE else View.VISIBLE
        binding?.saveBtnLayout?.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    override fun refreshData() {
        binding?.deleteBtn?.visibility = if (config?.isConfigured == true) View.VISIBLE else View.GONE
        populateCurrencies()
    }

    /** Position 0 is a hint, so spinner position p is currency p - 1 of the provider's list. */
    private fun populateCurrencies() {
        val list = config?.currencyProvider?.getCurrencyList() ?: return
        val names = ArrayList<String>()
        names.add(getString(R.string.zohoinvoice_android_select_a_currency))
        list.forEach { names.add(it.currency_name_formatted ?: "") }
        binding?.currencySpinner?.adapter = HintSpinnerAdapter(mActivity, names, true)
        binding?.currencySpinner?.setSelection(0)
    }
}
