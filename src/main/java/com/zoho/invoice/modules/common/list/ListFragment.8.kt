package com.zoho.invoice.modules.common.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.snackbar.Snackbar
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.handler.common.NotificationHandler
import com.zoho.invoice.model.announcements.AnnouncementDetails
import com.zoho.invoice.model.email.User
import com.zoho.invoice.model.list.FoldersList
import com.zoho.invoice.model.list.ItemsList
import com.zoho.invoice.model.list.ReceiptInboxList
import com.zoho.invoice.model.list.ewaybill.EWayBillsList
import com.zoho.invoice.model.list.transaction.CreditNoteList
import com.zoho.invoice.model.list.transaction.EstimateList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PaymentLinksList
import com.zoho.invoice.model.list.transaction.SalesOrderList
import com.zoho.invoice.model.list.transaction.SalesReceiptList
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.model.settings.misc.Documents
import com.zoho.invoice.model.timeTracking.Timesheet
import com.zoho.invoice.modules.common.create.CreateTransactionActivity
import com.zoho.invoice.modules.common.details.DetailsActivity
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.ui.CreateProjectUserActivity
import com.zoho.invoice.ui.ExpenseDetailsActivity
import com.zoho.invoice.ui.ExpenseDetailsFragment
import com.zoho.invoice.ui.LogTimeActivity
import com.zoho.invoice.ui.ProjectDetailsActivity
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.AttachmentUtil
import com.zoho.invoice.util.FormatUtil
import com.zoho.invoice.util.InvoiceUtil
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import app.constants.Constants
import custommodules.CustomModuleRecord
import app.entity.EntityHelper
import navigation.ModuleLauncher
import notifications.NotificationItem
import payment.link.PaymentLinkDetailsFragment

