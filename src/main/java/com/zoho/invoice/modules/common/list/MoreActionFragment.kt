/*
 * Shows a customer's contact name, email, phone and mobile above a list of action rows, swapping
 * in a progress spinner while a request runs. onCreateView binds the layout by hand into
 * MoreActionBinding. onViewCreated then builds a MoreActionPresenter registered as the network
 * callback of an API controller, reads the entity name and customer from the arguments, and
 * inflates the rows. The presenter reports back through the ListActionCallback methods, and
 * onRefresh puts the menu back in place of the spinner.
 */
package com.zoho.invoice.modules.common.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.constants.Constants
import app.databinding.LoadingSpinnerBinding
import com.zoho.invoice.modules.common.list.MoreActionBinding
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.ActionClickListener
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.list.CustomersList
import com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui.AutoCompleteDialogClickListener
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.NumberUtils

class MoreActionFragment : BaseFragment(), ListActionCallback {
    /**
     * Null until onCreateView binds every view, so each view access uses a safe call and does
     * nothing without a binding.
     */
    var binding: MoreActionBinding? = null
    var presenter: MoreActionPresenter? = null

    /**
     * Hides the spinner and shows the menu; showLoading does the reverse.
     */
    override fun onRefresh() {
        binding?.progressBar?.contentLayout?.visibility = View.GONE
        binding?.menuOptions?.visibility = View.VISIBLE
    }

    fun showLoading() {
        binding?.progressBar?.contentLayout?.visibility = View.VISIBLE
        binding?.menuOptions?.visibility = View.GONE
    }

    override fun showMessage(msg: String) {
        DialogHelper.showSingleButtonDialog(requireContext(), "",
                msg, R.string.zohoinvoice_android_common_ok,
                AutoCompleteDialogClickListener(this, 1))
    }


