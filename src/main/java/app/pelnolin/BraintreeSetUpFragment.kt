/*
 * Builds and runs the Braintree gateway set-up screen. onCreateView checks each required view,
 * including the client secret, merchant, private and public key fields, and gathers them into one
 * binding. onViewCreated stores the fragment in the inherited setUpView and wires the buttons;
 * save and delete go to listener objects built with this fragment. refreshData hands the web view
 * to setUpWebView, shows delete for a configured gateway and loads the Braintree currency list
 * into the spinner, while showLoading swaps the form for a spinner. onDestroyView drops the view
 * references, and onDestroy also clears setUpView and detaches config.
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
import app.databinding.BraintreeSetUpBinding
import app.databinding.LoadingSpinnerBinding2

import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularEditText
import com.zoho.finance.views.insets.InsetAwareLinearLayout

import paymentgateway.BaseFragment
import paymentgateway.SetUpView

class BraintreeSetUpFragment :
    BaseFragment(),
    SetUpView {
    /**
     * Null before onCreateView and after onDestroyView or onDestroy; every use in this class goes
     * through ?. or let, so late calls touch no views.
     */
    var binding: BraintreeSetUpBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent and attachToRoot false, so no container layout params are
        // applied; the layoutInflater property is used rather than the inflater argument.
        val rootView = layoutInflater.inflate(R.layout.braintree_set_up_layout, null, false)
        // Look up every required view; the id of the first one missing is reported.
        var missingId = R.id.backBtn
        val backBtn = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.backBtn)
        if (backBtn != null) {
            missingId = R.id.client_secret_key_edittext
            val clientSecretKeyEdittext = ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.client_secret_key_edittext)
            if (clientSecretKeyEdittext != null) {
                missingId = R.id.currency_spinner_braintree
                // missingId always names the view being looked up: if currency_spinner_braintree
                // is absent, control drops out of the nesting with missingId equal to that id, and
                // the throw below names it.
                val currencySpinner = ViewBindings.findChildViewById<Spinner>(rootView, R.id.currency_spinner_braintree)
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
                                // The included spinner layout's root must be a LinearLayout;
                                // otherwise this cast throws ClassCastException before any
                                // missing-view message.
                                val loadingSpinnerBinding = LoadingSpinnerBinding2(loadingSpinner as LinearLayout)
                                missingId = R.id.merchant_account_id_edittext
                                // Only checked for presence; the binding's merchant id field is
                                // the merchat_id_edit_text view looked up next.
                                if (ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.merchant_account_id_edittext) != null) {
                                    missingId = R.id.merchat_id_edit_text
                                    val merchantIdEditText = ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.merchat_id_edit_text)
                                    if (merchantIdEditText != null) {
                                        missingId = R.id.private_edittext
                                        val privateEdittext = ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.private_edittext)
                                        if (privateEdittext != null) {
                                            missingId = R.id.publickey_edittext
                                            val publickeyEdittext = ViewBindings.findChildViewById<RobotoRegularEditText>(rootView, R.id.publickey_edittext)
                                            if (publickeyEdittext != null) {
                                                missingId = R.id.save_btn
                                                val saveBtn = ViewBindings.findChildViewById<RobotoMediumTextView>(rootView, R.id.save_btn)
                                                if (saveBtn != null) {
                                                    missingId = R.id.save_btn_layout
                                                    val saveBtnLayout = ViewBindings.findChildViewById<InsetAwareLinearLayout>(rootView, R.id.save_btn_layout)
                                                    if (saveBtnLayout != null) {
                                                        missingId = R.id.scroll_view
                                                        // Only checked for presence; the scroll view is not
                                                        // passed into the binding.
                                                        if (ViewBindings.findChildViewById<ScrollView>(rootView, R.id.scroll_view) != null) {
                                                            missingId = R.id.web_view_braintree
                                                            val webView = ViewBindings.findChildViewById<WebView>(rootView, R.id.web_view_braintree)
                                                            if (webView != null) {
                                                                val rootLayout = rootView as RelativeLayout
                                                                // Arguments are positional and must match
                                                                // BraintreeSetUpBinding's constructor order; four
                                                                // RobotoRegularEditText fields and two LinearLayouts
                                                                // share types, so a swapped pair would still
                                                                // compile.
                                                                binding =
                                                                    BraintreeSetUpBinding(
                                                                        rootLayout,
                                                                        backBtn,
                                                                        clientSecretKeyEdittext,
                                                                        currencySpinner,
                                                                        deleteBtn,
                                                                        fieldsContainer,
                                                                        loadingSpinnerBinding,
                                                                        merchantIdEditText,
                                                                        privateEdittext,
                                                                        publickeyEdittext,
                                                                        saveBtn,
                                                                        saveBtnLayout,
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
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // package:type/name form so the exception names the view.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references with the view hierarchy; the fragment may outlive it.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // setUpView and the binding are both cleared before config's detachView runs.
        setUpView = null
        binding = null
        config?.detachView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Set only after super.onViewCreated; onDestroy clears it.
        setUpView = this
        // Goes through the activity's OnBackPressedDispatcher, so enabled back callbacks see the
        // press first; with no activity the tap does nothing.
        binding?.backBtn?.setOnClickListener {
            mActivity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Save checks the form and puts it into the config first; delete asks before it deletes.
        binding?.saveBtn?.setOnClickListener(com.zoho.accounts.zohoaccounts.DialogActionClickListener(this, 5))
        binding?.deleteBtn?.setOnClickListener(com.google.android.material.search.d(this, 8))
    }

    /** The back button's action: leaves the screen as system back does. */
    fun onActionClicked() {
        // Takes the same dispatcher path as the back button listener, so enabled back callbacks
        // run before the default handling.
        mActivity.onBackPressedDispatcher.onBackPressed()
    }

    override fun showLoading(isShow: Boolean) {
        // Loading and form are exclusive: true shows only the spinner and hides the fields and the
        // save bar, and false does the reverse.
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

    override fun refreshData() {
        binding?.let { setUpWebView(it.webView) }
        // Only a configured gateway gets the delete button shown, and nothing here hides it again;
        // the currency list is loaded on both branches.
        if (config?.isConfigured == true) {
            binding?.deleteBtn?.visibility = View.VISIBLE
            populateCurrencies()
        } else {
            populateCurrencies()
        }
    }

    fun populateCurrencies() {
        // Skipped entirely when config, its currencyProvider or the braintreeCurrencies list is
        // null, leaving the spinner's adapter as it was.
        config?.currencyProvider?.let { currencyProvider ->
            currencyProvider.braintreeCurrencies()?.let { list ->
                val charSequences = arrayOfNulls<String>(list.size + 1)
                // Index 0 is the select-a-currency hint, so the array has one more slot than the
                // list: two currencies give three entries, with names at 1 and 2.
                charSequences[0] = getString(R.string.zohoinvoice_android_select_a_currency)
                var i = 1
                for (currency in list) {
                    // i starts at 1, so spinner position p shows list item p - 1.
                    charSequences[i++] = currency.currency_name_formatted
                }
                binding?.currencySpinner?.adapter =
                    HintSpinnerAdapter(
                        mActivity,
                        charSequences,
                        true,
                    )
                // Selecting the hint means every fill starts with no currency chosen.
                binding?.currencySpinner?.setSelection(0)
            }
        }
    }
}
