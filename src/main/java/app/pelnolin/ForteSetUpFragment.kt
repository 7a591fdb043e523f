/*
 * Builds and runs the Forte gateway set-up screen. onCreateView checks each required view, among
 * them the access, API login, organisation, location and secure key fields and two payment-option
 * checkboxes, and gathers them into one binding. Save runs onSetUpClick, which copies the form
 * into config's braintreeConfig with gatewayName forte, the chosen currency and the payment
 * options, then saves the secure key through savePasswordField; delete goes straight to config's
 * deleteGateway. populateCurrencies and onSetUpClick both read forteCurrencies, which ties spinner
 * positions to list indices. onDestroyView here drops the binding, clears setUpView and detaches
 * config.
 */
package app.pelnolin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner

import androidx.viewbinding.ViewBindings

import app.di.HintSpinnerAdapter
import app.databinding.ForteSetUpBinding
import app.databinding.LoadingSpinnerBinding2

import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularCheckBox
import com.zoho.finance.views.RobotoRegularEditText
import com.zoho.finance.views.insets.InsetAwareLinearLayout

import payment.GatewayOptions
import paymentgateway.BaseFragment
import paymentgateway.SetUpView

class ForteSetUpFragment : BaseFragment(), SetUpView {
    /**
     * Null before onCreateView and after onDestroyView; each method either reads it through ?. or
     * let, or returns early when it is null.
     */
    var binding: ForteSetUpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent and attachToRoot false, so no container layout params are
        // applied; the layoutInflater property is used, not the inflater argument.
        val rootView = layoutInflater.inflate(R.layout.forte_set_up_layout, null, false)
        // Look up every required view; the id of the first one missing is reported.
        var missingId = R.id.access_id_edit_text
        // Each lookup first records its id in missingId, so the chain stops with the absent view's
        // id: if forte_org_id_edit_text is missing, missingId is R.id.forte_org_id_edit_text when
        // control reaches the throw.
        val accessIdEditText = ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.access_id_edit_text)
        if (accessIdEditText != null) {
            missingId = R.id.api_login_id_edittext
            val apiLoginIdEdittext = ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.api_login_id_edittext)
            if (apiLoginIdEdittext != null) {
                missingId = R.id.backBtn
                val backBtn = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.backBtn)
                if (backBtn != null) {
                    missingId = R.id.bank_checkbox
                    val bankCheckbox = ViewBindings.findChildViewById<RobotoRegularCheckBox>(rootView, R.id.bank_checkbox)
                    if (bankCheckbox != null) {
                        missingId = R.id.credit_card_cb
                        val creditCardCb = ViewBindings.findChildViewById<RobotoRegularCheckBox>(rootView, R.id.credit_card_cb)
                        if (creditCardCb != null) {
                            missingId = R.id.currency_spinner_forte
                            val currencySpinner = ViewBindings.findChildViewById<Spinner>(rootView, R.id.currency_spinner_forte)
                            if (currencySpinner != null) {
                                missingId = R.id.deleteBtn
                                val deleteBtn = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.deleteBtn)
                                if (deleteBtn != null) {
                                    missingId = R.id.fields_container
                                    val fieldsContainer = ViewBindings.findChildViewById<InsetAwareLinearLayout>(rootView, R.id.fields_container)
                                    if (fieldsContainer != null) {
                                        missingId = R.id.forte_org_id_edit_text
                                        val forteOrgIdEditText = ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.forte_org_id_edit_text)
                                        if (forteOrgIdEditText != null) {
                                            missingId = R.id.loading_spinner
                                            val loadingSpinner = ViewBindings.findChildViewById<View>(rootView, R.id.loading_spinner)
                                            if (loadingSpinner != null) {
                                                // The included spinner layout must have a
                                                // LinearLayout root, or this cast throws
                                                // ClassCastException ahead of the missing-view
                                                // message.
                                                val loadingSpinnerBinding = LoadingSpinnerBinding2(loadingSpinner as LinearLayout)
                                                missingId = R.id.location_id_edit_text
                                                val locationIdEditText = ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.location_id_edit_text)
                                                if (locationIdEditText != null) {
                                                    missingId = R.id.save_btn
                                                    val saveBtn = ViewBindings.findChildViewById<RobotoMediumTextView>(rootView, R.id.save_btn)
                                                    if (saveBtn != null) {
                                                        missingId = R.id.save_btn_layout
                                                        val saveBtnLayout = ViewBindings.findChildViewById<InsetAwareLinearLayout>(rootView, R.id.save_btn_layout)
                                                        if (saveBtnLayout != null) {
                                                            missingId = R.id.scroll_view
                                                            // Only checked for presence; the binding is built
                                                            // without the scroll view.
                                                            if (ViewBindings.findChildViewById<ScrollView>(rootView, R.id.scroll_view) != null) {
                                                                missingId = R.id.secure_key_edit_text
                                                                val secureKeyEditText = ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.secure_key_edit_text)
                                                                if (secureKeyEditText != null) {
                                                                    missingId = R.id.web_view_forte
                                                                    val webView = ViewBindings.findChildViewById<WebView>(rootView, R.id.web_view_forte)
                                                                    if (webView != null) {
                                                                        // Reached only when all fourteen lookups succeeded;
                                                                        // the root must be a RelativeLayout for this cast.
                                                                        val rootLayout = rootView as RelativeLayout
                                                                        // Arguments are positional and must follow
                                                                        // ForteSetUpBinding's constructor order; six
                                                                        // RobotoRegularEditText fields, two checkboxes and
                                                                        // two LinearLayouts share types, so a swap would
                                                                        // still compile.
                                                                        binding =
                                                                            ForteSetUpBinding(
                                                                                rootLayout,
                                                                                accessIdEditText,
                                                                                apiLoginIdEdittext,
                                                                                backBtn,
                                                                                bankCheckbox,
                                                                                creditCardCb,
                                                                                currencySpinner,
                                                                                deleteBtn,
                                                                                fieldsContainer,
                                                                                forteOrgIdEditText,
                                                                                loadingSpinnerBinding,
                                                                                locationIdEditText,
                                                                                saveBtn,
                                                                                saveBtnLayout,
                                                                                secureKeyEditText,
                                                                                webView,
                                                                            )
                                                                        return rootLayout
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName gives the id's
        // package:type/name form for the exception message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Here the end of the view also clears setUpView and detaches config; onViewCreated sets
        // setUpView again if a new view is created.
        setUpView = null
        binding = null
        config?.detachView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpView = this
        // Save runs onSetUpClick, which reads the form directly from the binding.
        binding?.saveBtn?.setOnClickListener {
            onSetUpClick()
        }
        binding?.backBtn?.setOnClickListener {
            // Goes through the activity's OnBackPressedDispatcher, so enabled back callbacks get
            // the press first; with no activity nothing happens.
            mActivity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding?.deleteBtn?.setOnClickListener {
            // Delete calls config's deleteGateway straight away; with config null the tap does
            // nothing.
            config?.deleteGateway()
        }
    }

    /** The set-up (save) click: the form's fields go into the gateway's details, and the secure key is saved with them. */
    fun onSetUpClick() {
        // Returns without saving anything once the view is gone.
        val b = binding ?: return
        // The fields are written into config's braintreeConfig object; when config or that object
        // is null the whole block is skipped.
        config?.braintreeConfig?.apply {
            setLocationId(b.locationIdEditText.text.toString())
            setApiLoginId(b.apiLoginIdEdittext.text.toString())
            setAccessId(b.accessIdEditText.text.toString())
            setOrganizationId(b.forteOrgIdEditText.text.toString())
            // The gateway name is set to forte on every save.
            gatewayName = "forte"
            val position = b.currencySpinner.selectedItemPosition
            // Position 0 is the hint, so takeIf leaves the currency unset; otherwise position p
            // maps to list index p - 1, e.g. position 2 gives it[1]. The list is fetched again, so
            // it must be in the same order as the one populateCurrencies showed.
            config?.currencyProvider?.forteCurrencies()?.takeIf { position > 0 }?.let { setCurrencyId(it[position - 1].currency_id) }
            // The primary option follows the bank checkbox and the secondary one follows the
            // credit card checkbox.
            setPaymentOptions(GatewayOptions().apply { setPrimaryOption(b.bankCheckbox.isChecked); setSecondaryOption(b.creditCardCb.isChecked) })
        }
        // Outside the apply, so it runs even when config or braintreeConfig is null; the key is
        // stored under the name password_field1.
        savePasswordField(b.secureKeyEditText.text.toString(), "password_field1")
    }

    override fun showLoading(isShow: Boolean) {
        // Loading and form are exclusive: true shows only the spinner and hides the fields and the
        // save bar, and false restores them and hides the spinner.
        if (isShow) {
            binding?.fieldsContainer?.visibility = View.GONE
            binding?.loadingSpinner?.root?.visibility = View.VISIBLE
            binding?.saveBtnLayout?.visibility = View.GONE
        } else {
            binding?.loadingSpinner?.root?.visibility = View.GONE
            binding?.fieldsContainer?.visibility = View.VISIBLE
            binding?.saveBtnLayout?.visibility = View.VISIBLE
        }
    }

    override fun refreshData() {
        binding?.let { setUpWebView(it.webView) }
        // The delete button is only made visible here, for a configured gateway; currencies load
        // on both branches.
        if (config?.isConfigured == true) {
            binding?.deleteBtn?.visibility = View.VISIBLE
            populateCurrencies()
        } else {
            populateCurrencies()
        }
    }

    fun populateCurrencies() {
        val list =
            config
                ?.currencyProvider
                ?.forteCurrencies()
        // A null config, currencyProvider or forteCurrencies list skips the fill and leaves the
        // spinner's adapter unchanged.
        list?.let {
            val charSequences = arrayOfNulls<String>(it.size + 1)
            // Slot 0 is the select-a-currency hint, one more than the list size: four currencies
            // give five entries, with names at 1 to 4.
            charSequences[0] = getString(R.string.zohoinvoice_android_select_a_currency)
            var i = 1
            for (currency in it) {
                // i starts at 1, so spinner position p holds list item p - 1; onSetUpClick relies
                // on this offset when it reads the currency id.
                charSequences[i++] = currency.currency_name_formatted
            }
            binding?.currencySpinner?.adapter =
                HintSpinnerAdapter(
                    mActivity,
                    charSequences,
                    true,
                )
            // Starting on the hint means no currency counts as chosen until the user picks one,
            // and onSetUpClick then sets none.
            binding?.currencySpinner?.setSelection(0)
        }
    }
}
