/*
 * Shows an address form, fills it from an AddAddressPresenter and sends country and state picks to
 * a CommonSpinnerBottomSheet. onCreateView builds the binding. onViewCreated creates the presenter
 * from any saved bundle, fills the fields and wires the listeners. Picks from the spinner sheet
 * come back through AddressSpinnerResultListener, which calls updateCountry or sets the state
 * text. updateCountry asks the presenter for the country's states, then updateStateFieldVisibility
 * chooses between the state dropdown and the free-text state field. mPresenter exists only from
 * onViewCreated onward, so any method that reads it must run after that.
 */
package app.organization.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings

import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.views.RobotoMediumEditText
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularButton
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareLinearLayout
import com.zoho.finance.views.insets.InsetAwareNestedScrollView
import com.zoho.finance.views.insets.InsetAwareRelativeLayout
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.dialog.MultiActionClickListener
import com.zoho.invoice.handler.spinner.CommonSpinnerBottomSheet
import com.zoho.invoice.util.NumberUtils
import com.zoho.modules.organization.creation.address.AddAddressPresenter

import database.DatabaseAccessor

import app.constants.Constants

import app.databinding.EditFormBinding

class AddressDetailsBottomSheet : BaseFragment2(),AddressDetailsView {

    /**
     * Assigned in onViewCreated; reading it earlier throws, and onDestroyView detaches it from
     * this view.
     */
    lateinit var mPresenter: AddAddressPresenter
    val clickListener = com.stripe.android.paymentsheet.paymentdatacollection.polling.j(this, 4)
    /**
     * Handles results posted under the common_spinner_bottomsheet key; registered in
     * onViewCreated.
     */
    val fragmentResultListener = AddressSpinnerResultListener(this)
    /**
     * Null before onCreateView and after onDestroyView, which is why each access goes through a
     * safe call.
     */
    var binding: EditFormBinding? = null

