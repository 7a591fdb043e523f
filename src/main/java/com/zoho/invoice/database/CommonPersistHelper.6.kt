package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.model.common.CommonDetails
import com.zoho.invoice.model.expense.MileageRate
import com.zoho.invoice.model.list.FoldersList
import com.zoho.invoice.model.list.ManualJournalList
import com.zoho.invoice.model.list.ProjectsList
import com.zoho.invoice.model.list.ReceiptInboxList
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.model.list.transaction.DeliveryChallanList
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList
import com.zoho.invoice.model.projects.Project
import com.zoho.invoice.model.settings.misc.Address
import com.zoho.invoice.model.settings.misc.TransactionType
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.InvoiceTaxUtil
import database.DatabaseAccessor
import di.CustomModuleRecord
import hi.NotificationGroup
import hi.NotificationItem

/**
 * Helpers that turn lists of model objects into one batch of ContentProviderOperation inserts per
 * call. Every row is stamped with the given company id, and nothing is deleted first except in
 * replaceProjects.
 */
object CommonPersistHelper {

    // --- Bulk insert methods ---

    fun insertProjects(
        listProjects: ArrayList<ProjectsList>,
        contentResolver: ContentResolver,
        companyID: String?,
        uri: Uri,
        offsetValue: Int
    ) {
        val projectOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        // Each row gets a consecutive offset_value starting at offsetValue, so rows keep the order
        // of the incoming list. For example, offsetValue 50 with three projects gives 50, 51 and
        // 52. The value is added after withValues, so it is not part of the shared ContentValues.
        var offsetVal = offsetValue
        listProjects.forEach {
            val values = ContentValues()
            values.put("companyID", companyID)
            values.put("project_id", it.project_id)
            values.put("status", it.status)
            values.put("project_name", it.project_name)
            values.put("customer_name", it.customer_name)
            values.put("billing_type_formatted", it.billing_type_formatted)
            values.put("rate_formatted", it.rate_formatted)
            projectOperations.add(ContentProviderOperation.newInsert(uri).withValues(values).withValue("offset_value", offsetVal).build())
            offsetVal++
        }
        applyBatch(contentResolver, projectOperations)
    }

    fun insertTimezones(timezones: ArrayList<CommonDetails>, contentResolver: ContentResolver, companyID: String?) {
        val timezoneOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        timezones.forEach {
            // Timezone rows carry no offset_value, so stored order is not tracked the way it is
            // for paged lists.
            timezoneOperations.add(ContentProviderOperation.newInsert(ManufacturingContract.Timezone.CONTENT_URI)
                .withValue("companyID", companyID)
                .withValue("timezone_id", it.id)
                .withValue("timezone_text", it.text).build())
        }
        applyBatch(contentResolver, timezoneOperations)
    }

    fun insertReceipts(list: ArrayList<ReceiptInboxList>, contentResolver: ContentResolver, companyID: String?, uri: Uri, offsetValue: Int) {
        val receiptOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        var offsetVal = offsetValue
        list.forEach {
            val values = ContentValues()
            values.put("companyID", companyID)
            values.put("document_id", it.documentId)
            values.put("file_name", it.fileName)
            values.put("file_type", it.fileType)
            values.put("source", it.source)
            values.put("source_formatted", it.sourceFormatted)
            values.put("uploaded_by", it.uploadedBy)
            values.put("created_time", it.createdTime)
            values.put("created_time_formatted", it.createdTimeFormatted)
            values.put("scan_status", it.scanStatus)
            values.put("scanned_amount_formatted", it.scannedAmountFormatted)
            values.put("scanned_receipt_date_formatted", it.scannedReceiptDateFormatted)
            values.put("vendor_name", it.vendorName)
            values.put("vendor_id", it.vendorId)
            receiptOperations.add(ContentProviderOperation.newInsert(uri).withValues(values).withValue("offset_value", offsetVal).build())
            offsetVal++
        }
        applyBatch(contentResolver, receiptOperations)
    }

    fun insertBills(listBills: ArrayList<BillsList>, contentResolver: ContentResolver, companyId: String?, uri: Uri, offsetValue: Int) {
        val purchase_order_operations: ArrayList<ContentProviderOperation> = arrayListOf()
        var offsetVal = offsetValue
        listBills.forEach {
            // Column values come from ContentValuesFactory.billValues; this method only adds
            // companyId through it and the running offset_value.
            val values = ContentValuesFactory.billValues(it, companyId)
            purchase_order_operations.add(ContentProviderOperation.newInsert(uri).withValues(values).withValue("offset_value", offsetVal).build())
            offsetVal++
        }
        applyBatch(contentResolver, purchase_order_operations)
    }

