package app.pelnolin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.databinding.PaytmSettingsBinding
import app.ui.click.ClickActionListener
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.MileageGpsActionClickListener
import com.zoho.finance.gps.activity.MileageGpsClickListener
import paymentgateway.BaseFragment
import paymentgateway.SetUpView

/**
 * Setup screen of the Paytm gateway: merchant id, merchant key (a secret field) and the account
 * payments go to. Save checks and stores them through config (ClickActionListener kind 2), Delete
 * asks first.
 */
class PaytmSettingsFragment : BaseFragment(), SetUpView {
    var binding: PaytmSettingsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = PaytmSettingsBinding.inflate(inflater, container)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView = this
        binding?.backButton?.setOnClickListener(MileageGpsClickListener(this, 7))
        binding?.saveButton?.setOnClickListener(ClickActionListener(this, 2))
        binding?.deleteButton?.setOnClickListener(MileageGpsActionClickListener(this, 5))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        setUpView = null
    }

    /** Back: leaves the form the way system back does. */
    fun onActionClick() {
        mActivity.onBackPressedDispatcher.onBackPressed()
    }

    override fun showLoading(isShow: Boolean) {
        binding?.loading?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.fieldsContainer?.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    /** Shows the saved merchant id and the accounts (a hint at position 0, then the accounts); Delete only for a configured gateway. */
    override fun refreshData() {
        binding?.deleteButton?.visibility = if (config?.isConfigured == true) View.VISIBLE else View.GONE
        config?.braintreeConfig?.merchantId?.let { binding?.merchantIdInput?.setText(it) }
        val accounts = config?.currencyProvider?.accountList ?: return
        val names = ArrayList<String>()
        names.add(getString(R.string.g6_select_account))
        accounts.forEach { names.add(it.account_name ?: "") }
        binding?.accountSpinner?.adapter = ArrayAdapter(mActivity, android.R.layout.simple_spinner_dropdown_item, names)
    }
}
