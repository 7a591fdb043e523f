package com.zoho.invoice.modules.common.list

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.model.list.ReceiptInboxList
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.modules.common.details.email.EmailTransactionActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.handler.InvalidEntitiesHandler
import com.zoho.invoice.ui.CreateExpenseActivity
import com.zoho.invoice.ui.bills.PayViaICICIActivity
import com.zoho.invoice.util.InvoiceUtil
import app.transactions.TransactionAction
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import app.entity.EntityHelper
import solrovik.SolroVikStore
import javax.inject.Inject

class ListFragment : ListFragmentBase(), ListViewCallback,
    ListCursorAdapter.OnItemSelectedListener, AttachmentUploadHandler.UploadListener,
    ListCursorAdapter.OnItemActionListener, ListCursorAdapter.OnItemLongClickListener,
    AttachmentPreviewHandler.DownloadCallback, ListCursorAdapter.OnSelectionChangeListener {

    lateinit var mListPresenter: ListPresenter
    var snackbar: Snackbar? = null
    var actionHandler: AttachmentPreviewHandler? = null
    var exceptionHandler: InvalidEntitiesHandler? = null

    @Inject
    lateinit var solroVikManager: SolroVikStore
    /**
     * Reads the injected field on first access, so touching it before injection throws
     * UninitializedPropertyAccessException.
     */
    private val helper by lazy { solroVikManager }
    private lateinit var intentLauncher: ActivityResultLauncher<Intent>

    /**
     * The error is cleared and the tooltip and presenter are released before the superclass tears
     * the view down.
     */
    override fun onDestroyView() {
        exceptionHandler?.viewModel?.onAction(TransactionAction.ClearError)
        if (mListPresenter.tooltipHandler != null) {
            mListPresenter.tooltipHandler?.reset()
            // Nulled after reset so this tooltip handler is not reused once the view is gone.
            mListPresenter.tooltipHandler = null
        }
        mListPresenter.detachView()
        super.onDestroyView()
    }

    /**
     * Modules with no branch here are ignored.
     */
    override fun onListActionClicked(module: String, data: Any, anchor: View?) {
        when (module) {
            "invoices" -> {
                val intent = Intent(mActivity, EmailTransactionActivity::class.java)
                val bundle = Bundle()
                // The entity extra is fixed to payment reminders, while the id is resolved with
                // the presenter's list entity.
                bundle.putString("entity", "payment_reminder")
                val entity = mListPresenter.entity
                bundle.putString(
                    "entity_id",
                    EntityHelper.getEntityId(data, entity),
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }
            "receipt_inbox" -> {
                val selectedList = data as? ReceiptInboxList ?: return
                // Nothing is launched when the item is not a ReceiptInboxList or its document id
                // is null or empty.
                val documentId = selectedList.documentId?.takeIf { it.isNotEmpty() } ?: return
                val fileName = selectedList.fileName.orEmpty()
                val fileType = selectedList.fileType
                val vendorId = selectedList.vendorId
                val vendorName = selectedList.vendorName
                val ctx = mActivity
                val activityClass = if (InvoiceUtil.isEligibleVersion(ctx)) {
                    ExpenseActivity::class.java
                } else {
                    CreateExpenseActivity::class.java
                }
                val intent = Intent(ctx, activityClass).apply {
                    putExtra("document_id", documentId)
                    putExtra("src", "receipt_inbox")
                    // The cast picks the String overload, so the key is present with a null value.
                    putExtra("currencyCode", null as String?)
                    // Vendor and file type extras are left out entirely when null, unlike the file
                    // name, which falls back to an empty string.
                    vendorId?.let { putExtra("vendor_id", it) }
                    vendorName?.let { putExtra("vendor_name", it) }
                    putExtra("is_pre_gst", false)
                    putExtra("file_name", fileName)
                    fileType?.let { putExtra("file_type", it) }
                }
                val launcher = intentLauncher
                if (launcher != null) launcher.launch(intent)
                else ctx.startActivity(intent)
            }
            "bills" -> {
                val selectedList = data as BillsList
                AppticsTrackingHelper.trackEvent("bill_payment", "ICICI_Vendor_Payment")
                val msgIntent = Intent(mActivity, PayViaICICIActivity::class.java)
                val extras = Bundle().apply {
                    putString("entity_id", selectedList.bill_id)
                    putString("balance_formatted", selectedList.balance_formatted)
                    // A null balance is sent as 0.0.
                    putDouble("balance", selectedList.balance?.toDouble() ?: 0.0)
                    // A bill number "B-12" is sent as "#B-12".
                    putString("transaction_number", "#" + selectedList.bill_number)
                    putString("contact_id", selectedList.vendor_id)
                }
                msgIntent.putExtras(extras)
                // The result returns to onActivityResult with request code 35.
                startActivityForResult(msgIntent, 35)
            }
            "users" -> {
                val activity = mActivity
                // Super admin tooltip; the library's shrunk builder members are set directly
                val builder = Balloon.Builder(activity)
                builder.d = 0.3f
                builder.e(resources.getDimensionPixelSize(R.dimen.zf_size_25dp))
                builder.w = getString(R.string.zb_super_admin)
                builder.x = ContextCompat.getColor(activity, R.color.white)
                builder.y = 16f
                builder.u = ContextCompat.getColor(activity, R.color.black)
                builder.n = ContextCompat.getColor(activity, R.color.black)
                builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                builder.c(12)
                builder.p = 0.5f
                builder.d(16f)
                builder.setBalloonAnimation(BalloonAnimation.ELASTIC)
                builder.G = false
                builder.setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                // Converts 5dp to pixels with the system display metrics, not the activity's, so
                // at density 2.0 this is 10px.
                builder.I = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics)
                builder.L = true
                builder.N = true
                builder.M = false
                val balloon = builder.build()
                // Without an anchor the tooltip is built but never shown.
                anchor?.let { Balloon.k(it, balloon) }
            }
        }
    }

}