    override fun handleNetworkError(errorCode: Int, error: String?) {
        // Restores the menu first so the spinner is not left showing under the dialog; a null
        // error becomes an empty message.
        onRefresh()
        DialogHelper.showSingleButtonDialog(requireContext(),"", error ?: ""
        , R.string.zohoinvoice_android_common_ok, DismissRefreshListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.entity_more_action_fragment, container, false)
        // Tracks the id being looked up, for the error message when a view is missing
        var missingId = R.id.email_id
        // Lookups run in a fixed order (email, menu options, mobile, name, phone, progress), and
        // the nesting stops at the first one that returns null.
        val emailText = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.email_id)
        if (emailText != null) {
            missingId = R.id.menu_options
            val menuOptions = ViewBindings.findChildViewById<LinearLayout>(view, R.id.menu_options)
            if (menuOptions != null) {
                missingId = R.id.mobile_number
                val mobileText = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.mobile_number)
                if (mobileText != null) {
                    missingId = R.id.name
                    val nameText = ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.name)
                    if (nameText != null) {
                        missingId = R.id.phone_number
                        val phoneText = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.phone_number)
                        if (phoneText != null) {
                            missingId = R.id.progress_bar
                            val progressView = ViewBindings.findChildViewById<View>(view, R.id.progress_bar)
                            if (progressView != null) {
                                val progressBar = LoadingSpinnerBinding.bind(progressView)
                                // Assumes the layout root is a LinearLayout; any other root throws
                                // ClassCastException.
                                val rootLayout = view as LinearLayout
                                binding = MoreActionBinding(rootLayout, emailText, menuOptions, mobileText, nameText, phoneText, progressBar)
                                return rootLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup above returned null; missingId names that view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // A new presenter is built on every view creation, and its API controller gets the
        // application context, not the activity.
        val presenter = MoreActionPresenter()
        val zIApiController = ZIApiController(mActivity.applicationContext)
        // customers is the default, kept when there are no arguments or the entity key is missing.
        var entityName = "customers"
        presenter.entityName = "customers"
        presenter.mAPIRequestController = zIApiController
        // The presenter, as a ResponseCallback, is registered as the controller's network
        // callback.
        presenter.mAPIRequestController.setNetworkCallback(presenter)
        if (bundle != null) {
            entityName = bundle.getString("entity")?: "customers"
            presenter.entityName = entityName
            // Precondition: any arguments bundle must hold a CustomersList under detailsKey,
            // because a missing or other value fails this non-null cast.
            presenter.customer = bundle[Constants.detailsKey] as CustomersList
        }
        this.presenter = presenter
        presenter.attachView(this)

        // Read again with a safe cast, so the header fields are filled only when a CustomersList
        // is present.
        val customer = arguments?.get(Constants.detailsKey) as? CustomersList
        if (customer != null) {
            binding?.nameText?.text = customer.contact_name
            val email = customer.email
            // A null or blank email shows a dash.
            binding?.emailText?.text =
                if (email != null && NumberUtils.hasText(email)) {
                    customer.email
                } else{
                    "-"
                }
            val phoneFormatted = customer.phone_formatted
            // The phone row is shown with a phone icon only when the formatted number has text;
            // otherwise GONE removes it from the layout.
            if (phoneFormatted != null
                && NumberUtils.hasText(phoneFormatted)) {
                binding?.phoneText?.let { phoneNumber ->
                    phoneNumber.visibility = View.VISIBLE
                    phoneNumber.text = customer.phone_formatted
                    phoneNumber.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.user_phone_drawable
                        ), null, null, null)
                }
            } else {
                binding?.phoneText?.visibility = View.GONE
            }
            val mobileFormatted = customer.mobile_formatted
            // Same rule for the mobile row, with the filled mobile icon.
            if (mobileFormatted != null
                && NumberUtils.hasText(mobileFormatted)) {
                binding?.mobileText?.let { mobileNumber ->
                    mobileNumber.visibility = View.VISIBLE
                    mobileNumber.text = customer.mobile_formatted
                    mobileNumber.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            mActivity,
                            R.drawable.ic_mobile_filled
                        ), null, null, null)
                }
            } else {
                binding?.mobileText?.visibility = View.GONE
            }
        }
        // Four rows in order: email, statement, an active/inactive toggle, and delete. A row's
        // index becomes both its view id and its insert position.
        val menuItemList = ArrayList<Pair<Int,String>>()
        menuItemList.add(Pair(R.drawable.ic_zb_einvoice_failed,"Email Customer"))
        menuItemList.add(Pair(R.drawable.ic_zb_einvoice_failed,"Statement"))
        // A null customer or any status other than active gives the Mark as Active row.
        if (customer?.status == "active"){
            menuItemList.add(Pair(R.drawable.ic_zb_einvoice_failed,"Mark as Inactive"))
        } else {
            menuItemList.add(Pair(R.drawable.ic_zb_einvoice_failed,"Mark as Active"))
        }
        menuItemList.add(Pair(R.drawable.ic_zb_einvoice_failed,"Delete"))
        for (item in menuItemList.withIndex()) {
            // Inflated with the menu container as parent for layout params but not attached;
            // addView attaches it below.
            val menuOptionView = mActivity.layoutInflater.inflate(R.layout.entity_more_option_item_layout,binding?.menuOptions,false)
            var missingId = R.id.menu_icon
            val menuIcon = ViewBindings.findChildViewById<AppCompatImageView>(menuOptionView, R.id.menu_icon)
            if (menuIcon != null) {
                missingId = R.id.menu_name
                val menuName = ViewBindings.findChildViewById<RobotoMediumTextView>(menuOptionView, R.id.menu_name)
                if (menuName != null) {
                    val menuOptionLayout = menuOptionView as LinearLayout
                    menuIcon.setImageDrawable(
                        ContextCompat.getDrawable(mActivity,item.value.first))
                    menuName.text = item.value.second
                    // Each row's id is its index, 0 to 3 here. Each row gets its own
                    // ActionClickListener built from this fragment, the customer and 1.
                    menuOptionLayout.id = item.index
                    menuOptionLayout.setOnClickListener(ActionClickListener(this, customer, 1))
                    try {
                        // Inserting at item.index keeps the rows in list order. If addView throws,
                        // that row is left out and a toast is shown. The exception is recorded as
                        // a non-fatal when the app delegate has it enabled, and the loop moves on
                        // to the next row.
                        binding?.menuOptions?.addView(menuOptionLayout,item.index)
                    } catch (e: Exception) {
                        val appDelegate: BaseAppDelegate? = BaseAppDelegate.instance
                        if (appDelegate != null && appDelegate.isAppticsEnabled) {
                            AppticsNonFatals.record(e, null)
                        }
                        Toast.makeText(mActivity,R.string.item_add_exception_message,Toast.LENGTH_SHORT).show()
                    }
                    // continue skips the throw below, which is reached only when a row's icon or
                    // name view is missing.
                    continue
                }
            }
            throw NullPointerException("Missing required view with ID: " + menuOptionView.resources.getResourceName(missingId))
        }
    }

}