class ListFragment : ListFragmentBase(), ListViewCallback,
    ListCursorAdapter.OnItemSelectedListener, AttachmentUploadHandler.UploadListener,
    ListCursorAdapter.OnItemActionListener, ListCursorAdapter.OnItemLongClickListener,
    AttachmentPreviewHandler.DownloadCallback, ListCursorAdapter.OnSelectionChangeListener {

    lateinit var mListPresenter: ListPresenter

    var bottomSheetHelper: DetailsResultHolder? = null

    // True when the details pane is shown next to the list
    var hasDetailsContainer = false

    var snackbar: Snackbar? = null

    var attachmentPreviewHandler: AttachmentPreviewHandler? = null

    lateinit var detailsLauncher: ActivityResultLauncher<Intent>

    lateinit var documentsLauncher: ActivityResultLauncher<Intent>

    /**
     * The row type depends on mListPresenter.entity. Casts with `as?` give null on a mismatch, but
     * the plain `as` casts for folders, time_entries and the document entities throw
     * ClassCastException if the row is of another type.
     */
    override fun onListItemClicked(data: Any) {
        if (mListPresenter.entity == "users") {
            if (mListPresenter.parentModule == "settings") {
                val bundle = Bundle()
                bundle.putString("entity_id", EntityHelper.getEntityId(data, mListPresenter.entity))
                return
            }
            // Hand the picked user back to the caller
            val intent = Intent(mActivity, CreateProjectUserActivity::class.java)
            // If data is not a User the extra is null, but RESULT_OK is still returned.
            intent.putExtra("user", data as? User)
            mActivity.setResult(Activity.RESULT_OK, intent)
            mActivity.finish()
            return
        } else if (mListPresenter.entity == "receipt_inbox") {
            // Rows that are not receipts, or that have no document id, have nothing to open and
            // are ignored.
            val receipt = data as? ReceiptInboxList ?: return
            if (receipt.documentId.isNullOrEmpty()) {
                return
            }
            val bundle = Bundle()
            bundle.putString("receipt_document_id", receipt.documentId)
            bundle.putString("receipt_file_name", receipt.fileName)
            bundle.putString("receipt_file_type", receipt.fileType)
            bundle.putString("receipt_uploaded_by", receipt.uploadedBy)
            bundle.putString("receipt_amount", receipt.scannedAmountFormatted)
            bundle.putString("receipt_vendor", receipt.vendorName)
            ModuleLauncher.launchForResult(mActivity, "receipt_inbox", bundle, null, documentsLauncher, 20)
            return
        } else if (mListPresenter.entity == "announcements") {
            val details = data as? AnnouncementDetails
            if (FormatUtil.isNotEmpty(details?.primaryCTAURL)) {
                // The URL is trimmed so surrounding whitespace is not passed to openUrl.
                InvoiceUtil.openUrl(mActivity, details?.primaryCTAURL?.trim() ?: "")
            }
            // Only unread items trigger a mark-read call. A missing id is sent as an empty string.
            if (details?.isUnread == true) {
                mListPresenter.markAnnouncementAsRead(details.announcementId ?: "")
            }
            // Tracked on every click, whether or not a URL was opened.
            AppticsTrackingHelper.trackEvent("announcement_click", "announcements")
            return
        } else if (mListPresenter.entity.equals("organization")) {
            val intent: Intent = InvoiceUtil.getGsActivityIntent(mActivity)
            intent.putExtra("org_to_be_switched", (data as? OrgDetails)?.companyID)
            // The switch screen starts in a new task, and finishAffinity closes this task's
            // activities, so back cannot return to screens of the current organization.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            mActivity.finishAffinity()
            return
        } else if (mListPresenter.entity.equals("notifications")) {
            val item = data as? NotificationItem
            val navigator = NotificationHandler(this)

            // "bnr" items pass type, id and entity in a different order from other notifications.
            if (item?.type() == "bnr") {
                navigator.navigateToEntities(item.type(), item.entityId(), item.entity())
            } else {
                navigator.navigateToEntities(item?.entity(), item?.entityType(), item?.type())
            }
            return
        } else if (mListPresenter.entity == "eway_bills") {
            val ewayBill = data as? EWayBillsList
            if (ewayBill?.ewaybill_status == "yet_to_generate") {
                val bn = Bundle().apply {
                    putString("entity_id", ewayBill.entityId)
                    putString("entity_type", ewayBill.entityType)
                    putString("ewaybillID", ewayBill.ewaybill_id)
                    putString("source", "edit_e_Way_bill")
                }
            }
            return
        }
        // Rows with no resolvable id are ignored.
        val entityId: String? = EntityHelper.getEntityId(data, mListPresenter.entity)
        if (entityId != null) {
            val bundle = Bundle()
            bundle.putString("entity_id", entityId)
            // entityType keeps the list entity even when the bundle's "entity" is overwritten
            // below, so later checks compare against the list, not the bundle.
            val entityType = mListPresenter.entity
            bundle.putString("entity", mListPresenter.entity)
            // Combo products open as "composite_items", but entityType stays "items", so the
            // generic details path below still handles them.
            if (mListPresenter.entity == "items") {
                if ((data as? ItemsList)?.is_combo_product() == true) {
                    bundle.putString("entity", "composite_items")
                }
            }
            if (entityType == "folders") {
                bundle.putString("entity", "folder_files")
                bundle.putString("entity_name", (data as FoldersList).folder_name)
                ModuleLauncher.launchWithBundle(bundle, "folder_files", mActivity)
                return
            } else if (entityType == "projects") {
                val projectIntent = Intent(mActivity, ProjectDetailsActivity::class.java)
                projectIntent.putExtra("project_id", entityId)
                startActivity(projectIntent)
                return
            } else if (entityType == "time_entries") {
                val logTimeIntent = Intent(mActivity, LogTimeActivity::class.java)
                logTimeIntent.putExtra("TimeSheet", data as Timesheet)
                startActivity(logTimeIntent)
                return
            } else if (entityType == "manual_journals") {
                bundle.putString("entity_id", entityId)
                bundle.putString("prefix", APIUtil.getEndpointForModule("manual_journals"))
                bundle.putInt("max_attachments_count", AttachmentUtil.getMaxAttachmentCount(mActivity, "manual_journals"))
                bundle.putString("attachment_folder_name", AttachmentUtil.getAttachmentFolderName(null, 27, null, false))
                ModuleLauncher.launch(mActivity, entityType, bundle, null)
                return
            } else if (entityType == "tax") {
                val intent = Intent(mActivity, CreateTransactionActivity::class.java)
                // Tax groups open as "tax_group"; anything else, including a row that is not a
                // Tax, opens as "tax".
                bundle.putString("entity", if ((data as? Tax)?.tax_type == "tax_group") "tax_group" else "tax")
                intent.putExtras(bundle)
                startActivity(intent)
                return
            } else if (entityType == "tax_exemption" || entityType == "tax_authority") {
                val intent = Intent(mActivity, CreateTransactionActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                return
            } else if (entityType == "all_purchase_requests" || entityType == "my_purchase_request_approvals" || entityType.equals("my_purchase_requests")) {
                // Approvals are not opened from here
                if (entityType != "my_purchase_request_approvals") {
                    bundle.putString("entity_id", entityId)
                    bundle.putString("src", "from_purchase_request_list")
                    bundle.putBoolean("isFilter", false)
                    bundle.putBoolean("isFragmentCall", true)
                    bundle.putString("entity", entityType)
                    bundle.putString("module_entity", entityType)
                    // Launched from this fragment rather than the activity.
                    ModuleLauncher.launchWithBundle(bundle, entityType, this)
                }
                return
            } else if (listOf("inbox", "all_files", "folder_files", "uploaded_bills").contains(entityType)) {
                val bn = ListHelper.buildBundle(
                    entityId,
                    entityType,
                    data as Documents,
                    requireContext(),
                    AppUtil.getInstallerPackage(mActivity)
                )
                ModuleLauncher.launchForResult(mActivity, entityType, bn, null, documentsLauncher, 20)
                return
            }
            // Without a side pane the details open as a new screen; with one, the pane is updated
            // in place.
            if (!hasDetailsContainer) {
                var intent = Intent(mActivity, DetailsActivity::class.java)
                // Stays null except for packages and inventory_counting. Null uses startActivity;
                // a code makes the screen report back through onActivityResult.
                var requestCode: Int? = null

                when (entityType) {
                    "salesorder" -> {
                        bundle.putString("status", (data as? SalesOrderList)?.order_status)
                    }

                    "payment_links" -> {
                        bundle.putString("contact_id", (data as? PaymentLinksList)?.customer_id)
                    }

                    "expenses" -> {
                        // The bundle is still added to this intent further down, so entity_id
                        // travels both under Constants.DETAILS and in the bundle.
                        intent = Intent(mActivity, ExpenseDetailsActivity::class.java)
                        intent.putExtra(Constants.DETAILS, entityId)
                    }

                    "packages" -> {
                        requestCode = 89
                    }

                    "inventory_counting" -> {
                        requestCode = 106
                    }

                    "custom_modules_records" -> {
                        // These extras go straight on the intent rather than in the bundle;
                        // putExtras adds the bundle alongside them.
                        intent.apply {
                            putExtra("sub_module", mListPresenter.subEntity)
                            putExtra("record_name", (data as? CustomModuleRecord)?.name())
                        }
                    }
                }

                // Transaction summaries are passed on only in the invoice app
                if ("com.example.manufacturing" == "com.example.invoice") {

                    if (mListPresenter.entity == "invoices") {
                        bundle.apply {
                            putString("status", (data as? InvoiceList)?.status)
                            putString("invoiceNumber", (data as? InvoiceList)?.invoice_number)
                            putString("balanceDue", (data as? InvoiceList)?.balance_formatted)
                            putString("totalAmount", (data as? InvoiceList)?.total_formatted)
                            putString("customerName", (data as? InvoiceList)?.contact_name)
                        }
                    }
                    if (mListPresenter.entity == "estimates") {
                        bundle.apply {
                            putString("status", (data as? EstimateList)?.status)
                            putString("invoiceNumber", (data as? EstimateList)?.estimate_number)
                            putString("balanceDue", (data as? EstimateList)?.balance_formatted)
                            putString("totalAmount", (data as? EstimateList)?.total_formatted)
                            putString("customerName", (data as? EstimateList)?.contact_name)
                        }
                    }
                    if (mListPresenter.entity == "credit_notes") {
                        bundle.apply {
                            putString("status", (data as? CreditNoteList)?.status)
                            putString("invoiceNumber", (data as? CreditNoteList)?.creditnote_number)
                            putString("balanceDue", (data as? CreditNoteList)?.balance_formatted)
                            putString("totalAmount", (data as? CreditNoteList)?.total_formatted)
                            putString("customerName", (data as? CreditNoteList)?.contact_name)
                        }
                    }
                    if (mListPresenter.entity == "sales_receipt") {
                        bundle.apply {
                            putString("status", (data as? SalesReceiptList)?.status)
                            putString("invoiceNumber", (data as? SalesReceiptList)?.receipt_number)
                            putString("totalAmount", (data as? SalesReceiptList)?.total_formatted)
                            putString("customerName", (data as? SalesReceiptList)?.contact_name)
                        }
                    }
                    ModuleLauncher.launchForResult(mActivity, mListPresenter.entity, bundle, requestCode, detailsLauncher, 4)
                    return
                }

                intent.putExtras(bundle)
                if (requestCode == null) {
                    startActivity(intent)
                } else {
                    startActivityForResult(intent, requestCode)
                }
            } else {
                when (entityType) {
                    "payment_links" -> {
                        // The open pane is reused: its presenter is re-seeded from the new bundle
                        // instead of replacing the fragment. If the pane holds another fragment
                        // type, the cast gives null and nothing is updated.
                        val detailsFragment =
                            fragmentManager?.findFragmentById(R.id.details_container)
                                    as? PaymentLinkDetailsFragment
                        val paymentLink = data as? PaymentLinksList
                        bundle.putString("contact_id", paymentLink?.customer_id)
                        detailsFragment?.apply {
                            setArguments(bundle)
                            mPaymentLinkDetailsPresenter.getIntentValues(bundle)
                            mPaymentLinkDetailsPresenter.sendLinkAction("")
                            // The contact request is only issued when a contact id is present, and
                            // contactsPending is set right after it.
                            if (FormatUtil.isNotEmpty(mPaymentLinkDetailsPresenter.contactId)) {
                                mPaymentLinkDetailsPresenter.mAPIRequestController.getWithDefaults(441,
                                        mPaymentLinkDetailsPresenter.contactId!!)
                                mPaymentLinkDetailsPresenter.contactsPending = true
                            }
                        }
                        return
                    }
                    "custom_modules_records" -> {
                        bundle.apply {
                            putString("sub_module", mListPresenter.subEntity)
                            putString("record_name", (data as? CustomModuleRecord)?.name())
                        }
                        bottomSheetHelper?.apply {
                            // Setting the bundle and then null delivers the selection to current
                            // observers. Observers that attach later get null instead of this
                            // stale selection, so they must ignore null.
                            resultData.value = bundle
                            resultData.value = null
                        }
                        return
                    }
                    "expenses" -> {
                        val detailsFragment =
                            fragmentManager?.findFragmentById(R.id.details_container) as? ExpenseDetailsFragment
                        // Loads into the existing expense pane; unlike the other pane cases,
                        // nothing is sent to bottomSheetHelper.
                        detailsFragment?.loadDetails(entityId, false, null, false)
                    }
                    else -> {
                        // Pass the selection on to the details pane
                        bottomSheetHelper?.apply {
                            // Same set-then-clear as above: observers that attach later see null,
                            // not this selection.
                            resultData.value = bundle
                            resultData.value = null
                        }
                    }
                }
            }
        }
    }

}
