@file:JvmName("CommonPersistHelper")

package com.zoho.invoice.database

import androidx.compose.foundation.text.input.internal.n2_2
import com.zoho.invoice.model.common.Account
import com.zoho.invoice.model.common.Brand
import com.zoho.invoice.model.email.User
import com.zoho.invoice.model.expense.Employee
import com.zoho.invoice.model.items.ItemClassificationCodeValue
import com.zoho.invoice.model.items.TaxRules
import com.zoho.invoice.model.list.CustomersList
import com.zoho.invoice.model.list.ManualJournalList
import com.zoho.invoice.model.list.transaction.DeliveryChallanList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PaymentLinksList
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList
import com.zoho.invoice.model.organization.EntityPermissions
import com.zoho.invoice.model.organization.Filter
import com.zoho.invoice.model.settings.datetemplate.DateTemplateList
import com.zoho.invoice.model.settings.misc.Documents
import com.zoho.invoice.model.settings.misc.ReferenceInvoiceType
import com.zoho.invoice.model.settings.misc.SalesPerson
import com.zoho.invoice.model.settings.misc.TaxTreatments
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.DateFormatUtils
import database.DatabaseAccessor

/**
 * Each list record becomes one insert whose offset_value continues from the given offset. For
 * example, offset 50 with three records writes 50, 51 and 52, which keeps the server page order. A
 * null list throws at the !! below, and an empty list still applies an empty batch.
 */
fun saveDeliveryChallans(records: ArrayList<DeliveryChallanList>?, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int, entity: String?, customerId: String?) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    var localOffset = offset
    for (record in records!!) {
        val values = android.content.ContentValues()
        values.put("transaction_id", record.getDeliverychallan_id())
        values.put("transaction_number", record.getDeliverychallan_number())
        // putAll runs after the two puts above, so if the common values carry transaction_id or
        // transaction_number, theirs are the ones stored.
        values.putAll(ContentValuesFactory.commonValues(record, companyId, entity, customerId))
        val operation = android.content.ContentProviderOperation.newInsert(uri).withValues(values)
        // The offset is set on the builder after withValues, so it is stored even when the values
        // also hold offset_value.
        operation.withValue("offset_value", localOffset)
        localOffset += 1
        ops.add(operation.build())
    }
    applyBatch(resolver, ops)
}

/**
 * Journals build their columns directly rather than through ContentValuesFactory. entity and
 * companyID are always written, even when null.
 */
fun saveManualJournals(records: ArrayList<ManualJournalList>?, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int, entity: String?, customerId: String?) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    var localOffset = offset
    for (record in records!!) {
        val values = android.content.ContentValues()
        values.put("companyID", companyId)
        values.put("entity", entity)
        values.put("total_formatted", record.getTotal_formatted())
        values.put("date_formatted", record.getJournal_date_formatted())
        values.put("entry_number", record.getEntry_number())
        values.put("transaction_id", record.getJournal_id())
        values.put("reference_number", record.getReference_number())
        // cust_id is written only for a non-empty customer, so rows saved from a general list
        // leave that column unset.
        if (!customerId.isNullOrEmpty()) {
            values.put("cust_id", customerId)
        }
        val operation = android.content.ContentProviderOperation.newInsert(uri).withValues(values)
        operation.withValue("offset_value", localOffset)
        localOffset += 1
        ops.add(operation.build())
    }
    applyBatch(resolver, ops)
}

/**
 * The offset numbering follows the same scheme as the other paged lists. The list here is
 * non-null, so an empty response simply applies an empty batch.
 */