    override fun onNetworkError(errorCode: Int, error: String) {
        mActivity.handleNetworkError(errorCode, error)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, so the fragment framework adds it to the container
        // itself.
        val view = inflater.inflate(R.layout.address_details_bottom_sheet, container, false)
        // Id of the required view that is looked up next; reported if it is missing
        var missingId = R.id.business_location
        // Each lookup either keeps the view or leaves the run block early with missingId naming
        // the absent view; some lookups only check that a view exists and do not keep it in the
        // binding.
        run {
            val businessLocation =
                ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.business_location) ?: return@run
            missingId = R.id.city_name
            val cityName =
                ViewBindings.findChildViewById<RobotoMediumEditText>(view, R.id.city_name) ?: return@run
            missingId = R.id.close
            val close =
                ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.close) ?: return@run
            missingId = R.id.create_org_scroll_layout
            ViewBindings.findChildViewById<InsetAwareNestedScrollView>(view, R.id.create_org_scroll_layout)
                ?: return@run
            missingId = R.id.header
            ViewBindings.findChildViewById<InsetAwareRelativeLayout>(view, R.id.header) ?: return@run
            missingId = R.id.org_address_root_layout
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.org_address_root_layout) ?: return@run
            missingId = R.id.postal_code
            val postalCode =
                ViewBindings.findChildViewById<RobotoMediumEditText>(view, R.id.postal_code) ?: return@run
            missingId = R.id.postal_code_label
            val postalCodeLabel =
                ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.postal_code_label) ?: return@run
            missingId = R.id.save_address
            val saveAddress =
                ViewBindings.findChildViewById<RobotoRegularButton>(view, R.id.save_address) ?: return@run
            missingId = R.id.save_address_bar
            ViewBindings.findChildViewById<InsetAwareLinearLayout>(view, R.id.save_address_bar) ?: return@run
            missingId = R.id.state_spinner
            val stateSpinner =
                ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.state_spinner) ?: return@run
            missingId = R.id.state_text
            val stateText =
                ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.state_text) ?: return@run
            missingId = R.id.state_value
            val stateValue =
                ViewBindings.findChildViewById<RobotoMediumEditText>(view, R.id.state_value) ?: return@run
            missingId = R.id.street1_name
            val street1Name =
                ViewBindings.findChildViewById<RobotoMediumEditText>(view, R.id.street1_name) ?: return@run
            missingId = R.id.street2_name
            val street2Name =
                ViewBindings.findChildViewById<RobotoMediumEditText>(view, R.id.street2_name) ?: return@run
            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            val root = view as RelativeLayout
            binding = EditFormBinding(
                root,
                businessLocation,
                cityName,
                close,
                postalCode,
                postalCodeLabel,
                saveAddress,
                stateSpinner,
                stateText,
                stateValue,
                street1Name,
                street2Name
            )
            // Reached only when all fifteen lookups above succeed.
            return root
        }
        // For example, if state_value is absent, missingId already holds R.id.state_value, so the
        // message names that view's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; binding-based calls made after this do nothing.
        binding = null
        mPresenter.detachView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same "address" key that onViewCreated reads back when it builds the
        // presenter.
        outState.putBundle("address", mPresenter.saveBundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter each time the view is created, given the bundle saved in
        // onSaveInstanceState, or null when there is none.
        mPresenter = AddAddressPresenter(
            ZIApiController(mActivity.applicationContext),
            DatabaseAccessor(mActivity.applicationContext),
            mActivity.getSharedPreferences("ServicePrefs", 0),
            savedInstanceState?.getBundle("address")
        )
        mPresenter.attachView(this)
        // Called before mAddressDetails is read below.
        mPresenter.updateBasicDetails(arguments)
        mPresenter.mAddressDetails?.let { addressDetails ->
            binding?.apply {
                fourthEditText.setText(addressDetails.streetOne)
                fifthEditText.setText(addressDetails.streetTwo)
                secondEditText.setText(addressDetails.zip)
                firstEditText.setText(addressDetails.city)
                // Sets the country text and asks for its states before the state value is shown.
                updateCountry(addressDetails.country)
                // A state code wins: it is turned into a state name for the dropdown text, and the
                // free-text state field is filled only when there is no code.
                if (NumberUtils.hasText(addressDetails.stateCode)) {
                    titleText.text =
                        mPresenter.getStateNameFromStateCode(
                            addressDetails.stateCode
                        )
                } else if (NumberUtils.hasText(addressDetails.state)) {
                    thirdEditText.setText(addressDetails.state)
                }
            }
        }
        // Bound to viewLifecycleOwner, so results stop arriving once this view is destroyed.
        mActivity.supportFragmentManager.setFragmentResultListener(
            "common_spinner_bottomsheet",
            viewLifecycleOwner,
            fragmentResultListener
        )

        binding?.headerText?.setOnClickListener(MultiActionClickListener(this, 6))
        binding?.titleText?.setOnClickListener(com.zoho.accounts.zohoaccounts.DialogActionClickListener(this, 6))
        binding?.actionButton?.setOnClickListener(clickListener)
        binding?.iconView?.setOnClickListener(com.google.android.material.search.d(this, 9))

        // arguments is checked first because requireArguments throws when there are none.
        if (arguments != null && requireArguments().getBoolean("set_error_in_postal_code", false)) {

            binding?.secondEditText?.apply {
                requestFocus()
                // Setting error shows the validation message on the focused postal-code field.
                error = getString(R.string.zohoinvoice_android_mexico_postal_code_validation_error)
            }
        }
    }

    /**
     * Always hides thirdEditText. While loading, titleText is shown empty and disabled, with a
     * fetching hint and no arrow. Afterwards updateStateFieldVisibility may swap back to the text
     * field.
     */
    override fun setStateLoading(isLoading: Boolean) {
        binding?.thirdEditText?.visibility = View.GONE
        binding?.titleText?.apply {
            visibility = View.VISIBLE
            isEnabled = !isLoading
            if (isLoading) {
                text = ""
                hint = getString(R.string.fetching_details)
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                hint = getString(R.string.errormsg_select_your_state)
                // Runs before the arrow drawable is set, so the arrow is set even if titleText
                // ends up hidden.
                updateStateFieldVisibility()
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_down, 0
                )
            }
        }
    }

    fun updateCountry(selectedCountry: String?) {
        // A null or blank country leaves the form unchanged.
        if (!selectedCountry.isNullOrBlank()) {
            binding?.headerText?.apply {
                text = selectedCountry
                // The presenter decides whether the country can still be changed.
                isEnabled = mPresenter.canUpdateBusinessLocation(selectedCountry)
            }
            // Called before isZIPMandated and getStates are asked about the same country.
            mPresenter.updateSelectedCountryDetails(selectedCountry)

            // The postal code label gets mandatory formatting only when the presenter reports the
            // ZIP as required.
            binding?.descriptionText?.text = if (mPresenter.isZIPMandated())
                FinanceUtil.formatMandatoryLabel(mActivity, getString(R.string.postal_code))
            else
                getString(R.string.postal_code)

            mPresenter.getStates(selectedCountry)
            updateStateFieldVisibility()
        }
    }

    /**
     * Builds the sheet arguments for "countries" or "states"; any other entity gets a bundle
     * holding only the entity. The listener routes results by the entity value in the result
     * bundle.
     */
    fun showSpinnerBottomSheet(entity: String?) {
        val bundle: Bundle
        if (entity == "countries") {

            bundle = Bundle().also {
                it.putString("title", getString(R.string.org_business_location_label))
                it.putString("selectedFilter", binding?.headerText?.text.toString())
                it.putStringArrayList(Constants.itemsKey, mPresenter.mCountrySpinnerData)
                it.putStringArrayList("suggestion_list", mPresenter.mCountrySearchData)
            }
        } else if (entity == "states") {
            bundle = Bundle().also {
                it.putString("title", getString(R.string.zohoinvoice_android_common_customer_state))
                it.putString("selectedFilter", binding?.titleText?.text.toString())
                it.putStringArrayList(Constants.itemsKey, mPresenter.mStateSpinnerData)

                val selectedCountry = binding?.headerText?.text?.toString()
                // Custom entries are allowed exactly when the country does not use a states
                // dropdown; a missing country is checked as an empty string.
                it.putBoolean(
                    "is_custom_entries_allowed",
                    !mPresenter.isStatesDropdownView(selectedCountry ?: "")
                )
            }
        } else {
            bundle = Bundle()
        }
        bundle.putString("entity", entity)

        // Shown on parentFragmentManager under a tag equal to the result key the listener checks.
        CommonSpinnerBottomSheet.newInstance(bundle).show(
            parentFragmentManager,
            "common_spinner_bottomsheet"
        )
    }

    /**
     * Sets the state label, then picks the visible state control: the free-text field when no
     * country is chosen or no states are loaded, otherwise the dropdown.
     */
    fun updateStateFieldVisibility() {
        val selectedCountry = binding?.headerText?.text?.toString()
        if (!selectedCountry.isNullOrBlank()) {
            val isDropdown = mPresenter.isStatesDropdownView(selectedCountry)
            var hint = getString(R.string.zohoinvoice_android_state_province_label)
            if (isDropdown) {
                // Example: with the UAE label as the country and a dropdown, the hint becomes the
                // emirate label, marked mandatory.
                if (selectedCountry == Constants.uaeLabel) {
                    hint = getString(R.string.zohoinvoice_android_uae_emirate)
                }
                binding?.subtitleText?.text = FinanceUtil.formatMandatoryLabel(mActivity, hint)
            } else {
                binding?.subtitleText?.text = hint
            }
        }
        // With nothing to pick from, this overrides any label set above with the plain state
        // label.
        if (selectedCountry.isNullOrBlank() || mPresenter.mStateSpinnerData.isEmpty()) {
            binding?.subtitleText?.text =
                getString(R.string.zohoinvoice_android_state_province_label)
            binding?.titleText?.visibility = View.GONE
            binding?.thirdEditText?.visibility = View.VISIBLE

        } else {
            // Always true here, since reaching the else branch already means the state data is
            // non-empty.
            if (mPresenter.mStateSpinnerData.isEmpty().not()) {
                binding?.titleText?.visibility = View.VISIBLE
                binding?.thirdEditText?.visibility = View.GONE
            }
        }
    }
}
