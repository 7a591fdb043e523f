package com.zoho.invoice.modules.common.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.PopupMenu
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.b0_2
import androidx.viewbinding.ViewBindings
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import app.constants.Constants
import app.databinding.ListFragmentBinding
import app.entity.EntityHelper
import com.google.android.material.snackbar.Snackbar
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.model.announcements.AnnouncementDetails
import com.zoho.invoice.model.list.CustomersList
import com.zoho.invoice.model.list.ReceiptInboxList
import com.zoho.invoice.model.list.ewaybill.EWayBillsList
import com.zoho.invoice.model.list.transaction.SalesOrderList
import com.zoho.invoice.model.timeTracking.Timesheet
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.views.RobotoMediumButton
import ewaybill.EWayBillActionSheet

/**
 * Shows an entity list and handles the adapter's item callbacks and the attachment upload and
 * preview callbacks. It routes per-row more-action taps by module name.
 */
class ListFragment : ListFragmentBase(), ListViewCallback, ListCursorAdapter.OnItemSelectedListener,
    AttachmentUploadHandler.UploadListener,
    ListCursorAdapter.OnItemActionListener, ListCursorAdapter.OnItemLongClickListener,
    AttachmentPreviewHandler.DownloadCallback,
    ListCursorAdapter.OnSelectionChangeListener {

    var actionHandler: AttachmentPreviewHandler? = null
    var attachmentPicker: AttachmentUploadHandler? = null
    var hasLoadedData: Boolean = false
    var binding: ListFragmentBinding? = null
    var snackbar: Snackbar? = null

    lateinit var mListPresenter: ListPresenter

    // Shows the empty-state view and the create button depending on the create permission
    // and the available create options of the entity.
    fun updateEmptyView(checkEmpty: Boolean) {
        if (EntityHelper.canCreateEntity(
                mActivity,
                mListPresenter.entity,
                mListPresenter.subEntity
            )
        ) {
            val createButtons = EntityHelper
                .getCreateMenuItems(mActivity, mListPresenter.entity)
            // The empty view appears only when the caller asks for the empty check and the entity
            // has no create menu items. Otherwise the create button stays visible.
            if (checkEmpty && (createButtons.isNullOrEmpty())) {
                // Only the Invoice app looks at the selected filter here
                if ("com.zoho.erp.manufacturing" == "com.zoho.invoice") {
                    if (mListPresenter.selectedFilterPosition == 1) {
                        binding?.emptyStateLayout?.emptyStateView?.visibility = View.VISIBLE
                        setCreateButtonVisible(false)
                    } else {
                        binding?.emptyStateLayout?.emptyStateView?.visibility = View.GONE
                        setCreateButtonVisible(true)
                    }
                } else {
                    binding?.emptyStateLayout?.emptyStateView?.visibility = View.VISIBLE
                    setCreateButtonVisible(false)
                }
            } else {
                binding?.emptyStateLayout?.emptyStateView?.visibility = View.GONE
                setCreateButtonVisible(true)
            }
        } else {
            // Without create permission, neither the create button nor the empty view is shown,
            // whatever checkEmpty says.
            setCreateButtonVisible(false)
            binding?.emptyStateLayout?.emptyStateView?.visibility = View.GONE
        }
    }

    override fun moreActionClicked(
        module: String,
        data: Any,
        buttonID: Int?,
        buttonView: View?
    ) {
        // Module names not listed here are ignored.
        when (module) {
            "receipt_inbox" -> {
                val receipt = data as? ReceiptInboxList ?: return
                val anchor = buttonView ?: return
                // A receipt with a null or empty document id gets no menu, because the delete
                // action needs that id.
                val documentId = receipt.documentId?.takeIf { it.isNotEmpty() } ?: return
                val popupMenu = androidx.appcompat.widget.PopupMenu(mActivity, anchor)

                if (AppUtil.canDelete(AppUtil.getUserPermissions(mActivity))) {
                    popupMenu.menu.add(0, R.id.ri_delete, 0, getString(R.string.zohoinvoice_android_common_items_msg))
                }
                // Without delete permission the menu has no items, and nothing is shown instead of
                // an empty popup.
                if (popupMenu.menu.size() == 0) return
                popupMenu.setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.ri_delete) {
                        mListPresenter.deleteReceiptInboxItem(documentId)
                    }
                    true
                }

                popupMenu.show()
            }

            "announcements" -> {
                AppticsTrackingHelper.trackEvent(
                    if (buttonID == 2) "learn_more_click" else "announcement_click",
                    "announcements"
                )
                val details = data as? AnnouncementDetails
                InvoiceUtil.openUrl(
                    mActivity,
                    (if (buttonID == 2) details?.secondaryCTAURL else details?.primaryCTAURL)?.trim()
                        ?: ""
                )
                // Only unread announcements are marked read. Opening one that is already read does
                // not call the presenter.
                if (details?.isUnread == true) {
                    mListPresenter.markAnnouncementAsRead(details.announcementId ?: "")
                }
            }

            "time_entries" -> {
                // data must be a Timesheet here, or the cast throws ClassCastException. The filter
                // is shown again after the action.
                mListPresenter.performTimeSheetAction((data as Timesheet).timeEntryID, buttonID)
                setFilterVisible(true)
            }

            "eway_bills" -> {
                val selectedEWayBill = data as EWayBillsList
                // The selected bill's id and number are kept on the presenter before the popup
                // opens. The print and download listeners also get the bill itself.
                mListPresenter.eWayBillId = selectedEWayBill.ewaybill_id
                mListPresenter.eWayBillNumber = selectedEWayBill.ewaybill_number
                val contentView: View = LayoutInflater.from(mActivity)
                    .inflate(R.layout.ewaybill_more_options_popup, null, false)
                val downloadOption: View? =
                    ViewBindings.findChildViewById<RobotoMediumButton>(contentView, R.id.download_option)
                // The layout must contain both option views. A missing one fails here with its
                // resource name rather than later when the listener is set.
                if (downloadOption == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            contentView.resources.getResourceName(
                                R.id.download_option
                            )
                        )
                    )
                }
                val printOption: View? =
                    ViewBindings.findChildViewById<RobotoMediumButton>(contentView, R.id.print_option)
                if (printOption == null) {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            contentView.resources.getResourceName(
                                R.id.print_option
                            )
                        )
                    )
                }
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for width and height, so the popup is
                // sized to its two buttons. The cast throws if the inflated root is not a
                // CardView.
                val popupWindow = PopupWindow(contentView as CardView, -2, -2, true)
                popupWindow.elevation = 10.0f
                popupWindow.showAsDropDown(buttonView)
                printOption.setOnClickListener(
                    PrintEWayBillListener(
                        popupWindow,
                        this,
                        selectedEWayBill
                    )
                )
                downloadOption.setOnClickListener(
                    DownloadEWayBillListener(popupWindow, this, selectedEWayBill)
                )
            }

            "customers" -> {
                MoreActionFragment()
                val customersEntry = data as CustomersList
                val moreActionsPaymentsDialog = MoreActionFragment()
                val bundle = Bundle()
                bundle.putSerializable(Constants.DETAILS, customersEntry)
                moreActionsPaymentsDialog.arguments = bundle
                moreActionsPaymentsDialog.show(childFragmentManager, "bottomSheetTag")
            }

            "salesorder" -> {
                val bundle = Bundle()
                bundle.putSerializable(
                    Constants.DETAILS, data as SalesOrderList
                )
                childFragmentManager
            }
        }
    }

    fun openCreateEntity(
        entity: String?, entityName: String?
    ) {
        val bottomSheetFragment = EWayBillActionSheet()
        bottomSheetFragment.entity = entity
        bottomSheetFragment.entityName = entityName
        bottomSheetFragment.onActionSelected = b0_2(this, 8)
        bottomSheetFragment.show(childFragmentManager, "e_way_bill_action_bottom_sheet_fragment")
    }

    fun showEWayBillFilterSheet() {
        val params = mListPresenter.eWayBillsFilterValues
        EWayBillFilterSheet()
        // With no stored filter values, all three bundle entries are null.
        val transPeriod = params?.transactionPeriodValue
        val transType = params?.transactionTypeValue
        val transStatus = params?.transactionStatusValue

        val filterSheet = EWayBillFilterSheet()
        val bundle = Bundle()
        bundle.putString("period", transPeriod)
        bundle.putString("type", transType)
        bundle.putString("status", transStatus)
        filterSheet.arguments = bundle
        filterSheet.show(childFragmentManager, "bottomSheetTag")
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            // -1 is Activity.RESULT_OK, so these two requests refresh the list only on a confirmed
            // result. A cancelled screen leaves the list untouched.
            35, 98 -> if (resultCode == -1) {
                refreshListOrRetry()
            }

            // Picker results are dropped when no attachment picker is set.
            45 -> attachmentPicker?.handlePickedFile(resultCode, data)
            46 -> attachmentPicker?.handleCropResult(resultCode, data)
            // Both permission requests share one handler, which receives the request code to tell
            // them apart. The parent layout is null once the binding is gone.
            42, 43 -> attachmentPicker?.onPermissionResult(requestCode, binding?.parentLayout)
            44 -> attachmentPicker?.handleCameraResult(resultCode)

            // A missing Intent or a missing extra counts as false, so the list is refreshed only
            // when a shipment was reported deleted.
            89 -> if (data != null && data.getBooleanExtra(
                    "is_shipment_deleted",
                    false
                )
            ) refreshListOrRetry()

            106 -> if (data != null && data.getBooleanExtra(
                    "is_changes_made",
                    false
                )
            ) refreshListOrRetry()

            // This request needs both RESULT_OK and the "is_changes_made" extra. Requests 106 and
            // 108 act on the extra alone, whatever the result code.
            107 -> if (resultCode == -1 && data != null && data.getBooleanExtra(
                    "is_changes_made",
                    false
                )
            ) refreshListOrRetry()

            108 -> if (data != null && data.getBooleanExtra(
                    "is_changes_made",
                    false
                )
            ) refreshListOrRetry()
        }
    }
}