fun saveDocuments(response: ArrayList<Documents>, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    var localOffset = offset
    for (document in response) {
        val values = android.content.ContentValues()
        values.put("companyID", companyId)
        values.put("document_id", document.getDocument_id())
        values.put("file_name", document.getFile_name())
        values.put("file_type", document.getFile_type())
        values.put("scan_status", document.getDocScanStatus())
        values.put("scan_status_formatted", document.getDocScanStatusFormatted())
        values.put("uploaded_by", document.getUploadedBy())
        // A missing created time is passed to the formatter as an empty string, never as null.
        values.put("createdtime_formatted", DateFormatUtils.formatDate(document.getCreatedTime() ?: ""))
        values.put("file_size_formatted", document.getFile_size_formatted())
        values.put("scanned_amount", document.getScannedAmount())
        values.put("scanned_amount_formatted", document.getScannedAmountFormatted())
        values.put("vendor_name", document.getVendorName())
        values.put("scanned_receipt_date_formatted", document.getScannedReceiptDateFormatted())
        values.put("entity_number", document.getEntityNumber())
        values.put("preferred_entity", document.getPreferredEntity())
        val operation = android.content.ContentProviderOperation.newInsert(uri).withValues(values)
        operation.withValue("offset_value", localOffset)
        localOffset += 1
        ops.add(operation.build())
    }
    applyBatch(resolver, ops)
}

/**
 * This list has no offset column, so the stored rows keep no record of their order.
 */
fun saveSalesPersons(records: ArrayList<SalesPerson>, resolver: android.content.ContentResolver, companyId: String?) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    for (record in records) {
        val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.SalesPerson2.contentUri)
            .withValue("companyID", companyId)
            .withValue("salesperson_id", record.getSalesperson_id())
            .withValue("salesperson_name", record.getSalesperson_name())
            .withValue("salesperson_email", record.getSalesperson_email())
        ops.add(op.build())
    }
    applyBatch(resolver, ops)
}

/**
 * The inserts go to the Employees uri together with the companyId that is passed in.
 */
fun saveEmployees(records: ArrayList<Employee>, resolver: android.content.ContentResolver, companyId: String?) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    for (record in records) {
        val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.Employees.contentUri)
            .withValue("companyID", companyId)
            .withValue("name", record.getName())
            .withValue("id", record.getEmployee_id())
            .withValue("email", record.getEmail())
        ops.add(op.build())
    }
    applyBatch(resolver, ops)
    // Observers of the Employees uri are told of the change once, after the whole batch rather
    // than after each row.
    resolver.notifyChange(ManufacturingContract.Employees.contentUri, null)
}

fun saveUsers(records: ArrayList<User>, resolver: android.content.ContentResolver, companyId: String?) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    for (record in records) {
        val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.User2.contentUri)
            .withValue("companyID", companyId)
            .withValue("name", record.getName())
            .withValue("email", record.getEmail())
            .withValue("mobile", record.getMobile())
            .withValue("role_id", record.getRoleID())
            .withValue("status", record.getStatus())
            .withValue("status_formatted", record.getStatusFormatted())
            .withValue("user_id", record.getUserID())
            .withValue("user_role", record.getUserRole())
            .withValue("user_role_formatted", record.getUserRoleFormatted())
            .withValue("zuid", record.getZuID())
            .withValue("is_super_admin", record.isSuperAdmin())
        ops.add(op.build())
    }
    applyBatch(resolver, ops)
}

/**
 * The table is cleared first, so afterwards it holds only this response. The clear is a separate
 * call made before the batch, not part of it.
 */
fun saveTaxTreatments(response: ArrayList<TaxTreatments>, context: android.content.Context, companyId: String) {
    DatabaseAccessor(context).clearTable(ManufacturingContract.TaxTreatment2.contentUri)
    val ops = ArrayList<android.content.ContentProviderOperation>()
    for (record in response) {
        val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.TaxTreatment2.contentUri)
            .withValue("companyID", companyId)
            .withValue("code", record.getCode())
            .withValue("value_formatted", record.getValue_formatted())
            .withValue("value", record.getValue())
            .withValue("is_allowed_for_sales", record.getAllowed_for_sales())
            .withValue("is_allowed_for_purchase", record.getAllowed_for_purchase())
        ops.add(op.build())
    }
    applyBatch(context.getContentResolver(), ops)
}