    fun insertRecurrenceFrequencies(list: ArrayList<CommonDetails>, contentResolver: ContentResolver, companyId: String?) {
        val recurrenceFrequenciesOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        list.forEach {
            recurrenceFrequenciesOperations.add(ContentProviderOperation.newInsert(ManufacturingContract.RecurrenceFrequency.CONTENT_URI)
                .withValue("companyID", companyId)
                .withValue("recurrence_frequency", it.text)
                .withValue("recurrence_frequency_id", it.id).build())
        }
        applyBatch(contentResolver, recurrenceFrequenciesOperations)
    }

    fun insertBillsWithIds(
        listBills: ArrayList<BillsList>?,
        contentResolver: ContentResolver,
        companyID: String?,
        uri: Uri,
        offsetValue: Int,
        vendorId: String?,
        customerIdValue: String?
    ) {
        val purchase_order_operations: ArrayList<ContentProviderOperation> = arrayListOf()
        var offsetVal = offsetValue
        // listBills must not be null; the !! throws before any row is built. vendorId and
        // customerIdValue are passed through to every row.
        listBills!!.forEach {
            val values = ContentValuesFactory.billValuesWithIds(it, companyID, vendorId, customerIdValue)
            purchase_order_operations.add(ContentProviderOperation.newInsert(uri).withValues(values).withValue("offset_value", offsetVal).build())
            offsetVal++
        }
        applyBatch(contentResolver, purchase_order_operations)
    }

    fun insertCommonDetails(commonDetails: ArrayList<CommonDetails>, contentResolver: ContentResolver, companyId: String?) {
        val industriesOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        commonDetails.forEach {
            // These rows are written to the Industries table, keyed by companyId with the id and
            // text of each entry.
            industriesOperations.add(ContentProviderOperation.newInsert(ManufacturingContract.Industries.CONTENT_URI)
                .withValue("companyID", companyId)
                .withValue("id", it.id)
                .withValue("text", it.text).build())
        }
        applyBatch(contentResolver, industriesOperations)
    }

    fun insertRecurringInvoices(list: ArrayList<RecurringInvoiceList>, contentResolver: ContentResolver, companyID: String?, uri: Uri, offsetValue: Int) {
        val recurringInvoiceOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        var offsetVal = offsetValue
        list.forEach {
            val values = ContentValuesFactory.recurringInvoiceValues(it, companyID)
            recurringInvoiceOperations.add(ContentProviderOperation.newInsert(uri).withValues(values)
                .withValue("offset_value", offsetVal).build())
            offsetVal++
        }
        applyBatch(contentResolver, recurringInvoiceOperations)
    }

    fun replaceProjects(context: Context, contactId: String?, companyID: String?, list: ArrayList<Project>) {
        // The table is cleared before the new rows are inserted, so the stored projects are
        // replaced rather than merged. An empty list leaves nothing inserted after the clear.
        // Every inserted row carries the same contactId as customer_id.
        DatabaseAccessor(context).clearTable(ManufacturingContract.CustomerProject.CONTENT_URI)
        val contentResolver = context.contentResolver
        val projectOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        list.forEach {
            projectOperations.add(ContentProviderOperation.newInsert(ManufacturingContract.CustomerProject.CONTENT_URI)
                .withValue("companyID", companyID)
                .withValue("project_id", it.project_id)
                .withValue("project_name", it.project_name)
                .withValue("customer_id", contactId)
                .build())
        }
        applyBatch(contentResolver, projectOperations)
    }

    /**
     * When groups is null or no group matches the current group name, the count is 0 and every
     * notification is stored as read.
     */
    fun insertNotifications(contentResolver: ContentResolver, companyId: String?, list: ArrayList<NotificationItem>, groups: ArrayList<NotificationGroup>?) {
        val operations: ArrayList<ContentProviderOperation> = arrayListOf()
        // The first unreadCount notifications of the current group are stored as unread
        var unreadCount = groups?.find { i -> i.name() == FinanceUtil.currentGroupName() }?.count() ?: 0
        // The postfix decrement compares before it subtracts, so with a group count of 2 the first
        // two items in list order get is_unread true and every later one false. The counter goes
        // negative, which still reads as false. Reordering the list changes which notifications
        // are stored as unread.
        list.forEach {
            operations.add(ContentProviderOperation.newInsert(ManufacturingContract.PushNotifications.CONTENT_URI)
                .withValue("companyID", companyId)
                .withValue("notification_id", it.notificationId())
                .withValue("message", it.message())
                .withValue("entity_id", it.entityId())
                .withValue("entity_type", it.entityType())
                .withValue("ref_id", it.refId())
                .withValue("ref_type", it.refType())
                .withValue("notification_type", it.notificationType())
                .withValue("date", it.date())
                .withValue("date_formatted", it.dateFormatted())
                .withValue("banner_url", it.bannerUrl())
                .withValue("is_unread", unreadCount-- > 0)
                .build())
        }
        applyBatch(contentResolver, operations)
    }

