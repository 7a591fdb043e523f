/*
 * Builds and runs the Authorize gateway set-up screen. onCreateView inflates the layout, checks
 * that each required view is there and gathers them into one binding. onViewCreated then wires the
 * back, save and delete buttons and stores the fragment in the inherited setUpView. refreshData
 * hands the web view to setUpWebView, shows delete for a configured gateway and fills the currency
 * spinner from config's currencyProvider, while showLoading swaps the form for a spinner. The
 * binding exists from onCreateView until onDestroyView, and every use of it here is null-safe, so
 * calls that arrive after the view is gone change no views.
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
import app.databinding.AuthorizeSetUpBinding
import app.databinding.LoadingSpinnerBinding2

import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularCheckBox
import com.zoho.finance.views.RobotoRegularEditText
import com.zoho.finance.views.insets.InsetAwareLinearLayout

import paymentgateway.BaseFragment
import paymentgateway.SetUpView

class AuthorizeSetUpFragment : BaseFragment(), SetUpView {
    /**
     * Null before onCreateView and after onDestroyView or onDestroy; each method reads it through
     * ?. or let and never assumes it is set.
     */
    var binding: AuthorizeSetUpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent and attachToRoot false, so the root gets no layout params from a
        // container; the layoutInflater property is used, not the inflater argument.
        val rootView = layoutInflater.inflate(R.layout.authorize_set_up_layout, null, false)
        // Look up every required view; the id of the first one missing is reported.
        var missingId = R.id.api_login_id_edittext
        val apiLoginIdEdittext = ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.api_login_id_edittext)
        if (apiLoginIdEdittext != null) {
            missingId = R.id.backBtn
            val backBtn = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.backBtn)
            if (backBtn != null) {
                missingId = R.id.bank_checkbox
                // missingId is set just before each lookup, so a failed lookup still names its
                // view: if bank_checkbox is absent, control drops out of the nesting with
                // missingId equal to R.id.bank_checkbox.
                val bankCheckbox = ViewBindings.findChildViewById<RobotoRegularCheckBox>(rootView, R.id.bank_checkbox)
                if (bankCheckbox != null) {
                    missingId = R.id.credit_card_cb
                    val creditCardCb = ViewBindings.findChildViewById<RobotoRegularCheckBox>(rootView, R.id.credit_card_cb)
                    if (creditCardCb != null) {
                        missingId = R.id.currency_spinner_authorize
                        val currencySpinner = ViewBindings.findChildViewById<Spinner>(rootView, R.id.currency_spinner_authorize)
                        if (currencySpinner != null) {
                            missingId = R.id.deleteBtn
                            val deleteBtn = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.deleteBtn)
                            if (deleteBtn != null) {
                                missingId = R.id.fields_container
                                val fieldsContainer = ViewBindings.findChildViewById<InsetAwareLinearLayout>(rootView, R.id.fields_container)
                                if (fieldsContainer != null) {
                                    missingId = R.id.loading_spinner
                                    val loadingSpinner = ViewBindings.findChildViewById<View>(rootView, R.id.loading_spinner)
                                    if (loadingSpinner != null) {
                                        // The loading spinner is an included layout whose root
                                        // must be a LinearLayout; any other root makes this cast
                                        // throw ClassCastException rather than the missing-view
                                        // error.
                                        val loadingSpinnerBinding = LoadingSpinnerBinding2(loadingSpinner as LinearLayout)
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
                                                    missingId = R.id.secure_transaction_edittext
                                                    val secureTransactionEdittext = ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.secure_transaction_edittext)
                                                    if (secureTransactionEdittext != null) {
                                                        missingId = R.id.web_view_authorize
                                                        val webView = ViewBindings.findChildViewById<WebView>(rootView, R.id.web_view_authorize)
                                                        if (webView != null) {
                                                            val rootLayout = rootView as RelativeLayout
                                                            // Arguments are positional and must follow
                                                            // AuthorizeSetUpBinding's constructor order; two
                                                            // checkboxes, two edit texts and two LinearLayouts
                                                            // share types, so a swap would still compile.
                                                            binding =
                                                                AuthorizeSetUpBinding(
                                                                    rootLayout,
                                                                    apiLoginIdEdittext,
                                                                    backBtn,
                                                                    bankCheckbox,
                                                                    creditCardCb,
                                                                    currencySpinner,
                                                                    deleteBtn,
                                                                    fieldsContainer,
                                                                    loadingSpinnerBinding,
                                                                    saveBtn,
                                                                    saveBtnLayout,
                                                                    secureTransactionEdittext,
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
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated and cleared again in onDestroy.
        setUpView = this
        // Back goes through the activity's OnBackPressedDispatcher, so enabled back callbacks get
        // the press before the default handling; with no activity the tap does nothing.
        binding?.backBtn?.setOnClickListener {
            mActivity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding?.saveBtn?.setOnClickListener {
            // Save hands off to config's saveDetails; with config null the tap does nothing.
            config?.saveDetails()
        }
        // Delete asks before it deletes.
        binding?.deleteBtn?.setOnClickListener(com.zoho.invoice.launcher.ActionClickListener(this, 6))
    }

    override fun refreshData() {
        binding?.let { setUpWebView(it.webView) }
        // The delete button is only made visible here, for a configured gateway, and nothing in
        // this class hides it. Currencies load on both branches.
        if (config?.isConfigured == true) {
            binding?.deleteBtn?.visibility = View.VISIBLE
            populateCurrencies()
        } else {
            populateCurrencies()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references along with the view hierarchy, while the fragment itself may
        // live on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // setUpView is cleared before config's detachView runs.
        setUpView = null
        config?.detachView()
    }

    override fun showLoading(isShow: Boolean) {
        // Loading and form are exclusive. true shows only the spinner and hides the fields and the
        // save bar; false shows them and hides the spinner.
        if (isShow) {
            binding?.loadingSpinner?.root?.visibility = View.VISIBLE
            binding?.fieldsContainer?.visibility = View.GONE
            binding?.saveBtnLayout?.visibility = View.GONE
        } else {
            binding?.loadingSpinner?.root?.visibility = View.GONE
            binding?.fieldsContainer?.visibility = View.VISIBLE
            binding?.saveBtnLayout?.visibility = View.VISIBLE
        }
    }

    fun populateCurrencies() {
        // Does nothing when config, its currencyProvider or the authorizeCurrencies list is null;
        // the spinner then keeps whatever adapter it had.
        config?.currencyProvider?.let { currencyProvider ->
            currencyProvider.authorizeCurrencies()?.let { list ->
                val charSequences = arrayOfNulls<String>(list.size + 1)
                // Slot 0 holds the select-a-currency hint, so the array is one longer than the
                // list: three currencies give four entries, with names at 1 to 3.
                charSequences[0] = getString(R.string.zohoinvoice_android_select_a_currency)
                var i = 1
                for (currency in list) {
                    // i starts at 1, so each name sits one past its list index; spinner position p
                    // therefore matches list index p - 1.
                    charSequences[i++] = currency.currency_name_formatted
                }
                binding?.currencySpinner?.adapter =
                    HintSpinnerAdapter(
                        mActivity,
                        charSequences,
                        true,
                    )
                // Position 0 is the hint, so after every fill the spinner starts with no currency
                // chosen.
                binding?.currencySpinner?.setSelection(0)
            }
        }
    }
}