/**
 * Invoice values come only from the record and companyId; no entity or customer is stored here,
 * unlike saveInvoiceDetails.
 */
fun saveInvoices(records: ArrayList<InvoiceList>, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    var localOffset = offset
    for (record in records) {
        val values = ContentValuesFactory.invoiceValues(record, companyId)
        val operation = android.content.ContentProviderOperation.newInsert(uri).withValues(values)
        operation.withValue("offset_value", localOffset)
        localOffset += 1
        ops.add(operation.build())
    }
    applyBatch(resolver, ops)
}

/**
 * The row is finished through n2_2.g rather than ops.add, as in the other two-column savers below.
 */
fun saveReferenceInvoiceTypes(records: ArrayList<ReferenceInvoiceType>, resolver: android.content.ContentResolver, companyId: String?) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    for (record in records) {
        val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.ReferenceInvoiceType2.contentUri)
            .withValue("companyID", companyId)
            .withValue("reference_invoice_type", record.getReference_invoice_type())
        n2_2.g(op, "reference_invoice_type_formatted", record.getReference_invoice_type_formatted(), ops)
    }
    applyBatch(resolver, ops)
}

fun saveBrands(records: ArrayList<Brand>, resolver: android.content.ContentResolver, companyId: String?) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    for (record in records) {
        val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.Brand2.contentUri)
            .withValue("companyID", companyId)
            .withValue("brand_name", record.getBrand())
            .withValue("brand_id", record.getBrand_id())
            .withValue("is_selected", record.isSelected())
        ops.add(op.build())
    }
    applyBatch(resolver, ops)
}

/**
 * The table is cleared, then twenty rows are written, a START and an END for each of ten fixed
 * periods. The keys are plain strings, so readers must use exactly "Today.START",
 * "PreviousYear.END" and so on.
 */
fun saveDateTemplates(records: DateTemplateList, context: android.content.Context, companyId: String) {
    DatabaseAccessor(context).clearTable(ManufacturingContract.DateTemplates.contentUri)
    val ops = ArrayList<android.content.ContentProviderOperation>()
    // Rows are added in pairs, START before END, in the order of the calls below.
    insertDateOperation(companyId, "Today.START", records.getTodayStart(), ops)
    insertDateOperation(companyId, "Today.END", records.getTodayEnd(), ops)
    insertDateOperation(companyId, "ThisWeek.START", records.getThisWeekStart(), ops)
    insertDateOperation(companyId, "ThisWeek.END", records.getThisWeekEnd(), ops)
    insertDateOperation(companyId, "ThisMonth.START", records.getThisMonthStart(), ops)
    insertDateOperation(companyId, "ThisMonth.END", records.getThisMonthEnd(), ops)
    insertDateOperation(companyId, "ThisQuarter.START", records.getThisQuarterStart(), ops)
    insertDateOperation(companyId, "ThisQuarter.END", records.getThisQuarterEnd(), ops)
    insertDateOperation(companyId, "ThisYear.START", records.getThisYearStart(), ops)
    insertDateOperation(companyId, "ThisYear.END", records.getThisYearEnd(), ops)
    insertDateOperation(companyId, "PreviousDay.START", records.getPreviousDayStart(), ops)
    insertDateOperation(companyId, "PreviousDay.END", records.getPreviousDayEnd(), ops)
    insertDateOperation(companyId, "PreviousWeek.START", records.getPreviousWeekStart(), ops)
    insertDateOperation(companyId, "PreviousWeek.END", records.getPreviousWeekEnd(), ops)
    insertDateOperation(companyId, "PreviousMonth.START", records.getPreviousMonthStart(), ops)
    insertDateOperation(companyId, "PreviousMonth.END", records.getPreviousMonthEnd(), ops)
    insertDateOperation(companyId, "PreviousQuarter.START", records.getPreviousQuarterStart(), ops)
    insertDateOperation(companyId, "PreviousQuarter.END", records.getPreviousQuarterEnd(), ops)
    insertDateOperation(companyId, "PreviousYear.START", records.getPreviousYearStart(), ops)
    insertDateOperation(companyId, "PreviousYear.END", records.getPreviousYearEnd(), ops)
    // All twenty inserts go in one batch, after the clear above has already run.
    applyBatch(context.getContentResolver(), ops)
}

