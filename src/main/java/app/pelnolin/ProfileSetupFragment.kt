package app.pelnolin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.databinding.ProfileSetupBinding
import com.zoho.apptics.appupdates.FragmentClickListener
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.handler.dialog.ActionClickListener
import paymentgateway.BaseFragment
import paymentgateway.SetUpView

/**
 * The setup screen of a payment gateway kept as a profile (the gateway named by its
 * "paymentGatewayName" argument): profile id, server key (a secret field) and country. Save
 * checks and submits them (FragmentClickListener's last case); delete asks before the gateway goes.
 */
class ProfileSetupFragment : BaseFragment(), SetUpView {

    var binding: ProfileSetupBinding? = null

    var setupData: ProfileSetupData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = ProfileSetupBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView = this
        setupData = ProfileSetupData(ProfileSetupPresenter(config, ::postSave), config?.gatewayName, CountryData(requireContext()))
        binding?.backButton?.setOnClickListener(com.zoho.apptics.appupdates.AppticsClickListener(this, 5))
        binding?.saveButton?.setOnClickListener(FragmentClickListener(6, this))
        binding?.deleteButton?.setOnClickListener(ActionClickListener(this, 5))
    }

    /** The form's back action: leaves it the way system back does. */
    fun handleClick() {
        mActivity.onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        setUpView = null
    }

    override fun showLoading(isShow: Boolean) {
        binding?.loading?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.fieldsContainer?.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    /** Shows the saved profile id and the countries (a hint at position 0, then the countries). */
    override fun refreshData() {
        binding?.deleteButton?.visibility = if (config?.isConfigured == true) View.VISIBLE else View.GONE
        config?.braintreeConfig?.profileId?.let { binding?.profileIdInput?.setText(it) }
        val countries = setupData?.countryData?.getCountries() ?: return
        val names = ArrayList<String>()
        names.add(getString(R.string.select_country))
        countries.forEach { names.add(it.country.orEmpty()) }
        binding?.countrySpinner?.adapter = ArrayAdapter(mActivity, android.R.layout.simple_spinner_dropdown_item, names)
        val saved = countries.indexOfFirst { it.country_code == config?.braintreeConfig?.countryCode }
        binding?.countrySpinner?.setSelection(if (saved >= 0) saved + 1 else 0)
    }
}
