package com.zoho.invoice.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.clientapi.core.ZIApiController
import org.json.JSONObject

/**
 * The details of one expense, as the server sends them (expenses/<id>): its date, account,
 * amount, paid-through account, vendor, customer, reference, status and description. The
 * expenses list shows it in its details pane and loads the expense tapped into it; the details
 * screen shows the expense it was opened on.
 */
class ExpenseDetailsFragment : ExpenseDetailsBaseFragment(), ResponseCallback {

    /** The action contracts the fragment component binds (ListComponent): none, so it stays empty. */
    @JvmField var actionContracts: java.util.Optional<Any> = java.util.Optional.empty()

    lateinit var rootView: LinearLayout
    private lateinit var fieldsView: LinearLayout
    /** The expense's attachment pane (transaction_attachment_layout), hidden until shown; back closes it first. */
    private lateinit var attachmentLayout: FrameLayout
    private var entityId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fieldsView = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        attachmentLayout = FrameLayout(requireContext()).apply { id = R.id.transaction_attachment_layout; visibility = View.GONE }
        rootView = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; addView(fieldsView); addView(attachmentLayout) }
        return ScrollView(requireContext()).apply { addView(this@ExpenseDetailsFragment.rootView) }
    }

    fun showAttachmentLayout(show: Boolean) {
        attachmentLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the details screen the expense comes in the screen's extras.
        val id = arguments?.getString("entity_id") ?: mActivity.intent?.getStringExtra("entity_id")
        if (id != null && entityId == null) loadDetails(id, false, arguments, false)
        // On the details screen (not the list's pane) back hands the list RESULT_OK and closes it.
        if (mActivity is ExpenseDetailsActivity) mActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, ExpenseDetailsBackCallback(this, true))
    }

    /** Fetches the expense; a refresh asks the server again for the one shown. */
    fun loadDetails(entityId: String?, isRefresh: Boolean, bundle: Bundle?, isFromList: Boolean) {
        val id = entityId ?: return
        if (!isRefresh && id == this.entityId && ::rootView.isInitialized && fieldsView.childCount > 0) return
        this.entityId = id
        ZIApiController(mActivity, this).sendApiRequest(EXPENSE_DETAILS, id)
    }

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        if (!isAdded) return
        val json = (data as? ResponseHolder)?.jsonString ?: return
        val expense = JSONObject(json).optJSONObject("expense") ?: return
        fieldsView.removeAllViews()
        FIELDS.forEach { (key, label) ->
            val value = expense.optString(key)
            if (value.isNotEmpty()) {
                fieldsView.addView(TextView(requireContext()).apply { text = getString(label) })
                fieldsView.addView(TextView(requireContext()).apply { text = value })
            }
        }
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        if (isAdded) handleNetworkError((data as? ResponseHolder)?.errorCode ?: ZIApiController.NETWORK_ERROR, (data as? ResponseHolder)?.message ?: errorMessage)
    }

    companion object {
        private const val EXPENSE_DETAILS = 437

        /** The fields shown, in order: their key in the server's expense and their label. */
        private val FIELDS = listOf(
            "date_formatted" to R.string.zohoinvoice_android_expense_date,
            "account_name" to R.string.zb_expense_account,
            "amount_formatted" to R.string.zb_expense_amount,
            "paid_through_account_name" to R.string.zb_expense_paid_through,
            "vendor_name" to R.string.zb_expense_vendor,
            "customer_name" to R.string.zb_expense_customer,
            "reference_number" to R.string.zb_expense_reference,
            "status_formatted" to R.string.zb_expense_status,
            "description" to R.string.zb_expense_description,
        )
    }
}