fun saveItemClassificationCodes(records: ArrayList<ItemClassificationCodeValue>, resolver: android.content.ContentResolver, companyId: String?) {
    // No selection or arguments are passed, so this delete is not limited to companyId. It runs as
    // its own call, before the batch.
    resolver.delete(ManufacturingContract.ItemClassificationCodeValues.contentUri, null, null)
    val ops = ArrayList<android.content.ContentProviderOperation>()
    for (record in records) {
        val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.ItemClassificationCodeValues.contentUri)
            .withValue("companyID", companyId)
            .withValue("classification_code", record.getClassificationCode())
        n2_2.g(op, "description", record.getDescription(), ops)
    }
    applyBatch(resolver, ops)
}

/**
 * Column values come from invoiceDetailValues, which takes entity and customerId as well. A null
 * list throws at the !! below.
 */
fun saveInvoiceDetails(records: ArrayList<InvoiceList>?, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int, entity: String?, customerId: String?) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    var localOffset = offset
    for (record in records!!) {
        val values = ContentValuesFactory.invoiceDetailValues(record, companyId, entity, customerId)
        val operation = android.content.ContentProviderOperation.newInsert(uri).withValues(values)
        operation.withValue("offset_value", localOffset)
        localOffset += 1
        ops.add(operation.build())
    }
    applyBatch(resolver, ops)
}

/**
 * Offsets continue from the given value so that later pages sort after earlier ones.
 */
fun saveCustomers(records: ArrayList<CustomersList>, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    var localOffset = offset
    for (record in records) {
        val values = ContentValuesFactory.customerValues(record, companyId)
        val operation = android.content.ContentProviderOperation.newInsert(uri).withValues(values)
        operation.withValue("offset_value", localOffset)
        localOffset += 1
        ops.add(operation.build())
    }
    applyBatch(resolver, ops)
}

/**
 * These rows go to the TrackVatInputTaxAccounts uri, whatever list the caller took the accounts
 * from.
 */
fun saveAccounts(records: ArrayList<Account>, resolver: android.content.ContentResolver, companyId: String?) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    for (record in records) {
        val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.TrackVatInputTaxAccounts.contentUri)
            .withValue("companyID", companyId)
            .withValue("account_id", record.getAccount_id())
            .withValue("is_default", record.is_default())
            .withValue("account_code", record.getAccountCode())
        n2_2.g(op, "account_name", record.getAccount_name(), ops)
    }
    applyBatch(resolver, ops)
}

/**
 * Builds a single header-label entry titled with the module name. Its key and empty message are
 * empty strings, and every other flag is false.
 */
fun buildDefaultFilters(companyId: String, moduleName: String, entity: String): ArrayList<android.content.ContentProviderOperation> {
    // The capacity is 1 because exactly one filter is added.
    val filterList = ArrayList<Filter>(1)
    val filter = Filter()
    filter.set_header_label(true)
    filter.set_createby_me(false)
    filter.set_default(false)
    filter.set_favorite(false)
    filter.set_sharedwith_me(false)
    filter.setTitle(moduleName)
    filter.setKey("")
    filter.setEmpty_msg("")
    filterList.add(filter)
    // The operations are returned to be applied by the caller. Nothing is written here.
    return buildFilterOperations(companyId, filterList, entity, false, false, false)
}

/**
 * Returns one built operation and applies nothing. A null permissions object is replaced by the
 * defaults, so a row is always produced.
 */
