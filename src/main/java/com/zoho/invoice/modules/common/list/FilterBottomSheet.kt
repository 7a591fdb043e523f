/*
 * Runs a filter sheet with a period, a transaction type and a status, plus start and end dates for
 * a custom period. onCreateView binds the views by hand and fails at once if one is missing.
 * onViewCreated then reads the current choices from the arguments and wires a FilterPresenter to
 * the database and the API controller. It fills the spinners, with the status labels taking counts
 * when cached data fits, and sends request 177. The presenter later calls back onNoData on
 * success, or setLoading(false) and handleNetworkError on failure, to replace the period spinner's
 * placeholder or to show an error.
 */
package com.zoho.invoice.modules.common.list

import app.di.HintSpinnerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.zoho.invoice.modules.common.list.ActionClickListener2
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareLinearLayout
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.DialogActionClickListener2
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.handler.dialog.DatePickerHelper
import com.zoho.invoice.model.list.ewaybill.EWayBillsFilterDetails
import com.zoho.invoice.util.AppUtil
import database.DatabaseAccessor
import app.databinding.EWayBillFilterBinding
import databinding.EWayBillFilterTitleBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FilterBottomSheet : BaseFragment(),
    DatePickerHelper.DateSelectionListener,
    ListStateCallback {

    /**
     * Assigned in onCreateView, which runs before onViewCreated and before any presenter callback
     * that touches the views.
     */
    lateinit var binding: EWayBillFilterBinding
    lateinit var mPresenter: FilterPresenter
    /**
     * These hold the incoming "period", "type" and "status" argument keys and are null when the
     * argument is absent; they pick the first selection of their spinners.
     */
    var period: String? = null
    var transactionType: String? = null
    var status: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.filter_bottom_sheet, container, false)
        // Binds the layout by hand; the first missing view is reported by its resource name
        var missingId = R.id.date_divider
        // Each check sets missingId to the view it is about to look for, so the
        // NullPointerException at the end of the chain names the first view not found. Some views
        // are only checked and never stored in the binding.
        if (ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.date_divider) != null) {
            missingId = R.id.e_way_bill_filter_layout
            if (ViewBindings.findChildViewById<InsetAwareLinearLayout>(view, R.id.e_way_bill_filter_layout) != null) {
                missingId = R.id.e_way_bill_filter_title_layout
                val titleView = ViewBindings.findChildViewById<View>(view, R.id.e_way_bill_filter_title_layout)
                if (titleView != null) {
                    // The close and save views are looked up inside the title layout, not the
                    // root, so their failures are tracked apart in missingTitleId and reported
                    // through titleView's resources.
                    var missingTitleId = R.id.close
                    val close = ViewBindings.findChildViewById<ImageView>(titleView, R.id.close)
                    if (close != null) {
                        missingTitleId = R.id.save
                        val save = ViewBindings.findChildViewById<RobotoRegularTextView>(titleView, R.id.save)
                        if (save != null) {
                            val titleBinding = EWayBillFilterTitleBinding(titleView as RelativeLayout, close, save)
                            missingId = R.id.end_date
                            val endDate = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.end_date)
                            if (endDate != null) {
                                missingId = R.id.start_date
                                val startDate = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.start_date)
                                if (startDate != null) {
                                    missingId = R.id.transaction_date_range_layout
                                    val dateRangeLayout = ViewBindings.findChildViewById<LinearLayout>(view,
                                        R.id.transaction_date_range_layout)
                                    if (dateRangeLayout != null) {
                                        missingId = R.id.transaction_period_error_message
                                        val periodErrorMessage = ViewBindings.findChildViewById<RobotoRegularTextView>(view,
                                            R.id.transaction_period_error_message)
                                        if (periodErrorMessage != null) {
                                            missingId = R.id.transaction_period_layout
                                            if (ViewBindings.findChildViewById<LinearLayout>(view,
                                                    R.id.transaction_period_layout) != null) {
                                                missingId = R.id.transaction_period_spinner
                                                val periodSpinner = ViewBindings.findChildViewById<Spinner>(view,
                                                    R.id.transaction_period_spinner)
                                                if (periodSpinner != null) {
                                                    missingId = R.id.transaction_status_layout
                                                    if (ViewBindings.findChildViewById<LinearLayout>(view,
                                                            R.id.transaction_status_layout) != null) {
                                                        missingId = R.id.transaction_status_spinner
                                                        val statusSpinner = ViewBindings.findChildViewById<Spinner>(view,
                                                            R.id.transaction_status_spinner)
                                                        if (statusSpinner != null) {
                                                            missingId = R.id.transaction_type_layout
                                                            if (ViewBindings.findChildViewById<LinearLayout>(view,
                                                                    R.id.transaction_type_layout) != null) {
                                                                missingId = R.id.transaction_type_spinner
                                                                val typeSpinner = ViewBindings.findChildViewById<Spinner>(view,
                                                                    R.id.transaction_type_spinner)
                                                                if (typeSpinner != null) {
                                                                    val rootLayout = view as LinearLayout
                                                                    binding = EWayBillFilterBinding(rootLayout, titleBinding,
                                                                        endDate, startDate, dateRangeLayout, periodErrorMessage,
                                                                        periodSpinner, statusSpinner, typeSpinner)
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
                            // Reached when a view after the title layout is missing; missingId
                            // then names that view.
                            throw NullPointerException(
                                "Missing required view with ID: " + view.resources.getResourceName(missingId)
                            )
                        }
                    }
                    // Reached when close or save is missing inside the title layout.
                    throw NullPointerException(
                        "Missing required view with ID: " + titleView.resources.getResourceName(missingTitleId)
                    )
                }
            }
        }
        // Reached when date_divider, the filter layout or the title layout itself is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        period = arguments?.getString("period")
        transactionType = arguments?.getString("type")
        status = arguments?.getString("status")

        val dbAccessor = DatabaseAccessor(mActivity.applicationContext)
        val apiController = ZIApiController(mActivity.applicationContext)
        val presenter = FilterPresenter()
        presenter.mDataBaseAccessor = dbAccessor
        presenter.mAPIRequestController = apiController
        // The presenter is registered as the network callback and attached as this view's
        // presenter before the request below is sent, so its response can reach onNoData or
        // setLoading.
        presenter.mAPIRequestController.setNetworkCallback(presenter)
        mPresenter = presenter
        presenter.attachView(this)

        // Until the date templates arrive, the period spinner holds a single placeholder item with
        // the today label, and onNoData swaps it later.
        var datErFilterList = ArrayList<String>()
        datErFilterList.add(mActivity.resources.getString(R.string.zohoinvoice_android_timesheet_list_toDay))
        binding.periodSpinner.adapter = HintSpinnerAdapter(
            mActivity, datErFilterList
        )

        // Shows the fetching message in the hint color while request 177 is pending.
        setLoading(true)

        val typeArray =
            mActivity.resources.getStringArray(R.array.transaction_type)
        binding.typeSpinner.adapter =
            HintSpinnerAdapter(mActivity, typeArray, false)

        val typeKeyArray =
            mActivity.resources.getStringArray(R.array.transaction_type_key)
        // An unknown or absent type gives indexOf -1, and takeIf turns both -1 and 0 into
        // selection 0. For example, a null transactionType selects the first item.
        binding.typeSpinner.setSelection(
            typeKeyArray.indexOf(transactionType)
                .takeIf { it > 0 } ?: 0
        )

        // The cached filter status list is read from the database. The safe cast yields null when
        // nothing of that type is stored, and the labels then stay plain.
        val filterDetails =
            presenter.mDataBaseAccessor.getObjectArrayFromDB("eway_bill_filter_status")
                as? ArrayList<EWayBillsFilterDetails>

        val statusArray =
            mActivity.resources.getStringArray(R.array.e_way_bills_status)
        val statusKeys =
            mActivity.resources.getStringArray(R.array.e_way_bills_status_key)

        // Counts are shown only when the cached list has exactly as many entries as there are
        // status labels. Each label is matched by its key at the same index against filter_type.
        val adapter = if (filterDetails != null &&
            filterDetails.size == statusArray.size
        ) {
            HintSpinnerAdapter(
                mActivity,
                statusArray.mapIndexedTo(ArrayList(filterDetails.size)) { index, status ->

                    val filtered = filterDetails
                        .filter { it.filter_type == statusKeys[index] }
                    val selectedFilter = filtered[0]

                    "$status (${selectedFilter.count})"
                }
            )
        } else {
            HintSpinnerAdapter(
                mActivity,
                statusArray,
                false
            )
        }

        binding.statusSpinner.adapter = adapter

        // Same rule as the type spinner: a status key not found, or found at index 0, selects the
        // first item.
        binding.statusSpinner.setSelection(
            statusKeys.indexOf(status)
                .takeIf { it > 0 } ?: 0
        )

        // Both dates start as today, formatted with the app's date format and the device locale.
        // onDateSelected overwrites them when a date is picked.
        binding.startDate.text =
            SimpleDateFormat(AppUtil.getDateFormat(mActivity), Locale.getDefault())
                .format(Date(Calendar.getInstance().timeInMillis))

        binding.endDate.text =
            SimpleDateFormat(AppUtil.getDateFormat(mActivity), Locale.getDefault())
                .format(Date(Calendar.getInstance().timeInMillis))

        binding.startDate.setOnClickListener(com.zoho.accounts.zohoaccounts.ActionClickListener(this, 2))

        binding.endDate.setOnClickListener(com.zoho.accounts.zohoaccounts.SafeActionClickListener(this, 1))

        // This listener is attached while the spinner still has the placeholder, so it also reacts
        // to the selection made in onNoData.
        binding.periodSpinner.onItemSelectedListener = DateRangeSelectionListener(this)

        // Requests the date templates; the response fills the period spinner
        mPresenter.mAPIRequestController.sendGETRequest(177)

        binding.titleLayout.save.setOnClickListener(DialogActionClickListener2(this, 1))

        binding.titleLayout.close.setOnClickListener(ActionClickListener2(this, 4))
    }

    /**
     * Called by the presenter after the date templates are parsed. It hides the status message and
     * loads the full date range list into the period spinner.
     */
    override fun onNoData() {
        binding.periodErrorMessage.visibility = View.GONE

        val adapter = HintSpinnerAdapter(
            mActivity,
            mActivity.resources.getStringArray(R.array.date_ranges),
            false
        )

        binding.periodSpinner.adapter = adapter

        val keys = mActivity.resources.getStringArray(R.array.date_ranges_keys)

        // A null period is searched as an empty string. A key not found (-1) or found at index 0
        // selects the first item, and so does an adapter with at most one item.
        val index = keys.indexOf(period ?: "")

        binding.periodSpinner.setSelection(
            if (index > 0 && (binding.periodSpinner.adapter?.count ?: 0) > 1) index else 0
        )

    }

    /**
     * Writes the picked date into the view passed in; views that are not TextViews are left
     * unchanged.
     */
    override fun onDateSelected(tv: View?, date: String) {
        if (tv is TextView) tv.text = date
    }

    override fun handleNetworkError(errorCode: Int, error: String?) {
        ErrorDialogHandler.showErrorDialogWithDefaults(
            mActivity,
            errorCode,
            error
        )
    }

    /**
     * Both branches keep the message visible. True shows the fetching text in the hint color, and
     * false replaces it with the period error text in the danger color.
     */
    override fun setLoading(shouldStart: Boolean) {
        if (shouldStart) {

            binding.periodErrorMessage.visibility = View.VISIBLE
            binding.periodErrorMessage.text = mActivity.getString(R.string.fetching_details)
            binding.periodErrorMessage.setTextColor(ContextCompat.getColor(mActivity, R.color.hint_color))

        } else {
            binding.periodErrorMessage.visibility = View.VISIBLE
            binding.periodErrorMessage.text =
                mActivity.resources.getString(R.string.zb_ewaybill_period_filter_error_message)
            binding.periodErrorMessage.setTextColor(ContextCompat.getColor(mActivity, R.color.text_danger))
        }
    }
}
