package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import androidx.camera.core.impl.utils.a_2
import androidx.compose.foundation.text.input.internal.n2_2
import app.einvoice.TrackingHelper
import com.zoho.invoice.model.items.TaxRules
import com.zoho.invoice.model.items.Warehouse
import com.zoho.invoice.model.list.transaction.PaymentReceivedList
import com.zoho.invoice.model.organization.CustomViewInfo
import com.zoho.invoice.model.organization.Filter
import com.zoho.invoice.model.projects.ViewTypePlaceHolders
import com.zoho.invoice.model.settings.misc.GSTReason
import com.zoho.invoice.model.transaction.PaymentMethods
import com.zoho.invoice.model.transaction.TransactionSettings
import com.zoho.invoice.provider.ManufacturingContract

import database.DatabaseAccessor
import java.util.ArrayList

object CommonPersistHelper {
    /**
     * Rebuilds the entity filter and sort tables from customViewInfo plus locally supplied
     * defaults, then writes everything in one batch. Operations are appended in a fixed order:
     * server filters, then default filters, then local sort details.
     */
    fun syncCustomViewFilters(customViewInfo: CustomViewInfo, contentResolver: ContentResolver, companyID: String?, context: Context) {
        val operations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        val dbAccessor = DatabaseAccessor(context)
        // Both tables are emptied right away, outside the batch applied at the end, so every call
        // is a full replace: filters and sort rows for entities missing from customViewInfo do not
        // survive the sync.
        dbAccessor.clearTable(ManufacturingContract.EntityFilters2.contentUri)
        dbAccessor.clearTable(ManufacturingContract.EntitySort.contentUri)
        customViewInfo.salesorder?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "salesorder", context))
        }
        customViewInfo.item?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "items", context))
        }
        customViewInfo.bill?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "bills", context))
        }
        customViewInfo.purchaseorder?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "purchase_order", context))
        }
        customViewInfo.customer?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "customers", context))
        }
        customViewInfo.vendor?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "vendors", context))
        }
        customViewInfo.invoice?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "invoices", context))
        }
        customViewInfo.creditnote?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "credit_notes", context))
        }
        customViewInfo.subscriptions?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "subscription", context))
        }
        customViewInfo.product?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "product", context))
        }
        customViewInfo.retainer_invoice?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "retainer_invoices", context))
        }
        customViewInfo.recurring_invoice?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "recurring_invoices", context))
        }
        customViewInfo.expense?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "expenses", context))
        }
        customViewInfo.customer_payment?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "payments_received", context))
        }
        customViewInfo.estimate?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "estimates", context))
        }
        customViewInfo.deliverychallan?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "delivery_challan", context))
        }
        customViewInfo.vendor_payment?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "payments_made", context))
        }
        customViewInfo.vendor_credit?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "vendor_credits", context))
        }

        customViewInfo.payment_links?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "payment_links", context))
        }

        customViewInfo.project?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "projects", context))
        }
        customViewInfo.inventory_adjustment?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "inventory_adjustments", context))
        }
        customViewInfo.transfer_order?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "transfer_orders", context))
        }
        customViewInfo.picklist?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "picklist", context))
        }
        customViewInfo.salesreturn?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "sales_return", context))
        }
        customViewInfo.sales_receipt?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "sales_receipt", context))
        }
        customViewInfo.timesheet?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "time_entries", context))
        }
        customViewInfo.shipment_order?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "shipment", context))
        }
        // For inventory counting and manual journals, only sort columns are taken from the server.
        // Their filter rows come from the local defaults further down.
        getSortableColumns(customViewInfo.inventorycount?.default_filters)?.let {
            operations.addAll(createSortOperations(companyID, "inventory_counting", it))
        }
        getSortableColumns(customViewInfo.journal?.default_filters)?.let {
            operations.addAll(createSortOperations(companyID, "manual_journals", it))
        }
        // When the server sends no default filters for purchase receives, the local filter list is
        // used instead. The local sort details are attached to its first filter only. This changes
        // customViewInfo itself, so callers holding the object see the filled-in list.
        customViewInfo.purchase_receive?.let { pr ->
            if (pr.default_filters.isNullOrEmpty()) {
                // Assigning through customViewInfo.purchase_receive rather than pr writes to the
                // same object, because pr was taken from that property.
                customViewInfo.purchase_receive?.default_filters = getFilterList(context, "purchase_receives")
                customViewInfo.purchase_receive?.default_filters?.getOrNull(0)?.header_and_sort_columns = getSortDetails(context, "purchase_receives")
            }
            operations.addAll(buildEntityFilterOperations(companyID, customViewInfo.purchase_receive, "purchase_receives", context))
        }
        customViewInfo.bundle?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "assembly", context))
        }
        customViewInfo.procurement_approval_requests?.let {
            operations.addAll(buildEntityFilterOperations(companyID, it, "my_purchase_request_approvals", context))
        }

        // The approval nested under purchase_request is stored as "all_purchase_requests". The
        // top-level approval below is used for that entity only when no nested approval exists, so
        // at most one set of rows is written for it.
        customViewInfo.purchase_request?.let { pr ->
            operations.addAll(buildEntityFilterOperations(companyID, pr, "my_purchase_requests", context))
            pr.approval?.let {
                operations.addAll(buildEntityFilterOperations(companyID, it, "all_purchase_requests", context))
            }
        }

        customViewInfo.approval?.let {
            // This is also true when purchase_request itself is null, so a top-level approval is
            // kept in that case.
            if (customViewInfo.purchase_request?.approval == null) {
                operations.addAll(buildEntityFilterOperations(companyID, it, "all_purchase_requests", context))
            }
        }

        // Each custom-module record supplies its own entity name instead of a fixed string.
        customViewInfo.cmRecordFilters?.forEach {
            operations.addAll(buildEntityFilterOperations(companyID, it.filter, it.cmRecord, context))
        }
        customViewInfo.packageFilter?.let { operations.addAll(buildEntityFilterOperations(companyID, it, "packages", context)) }

        // Locally defined filters are flagged as default and neither created by nor shared with
        // the user.
        val defaultOperations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "manual_journals"), "manual_journals", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "inbox"), "inbox", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "all_files"), "all_files", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "folder_files"), "folder_files", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "item_groups"), "item_groups", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "composite_items"), "composite_items", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "inventory_counting"), "inventory_counting", true, false, false))
        operations.addAll(defaultOperations)

        val sortableOperations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        // The inbox sort details are reused for all_files and folder_files. Those two entities get
        // no sort rows when inbox has none.
        getSortDetails(context, "inbox")?.let {
            sortableOperations.addAll(createSortOperations(companyID, "inbox", it))
            sortableOperations.addAll(createSortOperations(companyID, "all_files", it))
            sortableOperations.addAll(createSortOperations(companyID, "folder_files", it))
        }
        getSortDetails(context, "item_groups")?.let {
            sortableOperations.addAll(createSortOperations(companyID, "item_groups", it))
        }
        getSortDetails(context, "composite_items")?.let {
            sortableOperations.addAll(createSortOperations(companyID, "composite_items", it))
        }
        getSortDetails(context, "putaways")?.let {
            sortableOperations.addAll(createSortOperations(companyID, "putaways", it))
        }
        getSortDetails(context, "moveorders")?.let {
            sortableOperations.addAll(createSortOperations(companyID, "moveorders", it))
        }
        operations.addAll(sortableOperations)
        applyBatch(contentResolver, operations)
    }

    /**
     * Replaces all GST reasons: the table is cleared before the batch is built, so an empty list
     * leaves it empty.
     */
    fun saveGstReasons(gstReasons: ArrayList<GSTReason>, context: Context, companyID: String?) {
        val dbAccessor = DatabaseAccessor(context)
        dbAccessor.clearTable(ManufacturingContract.GstReason.contentUri)
        val operations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        gstReasons.forEach { gstReason ->
            val operation = ContentProviderOperation.newInsert(ManufacturingContract.GstReason.contentUri)
            operation.withValue("companyID", companyID)
            operation.withValue("reason", gstReason.reason)
            n2_2.g(operation, "reason_formatted", gstReason.reason_formatted, operations)
        }
        applyBatch(context.contentResolver, operations)
    }

    /**
     * Replaces the stored tax rules with the given list.
     */
    fun saveTaxRules2(taxRules: ArrayList<TaxRules>, contentResolver: ContentResolver, companyID: String?) {
        // A null selection deletes every row, including rows saved under other company IDs.
        contentResolver.delete(ManufacturingContract.SalesTaxRule.contentUri, null, null)
        val operations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        taxRules.forEach { taxRule ->
            val operation = ContentProviderOperation.newInsert(ManufacturingContract.SalesTaxRule.contentUri)
            operation.withValue("companyID", companyID)
            // The rule ID is stored in the tax_id column.
            operation.withValue("tax_id", taxRule.tax_rule_id)
            n2_2.g(operation, "tax_name", taxRule.tax_rule_name, operations)
        }
        applyBatch(contentResolver, operations)
    }

    /**
     * Builds a list of [ContentProviderOperation]s to insert [Filter] records into the
     * entity filters content provider table.
     *
     * @param companyId  the company identifier.
     * @param filters    the list of filters to persist.
     * @param entity     the entity these filters belong to (e.g. inbox, item_groups).
     * @param isDefault  whether filters are default filters
     * @param isCreatedByMe  whether filters are created by me
     * @param isSharedWithMe  whether filters are shared with me
     * @return list of content provider operations ready to be applied as a batch.
     * @see ManufacturingContract.EntityFilters2
     */
    fun buildFilterOperations(
        companyId: String?,
        filters: ArrayList<Filter>?,
        entity: String,
        isDefault: Boolean,
        isCreatedByMe: Boolean,
        isSharedWithMe: Boolean
    ): ArrayList<ContentProviderOperation> {
        val operations: ArrayList<ContentProviderOperation> = ArrayList()
        // A null filter list yields an empty list, never null. The three flags are written
        // unchanged onto every row.
        filters?.let {
            for (i in filters.indices) {
                val builder = ContentProviderOperation.newInsert(ManufacturingContract.EntityFilters2.contentUri)
                val filter: Filter = filters[i]
                builder.withValue("companyID", companyId)
                builder.withValue("entity", entity)
                builder.withValue("title", filter.title)
                builder.withValue("value", filter.value)
                builder.withValue("filter_key", filter.key)
                builder.withValue("status", filter.status)
                builder.withValue("is_favorite", filter.is_favorite)
                builder.withValue("is_default", isDefault)
                builder.withValue("is_created_by_me", isCreatedByMe)
                builder.withValue("is_shared_with_me", isSharedWithMe)
                builder.withValue("is_header_label", filter.is_header_label)
                builder.withValue("customview_id", filter.customview_id)
                builder.withValue("empty_msg", filter.empty_msg)
                operations.add(builder.build())
            }
        }
        return operations
    }

    /**
     * Persists item name and description placeholders into the [ManufacturingContract.ProjectItemName] and
     * [ManufacturingContract.ProjectItemDescription] tables by clearing existing rows and inserting
     * fresh placeholder records for each entry in [viewTypePlaceHolders].
     */
    fun saveViewTypePlaceHolders(viewTypePlaceHolders: ArrayList<ViewTypePlaceHolders>, context: Context, companyId: String?) {
        // Both placeholder tables are cleared first. Each placeholder is then inserted by its own
        // call rather than in one batch.
        DatabaseAccessor(context).clearTable(ManufacturingContract.ProjectItemName.contentUri)
        DatabaseAccessor(context).clearTable(ManufacturingContract.ProjectItemDescription.contentUri)
        viewTypePlaceHolders.forEach {
            // The boolean passed on separates name placeholders (true) from description
            // placeholders (false). An entry with neither field inserts nothing.
            it.item_name?.let { item ->
                insertViewTypePlaceHolders(item, context.contentResolver, companyId, it.view_type, true)
            }
            it.item_desc?.let { item ->
                insertViewTypePlaceHolders(item, context.contentResolver, companyId, it.view_type, false)
            }
        }
    }

    /**
     * Persists warehouse details into the [ManufacturingContract.Warehouse2] content
     * provider table and records each warehouse's storage location setting.
     *
     * @param warehouses list of warehouses to persist.
     * @param contentResolver content resolver used to apply the batch operations.
     * @param companyID company identifier.
     */
    fun saveWarehouses(warehouses: ArrayList<Warehouse>, contentResolver: ContentResolver, companyID: String?) {
        // Rows are inserted without clearing the table first, so existing rows for the same
        // warehouses stay.
        val operations = ArrayList<ContentProviderOperation>()
        val storageLocationMap = java.util.HashMap<String, Boolean?>()
        warehouses.forEach { warehouse ->
            val operation = ContentProviderOperation.newInsert(ManufacturingContract.Warehouse2.contentUri)
            operation.withValue("companyID", companyID)
            operation.withValue("warehouse_id", warehouse.warehouse_id)
            operation.withValue("warehouse_name", warehouse.warehouse_name)
            operation.withValue("is_primary", warehouse.is_primary)
            operation.withValue("status", warehouse.status)
            // A missing permission flag is stored as permitted.
            operation.withValue("is_permitted_warehouse", warehouse.is_permitted_warehouse ?: true)
            // The parent ID is stored as the branch.
            operation.withValue("branch_id", warehouse.parentID)
            operation.withValue("default_receiving_storage_id", warehouse.default_receiving_storage_id)
            operation.withValue("is_storage_location_enabled", warehouse.is_storage_location_enabled)
            operation.withValue("tax_reg_no", warehouse.tax_reg_no)
            // Warehouses without an ID are still inserted but are left out of the storage-location
            // map. If an ID appears twice, the later entry's setting wins.
            warehouse.warehouse_id?.let { storageLocationMap[it] = warehouse.is_storage_location_enabled }
            operations.add(operation.build())
        }
        applyBatch(contentResolver, operations)

        // The shared map is updated only after the batch call returns. putAll merges, so IDs from
        // earlier calls that are absent here keep their old values.
        TrackingHelper.storageLocationEnabled.putAll(storageLocationMap)
    }

    /**
     * Saves the given [paymentMethods] into the [ManufacturingContract.PaymentMethods2] table via the content provider.
     *
     * @param paymentMethods list of payment methods to persist
     * @param contentResolver the content resolver used to apply the batch operations
     * @param companyID the company identifier
     */
    fun savePaymentMethods(paymentMethods: ArrayList<PaymentMethods>, contentResolver: ContentResolver, companyID: String?) {
        // Rows are appended without clearing the table. The stored value is the formatted value,
        // not a raw one.
        val operations = ArrayList<ContentProviderOperation>()
        paymentMethods.forEach { paymentMethod ->
            val operation = ContentProviderOperation.newInsert(ManufacturingContract.PaymentMethods2.contentUri)
            operation.withValue("companyID", companyID)
            operation.withValue("code", paymentMethod.code)
            n2_2.g(operation, "value", paymentMethod.value_formatted, operations)
        }
        applyBatch(contentResolver, operations)
    }

    /**
     * Inserts one row per payment into contentUri, tagged with entity. A null list still reaches
     * applyBatch, with no operations.
     */
    fun savePaymentsReceived(paymentReceivedList: ArrayList<PaymentReceivedList>?, contentResolver: ContentResolver, companyID: String?, contentUri: Uri, offset: Int, entity: String?, customerID: String?) {
        val operations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        // The parameter is copied into a local var so it can be reassigned as each row is built.
        var offset = offset
        paymentReceivedList?.forEach { payment ->
            val paymentValues = android.content.ContentValues()
            paymentValues.put("transaction_id", payment.payment_id)
            paymentValues.put("transaction_number", payment.payment_number)
            paymentValues.put("companyID", companyID)
            paymentValues.put("entity", entity)
            paymentValues.put("date_formatted", payment.date_formatted)
            paymentValues.put("balance_formatted", payment.unused_amount_formatted)
            paymentValues.put("total_formatted", payment.amount_formatted)
            paymentValues.put("payment_mode_formatted", payment.payment_mode_formatted)

            // cust_id is written only for a non-empty customerID. Otherwise the column is left out
            // of the insert entirely rather than set to null.
            if (!customerID.isNullOrEmpty()) {
                paymentValues.put("cust_id", customerID)
            }

            val operation = ContentProviderOperation.newInsert(contentUri).withValues(paymentValues)
            offset = a_2.b(offset, operation, "offset_value", offset, 1)
            operations.add(operation.build())
        }
        applyBatch(contentResolver, operations)
    }

    /**
     * Inserts a single settings row for companyID and entity without removing earlier rows.
     */
    fun saveTransactionSettings(transactionSettings: TransactionSettings, contentResolver: ContentResolver, companyID: String?, entity: String?) {
        val operations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        val operation = ContentProviderOperation.newInsert(ManufacturingContract.TransactionSettings2.contentUri)
        operation.withValue("companyID", companyID)
        operation.withValue("entity", entity)
        operation.withValue("adjustment_description", transactionSettings.adjustment_description)
        operation.withValue("is_autogenerate_number", transactionSettings.auto_generate)
        operation.withValue("discount_type", transactionSettings.discount_type)
        operation.withValue("is_adjustment_required", transactionSettings.is_adjustment_required)
        operation.withValue("is_discount_before_tax", transactionSettings.is_discount_before_tax)
        operation.withValue("is_inclusive_tax", transactionSettings.is_inclusive_tax)
        operation.withValue("is_sales_person_required", transactionSettings.is_sales_person_required)
        operation.withValue("is_shipping_charge_required", transactionSettings.is_shipping_charge_required)
        operation.withValue("prefix_string", transactionSettings.prefix_string)
        operation.withValue("ph_replaced_prefix", transactionSettings.phReplacedPrefix)
        operation.withValue("next_number", transactionSettings.next_number)
        operation.withValue("notes", transactionSettings.notes)
        operation.withValue("terms", transactionSettings.terms)
        operation.withValue("sales_tax_type", transactionSettings.sales_tax_type)
        // The server's default markup percent is stored under the bill markup column.
        operation.withValue("bill_mark_up_percent", transactionSettings.default_markup_percent)
        operation.withValue("is_auto_generate_retainer_invoice_number_enabled", transactionSettings.auto_generate_retainerinvoice_number)
        operation.withValue("tax_rounding_type", transactionSettings.tax_rounding_type)
        operation.withValue("default_shipping_charge_sac_code", transactionSettings.default_shipping_charge_sac_code)
        operation.withValue("tax_override_preference", transactionSettings.taxOverridePreference)
        operation.withValue("tax_on_discount_preference", transactionSettings.tax_on_discount_preference)
        // The number series column is set only when a generation group is present. Otherwise it is
        // left out of the insert.
        transactionSettings.auto_number_generation_group?.let {
            operation.withValue("default_transaction_number_series_id", it.autoNumberGenerationGroupId)
        }
        operation.withValue("is_open_invoice_editable", transactionSettings.is_open_invoice_editable)
        // The estimate-to-invoice conversion setting is stored under this column name.
        operation.withValue("est_to_inv_convertion", transactionSettings.convert_to_invoice)
        operation.withValue("attach_expense_receipt_to_invoice", transactionSettings.attach_expense_receipt_to_invoice)
        operations.add(operation.build())
        applyBatch(contentResolver, operations)
    }
}