fun buildEntityPermissionsOperation(companyId: String, permissions: EntityPermissions?, entity: String): android.content.ContentProviderOperation {
    var entityPermissions = permissions
    if (entityPermissions == null) {
        entityPermissions = createDefaultPermissions()
    }
    // The shared permission columns come from buildPermissionsOperation, and the columns specific
    // to this uri are added to the same builder below.
    val builder = buildPermissionsOperation(companyId, entityPermissions, entity, ManufacturingContract.UserPermissions.contentUri)
    builder.withValue("can_approve", entityPermissions.getCan_approve())
        .withValue("statement", entityPermissions.getStatement())
        .withValue("ewaybill_cancel", entityPermissions.getEwaybill_cancel())
        .withValue("ewaybill_generate", entityPermissions.getEwaybill_generate())
        .withValue("can_edit_approved", entityPermissions.getCan_edit_approved())
        .withValue("can_count", entityPermissions.getCan_count())
        .withValue("email", entityPermissions.getEmail())
        .withValue("view_other_users_todo", entityPermissions.getView_other_users_todo())
        .withValue("vendor_approval", entityPermissions.getVendorApproval())
        .withValue("can_view_all_purchase_request", entityPermissions.getCanViewAllPurchaseRequest())
        .withValue("can_approve_all_purchase_request", entityPermissions.getCanApproveAllPurchaseRequest())
        .withValue("can_close_purchase_request", entityPermissions.getCanClosePurchaseRequest())
        .withValue("can_show_item_categories", entityPermissions.getCan_show_item_categories())
    return builder.build()
}

fun saveTaxRules(records: ArrayList<TaxRules>, resolver: android.content.ContentResolver, companyId: String?) {
    // The whole PurchaseTaxRule uri is deleted with no selection before the new rules are
    // inserted.
    resolver.delete(ManufacturingContract.PurchaseTaxRule.contentUri, null, null)
    val ops = ArrayList<android.content.ContentProviderOperation>()
    for (record in records) {
        val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.PurchaseTaxRule.contentUri)
            .withValue("companyID", companyId)
            .withValue("tax_id", record.getTax_rule_id())
        n2_2.g(op, "tax_name", record.getTax_rule_name(), ops)
    }
    applyBatch(resolver, ops)
}

/**
 * The same offset scheme applies here. A null list throws at the !!, and an empty one applies an
 * empty batch.
 */
fun savePaymentLinks(records: ArrayList<PaymentLinksList>?, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int, entity: String?, customerId: String?) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    var localOffset = offset
    for (record in records!!) {
        val values = ContentValuesFactory.paymentLinkValues(record, companyId, entity, customerId)
        val operation = android.content.ContentProviderOperation.newInsert(uri).withValues(values)
        operation.withValue("offset_value", localOffset)
        localOffset += 1
        ops.add(operation.build())
    }
    applyBatch(resolver, ops)
}

/**
 * The recurrence name is stored in transaction_number, so this list shares columns with the other
 * transaction lists.
 */
fun saveRecurringInvoices(records: ArrayList<RecurringInvoiceList>?, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int, entity: String?, customerId: String?) {
    val ops = ArrayList<android.content.ContentProviderOperation>()
    var localOffset = offset
    for (record in records!!) {
        val values = android.content.ContentValues()
        values.put("transaction_id", record.getInvoice_id())
        values.put("transaction_number", record.getRecurrence_name())
        values.putAll(ContentValuesFactory.commonValues(record, companyId, entity, customerId))
        // This put comes after putAll, so the next invoice date replaces any date_formatted that
        // the common values set.
        values.put("date_formatted", record.getNext_invoice_date_formatted())
        val operation = android.content.ContentProviderOperation.newInsert(uri).withValues(values)
        operation.withValue("offset_value", localOffset)
        localOffset += 1
        ops.add(operation.build())
    }
    applyBatch(resolver, ops)
}
