/*
 * Drives a list's more-actions panel. The panel switches between classic and compact layouts,
 * shows the record total for the current filter, and passes chosen actions back to the list.
 * onViewCreated builds a ListMoreActionsPresenter from the arguments, makes it the network
 * callback and attaches this fragment as its view. A total requested by fetchTotalCount with
 * request type 620 therefore comes back through the presenter into onSelectionChanged, or into
 * handleNetworkError on failure. Every action and view change is posted as a fragment result under
 * "_list_fragment" on the parent fragment manager, and view choices are also saved in the
 * "UserPrefs" preferences.
 */
package com.zoho.invoice.modules.common.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.PreferenceUtil
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.hasText
import database.DatabaseAccessor
import app.databinding.ListMoreActionsBinding
import app.einvoice.EInvoiceHelper
import insets.InsetsUtils
import util.CachedKeySet

@StabilityInferred(parameters = 0)
class ListMoreActionsFragment : BaseFragment(), ListErrorCallback {

    /**
     * Created and attached in onViewCreated and null before that, so fetchTotalCount does nothing
     * until then.
     */
    var presenter: ListMoreActionsPresenter? = null
    /**
     * Built by hand in onCreateView and cleared in onDestroy; every access goes through ?. so
     * calls after that are no-ops.
     */
    var binding: ListMoreActionsBinding? = null