    fun insertDeliveryChallans(list: ArrayList<DeliveryChallanList>, contentResolver: ContentResolver, companyID: String?, uri: Uri, offsetValue: Int) {
        val deliveryChallanOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        var offsetVal = offsetValue
        list.forEach {
            val values = ContentValuesFactory.deliveryChallanValues(it, companyID)
            deliveryChallanOperations.add(ContentProviderOperation.newInsert(uri).withValues(values).withValue("offset_value", offsetVal).build())
            offsetVal++
        }
        applyBatch(contentResolver, deliveryChallanOperations)
    }

    fun insertBuyerIdLabels(list: ArrayList<String>, resolver: ContentResolver, companyID: String?) {
        val operations = arrayListOf<ContentProviderOperation>()
        list.forEach {
            operations.add(ContentProviderOperation.newInsert(ManufacturingContract.BuyerIdLabels.CONTENT_URI)
                .withValue("companyID", companyID)
                .withValue("buyer_id_label", it).build())
        }
        applyBatch(resolver, operations)
    }

    fun insertFolders(list: ArrayList<FoldersList>, contentResolver: ContentResolver, companyId: String?) {
        val foldersOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        list.forEach {
            val contentValues = ContentValues()
            contentValues.put("companyID", companyId)
            contentValues.put("folder_id", it.folder_id)
            contentValues.put("folder_name", it.folder_name)
            // folder_order is stored as received; no offset_value is added for folders.
            contentValues.put("folder_order", it.folder_order)
            contentValues.put("document_count", it.document_count)
            foldersOperations.add(ContentProviderOperation.newInsert(ManufacturingContract.Folders.CONTENT_URI).withValues(contentValues).build())
        }
        applyBatch(contentResolver, foldersOperations)
    }

    fun insertVendorJournals(list: ArrayList<ManualJournalList>?, contentResolver: ContentResolver, companyID: String?, uri: Uri, vendorId: String?) {
        val journalOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        // Offsets here always start at 0 rather than at a caller-supplied value, so every call
        // numbers its rows from 0 up.
        var offsetVal = 0
        // The list must not be null; the !! throws a NullPointerException before any operation is
        // built.
        list!!.forEach {
            val journalValues = ContentValues()
            journalValues.put("transaction_id", it.journal_id)
            journalValues.put("transaction_number", it.entry_number)
            journalValues.put("reference_number", it.reference_number)
            journalValues.put("date_formatted", it.journal_date_formatted)
            journalValues.put("debit_total_formatted", it.debitTotalFormatted)
            journalValues.put("credit_total_formatted", it.creditTotalFormatted)
            journalValues.put("entry_number", it.entry_number)
            // vendor_id is only written when vendorId has text; otherwise the column is left out
            // of the insert.
            if (InvoiceTaxUtil.hasText(vendorId))
                journalValues.put("vendor_id", vendorId)
            journalValues.put("companyID", companyID)
            // Every journal row is tagged with the fixed entity value
            // "vendor_associated_journals". entry_number is stored twice, as transaction_number
            // and as entry_number.
            journalValues.put("entity", "vendor_associated_journals")
            journalOperations.add(
                ContentProviderOperation.newInsert(uri).withValues(journalValues)
                    .withValue("offset_value", offsetVal).build()
            )
            offsetVal++
        }
        applyBatch(contentResolver, journalOperations)
    }