    /**
     * Marks classic as selected, saves "classic_view" as the view preference and tells the parent
     * list to switch. showCompactView is its mirror image, so a change to one usually needs the
     * same change in the other.
     */
    fun showClassicView(){
        binding?.compacViewImage?.background = ContextCompat.getDrawable(requireContext(),
            R.drawable.ic_view_not_selected)
        binding?.classicViewImage?.background = ContextCompat.getDrawable(requireContext(),
            R.drawable.ic_view_selected)
        binding?.normalView?.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.zb_link_blue))
        binding?.compactView?.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.black_text_color))
        // Mode 0 is private mode, and this key is the one toggleActions reads back.
        PreferenceUtil.savePreference(requireContext().getSharedPreferences("UserPrefs", 0),
            "contact_view_preference", "classic_view")
        parentFragmentManager.setFragmentResult("_list_fragment", bundleOf("view_type" to "classic_view"))
    }

    /** Switches the list between its classic and compact views. */
    fun toggleActions() {
        // Any stored value other than "compact_view" counts as classic, including the empty
        // default when nothing was saved yet, so the first toggle selects compact.
        if (requireContext().getSharedPreferences("UserPrefs", 0).getString("contact_view_preference", "") == "compact_view") {
            showClassicView()
        } else {
            showCompactView()
        }
    }

    fun showCompactView(){
        binding?.compacViewImage?.background = ContextCompat.getDrawable(requireContext(),
            R.drawable.ic_view_selected)
        binding?.classicViewImage?.background = ContextCompat.getDrawable(requireContext(),
            R.drawable.ic_view_not_selected)
        binding?.normalView?.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.black_text_color))
        binding?.compactView?.setTextColor(ContextCompat.getColor(requireContext(),
            R.color.zb_link_blue))
        PreferenceUtil.savePreference(requireContext().getSharedPreferences("UserPrefs", 0),
            "contact_view_preference", "compact_view")
        parentFragmentManager.setFragmentResult("_list_fragment", bundleOf("view_type" to "compact_view"))
    }

    /**
     * Hides the count and shows the spinner until the presenter answers. The query is built from
     * "&"-prefixed parameters: for example, filter ("All", "Status.Active") on customers gives
     * "&filter_by=Status.Active&response_option=2".
     */
    fun fetchTotalCount(){
        binding?.listCountValue?.isVisible = false
        binding?.totalProgressBar?.isVisible = true
        presenter?.let { mPresenter ->
            val endpoint = APIUtil.getEndpointForModule(mPresenter.entity)
            // Customers and vendors pass their entity name directly; all other entities use the
            // endpoint from APIUtil.
            val entityStringForNumberFormat = when (mPresenter.entity) {
                "customers" -> "customers"
                "vendors" -> "vendors"
                else -> endpoint
            }
            val params = StringBuilder()
            // A filter is sent only when its value is non-null and hasText() holds; otherwise only
            // response_option goes out.
            if (mPresenter.selectedFilter != null &&
                mPresenter.selectedFilter?.second != null &&
                mPresenter.selectedFilter?.second?.hasText() == true) {
                // Inventory counting always sends filter_by=Assignee.Self and sends the status on
                // its own, skipping it for "Status.All". For example, "Status.Open" gives
                // "&filter_by=Assignee.Self&status=Status.Open".
                if (mPresenter.entity == "inventory_counting") {
                    params.append("&filter_by=Assignee.Self")
                    if (mPresenter.selectedFilter?.second != "Status.All") {
                        params.append("&status=${mPresenter.selectedFilter?.second}")
                    }
                } else {
                    params.append("&filter_by=${mPresenter.selectedFilter?.second}")
                }
            }

            params.append("&response_option=2")
            // Request type 620 is the one ListMoreActionsPresenter.notifySuccessResponse turns
            // into a total, so both numbers must stay the same.
            mPresenter.mAPIRequestController.getWithDefaults(620, entityStringForNumberFormat, params = params.toString())
        }
    }

    /**
     * Shows the total in bold, with the filter key in parentheses: 42 with key "All Customers"
     * shows a bold "42" and "(All Customers)". The background and click listener are removed, so a
     * loaded count no longer acts as a button for fetching again.
     */
    private fun refreshListSelectionCount(total: Int){
        binding?.totalProgressBar?.isVisible = false
        binding?.listCountValue?.isVisible = true
        binding?.listCountValue?.setTextColor(resources.getColor(R.color.zb_primary_text))
        binding?.listCountValue?.text = buildSpannedString { bold { append(total.toString()) } }
        binding?.listCountValue?.background = null
        binding?.filterSelected?.text = "(${presenter?.let { it.selectedFilter?.first ?: "" }})"
        binding?.listCountValue?.setOnClickListener(null)
    }

    override fun onSelectionChanged(count: Int) {
        refreshListSelectionCount(count)
    }

    /**
     * Restores the count view without clearing its click listener, so the user can tap it again to
     * retry after the error dialog.
     */
    override fun handleNetworkError(errorCode: Int, message: String?) {
        binding?.totalProgressBar?.isVisible = false
        binding?.listCountValue?.isVisible = true
        ErrorDialogHandler.showErrorDialogWithDefaults(mActivity, errorCode, message)
    }

    override val shouldApplyBottomSheetInsetsInRoot: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.list_more_actions_fragment, container, false)

        // Every listed view is required; the first missing one is reported by its resource name
        fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val bodyLayout = requireChild<ConstraintLayout>(R.id.body_layout)
        val classicViewImage = requireChild<AppCompatImageButton>(R.id.classic_view_image)
        val close = requireChild<AppCompatImageView>(R.id.close)
        val compacViewImage = requireChild<AppCompatImageButton>(R.id.compac_view_image)
        val compactView = requireChild<RobotoRegularTextView>(R.id.compact_view)
        val compactViewLayout = requireChild<LinearLayout>(R.id.compact_view_layout)
        requireChild<View>(R.id.divider_line)
        requireChild<View>(R.id.divider_line_header)
        val fetchBillsFromEtims = requireChild<RobotoRegularTextView>(R.id.fetch_bills_from_etims)
        val filterSelected = requireChild<RobotoRegularTextView>(R.id.filter_selected)
        requireChild<RobotoRegularTextView>(R.id.general_text)
        requireChild<RelativeLayout>(R.id.header)
        val listColumnCustomization = requireChild<RobotoRegularTextView>(R.id.list_column_customization)
        val listCountValue = requireChild<RobotoRegularTextView>(R.id.list_count_value)
        val manageCustomFields = requireChild<RobotoRegularTextView>(R.id.manage_custom_fields)
        val normalView = requireChild<RobotoRegularTextView>(R.id.normal_view)
        val normalViewLayout = requireChild<LinearLayout>(R.id.normal_view_layout)
        requireChild<LinearLayout>(R.id.total_count_layout)
        val totalProgressBar = requireChild<ProgressBar>(R.id.total_progress_bar)
        val uploadDocumentBtn = requireChild<RobotoRegularTextView>(R.id.upload_document_btn)
        requireChild<RobotoRegularTextView>(R.id.view_layout_text)

        // The layout's root must be a LinearLayout; any other root would make this cast throw.
        val root = view as LinearLayout
        binding = ListMoreActionsBinding(root, bodyLayout, classicViewImage, close, compacViewImage, compactView,
            compactViewLayout, fetchBillsFromEtims, filterSelected, listColumnCustomization, listCountValue,
            manageCustomFields, normalView, normalViewLayout, totalProgressBar, uploadDocumentBtn)
        return root
    }

    /**
     * Dropping the binding turns later UI updates, such as a late network answer, into no-ops.
     */
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { InsetsUtils.applyInsets(it.bodyLayout, 12, false) }
        val bundle = arguments
        val listPresenter = ListMoreActionsPresenter()
        // Set first because entity is lateinit and would throw if read unset when no arguments are
        // given.
        listPresenter.entity = "customers"
        listPresenter.mDataBaseAccessor = DatabaseAccessor(mActivity.applicationContext)
        listPresenter.mAPIRequestController = ZIApiController(mActivity.applicationContext)
        // Responses go to the presenter, which forwards them to the view attached below.
        listPresenter.mAPIRequestController.setNetworkCallback(listPresenter)

        // With arguments, a missing key or value becomes "", so selectedFilter is never null here
        // and fetchTotalCount's text check decides whether it is sent. Without arguments it stays
        // null.
        bundle?.let { args ->
            listPresenter.entity = args.getString("entity") ?: "customers"
            val key = args.getString("selectedFilterKey") ?: ""
            val value = args.getString("selectedFilterValue") ?: ""
            listPresenter.selectedFilter = Pair(key, value)
        }

        // presenter must be set and attached before the auto fetch below, since fetchTotalCount
        // does nothing while presenter is null.
        presenter = listPresenter
        listPresenter.attachView(this)
        // The custom-fields action is offered only for the customers entity.
        if (presenter?.entity == "customers" && "com.zoho.erp.manufacturing" != "com.zoho.zsm" && "com.zoho.erp.manufacturing" != "com.zoho.inventory") {
            binding?.manageCustomFields?.isVisible = true
        } else
            binding?.manageCustomFields?.isVisible = false

        binding?.fetchBillsFromEtims?.isVisible = EInvoiceHelper.isEtimsPortal(mActivity)
        // Each action button posts its "action" value to the list under "_list_fragment" and then
        // dismisses the panel.
        binding?.fetchBillsFromEtims?.setOnClickListener {
            parentFragmentManager.setFragmentResult("_list_fragment", bundleOf("action" to "fetch_bills_from_etims"))
            dismiss()
        }

        // Tapping the count loads the total on demand; the listener is removed once a total is
        // shown.
        binding?.listCountValue?.setOnClickListener {
            fetchTotalCount()
        }

        binding?.manageCustomFields?.setOnClickListener {
            parentFragmentManager.setFragmentResult("_list_fragment", bundleOf("action" to "manage_custom_fields"))
            dismiss()
        }

        binding?.close?.setOnClickListener {
            dismiss()
        }

        // Both the label row and the icon select each view, so either can be tapped.
        binding?.normalViewLayout?.setOnClickListener {
            showClassicView()
        }

        binding?.classicViewImage?.setOnClickListener {
            showClassicView()
        }

        binding?.compacViewImage?.setOnClickListener {
            showCompactView()
        }

        binding?.compactViewLayout?.setOnClickListener {
            showCompactView()
        }

        if(presenter?.entity == "bills")
        {
            val servicePrefs = mActivity.getSharedPreferences("ServicePrefs", 0)
            // Uploading documents needs the cached "document_auto_scan" key plus both service
            // preferences. When never stored, the portal flag defaults to false and the view flag
            // to true. If any check fails, the button keeps its layout visibility and gets no
            // listener.
            if (CachedKeySet.keys.contains("document_auto_scan")) {
                val eimageUploadEnabled = servicePrefs.getBoolean("is_vendor_portal_receipt_enabled", false)
                val isReceiptUploadEnabled = mActivity.getSharedPreferences("ServicePrefs", 0).getBoolean("can_view_documents", true)

                if (eimageUploadEnabled && isReceiptUploadEnabled) {
                    binding?.uploadDocumentBtn?.isVisible = true
                    binding?.uploadDocumentBtn?.setOnClickListener {
                        parentFragmentManager.setFragmentResult("_list_fragment", bundleOf("action" to "upload_document"))
                        dismiss()
                    }
                }
            }
        }
        if(arguments?.getBoolean("auto_fetch_count") == true)
        {
            fetchTotalCount()
            // Removed after use so a recreated view with the same arguments does not fetch the
            // total again on its own.
            arguments?.remove("auto_fetch_count")
        }

        binding?.listColumnCustomization?.isVisible = false
        // Posts "open_list_column_customization", the action ListCustomizationResultListener
        // reacts to; the entry itself is kept hidden here.
        binding?.listColumnCustomization?.setOnClickListener {
            parentFragmentManager.setFragmentResult("_list_fragment", bundleOf("action" to "open_list_column_customization"))
            dismiss()
        }
    }
}