    fun insertMileageRates(list: ArrayList<MileageRate>, contentResolver: ContentResolver, companyID: String?) {
        val operations = arrayListOf<ContentProviderOperation>()
        list.forEach {
            operations.add(ContentProviderOperation.newInsert(ManufacturingContract.MileageRates.CONTENT_URI)
                .withValue("companyID", companyID)
                .withValue("rate_id", it.mileage_rate_id)
                .withValue("rate", it.mileage_rate)
                .withValue("rate_formatted", it.mileage_rate_formatted)
                .withValue("date", it.effective_date)
                .withValue("date_formatted", it.effective_date_formatted)
                .build())
        }
        applyBatch(contentResolver, operations)
        // Observers of the mileage rates URI are notified once, after the whole batch has been
        // applied, rather than once per row.
        contentResolver.notifyChange(ManufacturingContract.MileageRates.CONTENT_URI, null)
    }

    fun insertCustomModuleRecords(list: ArrayList<CustomModuleRecord>, contentResolver: ContentResolver, companyId: String?, uri: Uri, offsetValue: Int, customModuleType: String) {
        val operations: ArrayList<ContentProviderOperation> = arrayListOf()
        var offsetVal = offsetValue
        list.forEach {
            // All records in one call share the same custom_module value, so records of different
            // module types need separate calls.
            operations.add(ContentProviderOperation.newInsert(uri).withValues(ContentValues().apply {
                put("companyID", companyId)
                put("created_by", it.createdBy())
                put("record_name", it.recordName())
                put("record_id", it.recordId())
                put("custom_module", customModuleType)
            }).withValue("offset_value", offsetVal).build())
            offsetVal++
        }
        applyBatch(contentResolver, operations)
    }

    fun insertTransactionTypes(list: ArrayList<TransactionType>, contentResolver: ContentResolver, companyId: String?) {
        val operations = arrayListOf<ContentProviderOperation>()
        list.forEach {
            operations.add(ContentProviderOperation.newInsert(ManufacturingContract.TransactionType2.CONTENT_URI)
                .withValue("companyID", companyId)
                .withValue("transaction_type", it.transaction_type)
                .withValue("transaction_type_formatted", it.transaction_type_formatted).build())
        }
        applyBatch(contentResolver, operations)
    }

    fun insertAddresses(list: ArrayList<Address>, resolver: ContentResolver, companyID: String?, addressType: String, contactId: String?) {
        val operations = arrayListOf<ContentProviderOperation>()
        // contact_address and dispatcher_address go to the contact address table; any other
        // addressType, including an unexpected one, goes to the delivery address table.
        val contentUri = if (addressType == "contact_address" || addressType == "dispatcher_address")
            ManufacturingContract.ContactAddressList.CONTENT_URI else ManufacturingContract.DeliveryAddress.CONTENT_URI
        list.forEach {
            // Addresses without any filled-in field are skipped
            if (!it.attention.isNullOrBlank() || !it.streetOne.isNullOrBlank() || !it.streetTwo.isNullOrBlank() || !it.city.isNullOrBlank()
                || !it.state.isNullOrBlank() || !it.zip.isNullOrBlank()
                || !it.country.isNullOrBlank() || !it.fax.isNullOrBlank() || !it.phone.isNullOrBlank()) {
                val contentOperation = ContentProviderOperation.newInsert(contentUri)
                    .withValue("companyID", companyID)
                    .withValue("contact_id", contactId)
                    .withValue("address_id", it.address_id)
                    .withValue("attention", it.attention)
                    .withValue("city", it.city)
                    .withValue("state", it.state)
                    .withValue("zip", it.zip)
                    .withValue("country", it.country)
                    .withValue("fax", it.fax)
                    .withValue("phone", it.phone)
                    .withValue("country_code", it.countryId)
                    .withValue("state_code", it.stateCode)
                    .withValue("additional_number", it.additionalNumber)
                    .withValue("district", it.district)
                    .withValue("company_name", it.companyName)
                    .withValue("address_verification_status", it.addressVerificationStatus)
                // The two tables take their street lines from different fields. Contact and
                // dispatcher rows use streetOne and streetTwo, while delivery rows use address1
                // and address2 and also store is_primary and location_id.
                if (addressType == "contact_address" || addressType == "dispatcher_address") {
                    contentOperation.withValue("address", it.streetOne)
                        .withValue("street2", it.streetTwo)
                    // tax_info_id is only stored for contact_address, not for dispatcher_address.
                    if (addressType == "contact_address") {
                        contentOperation.withValue("tax_info_id", it.taxInfoId)
                    }
                } else {
                    contentOperation.withValue("address", it.address1)
                        .withValue("street2", it.address2)
                        .withValue("is_primary", it.is_primary())
                        .withValue("location_id", it.location_id)
                }
                operations.add(contentOperation.build())
            }
        }
        applyBatch(resolver, operations)
    }
}
