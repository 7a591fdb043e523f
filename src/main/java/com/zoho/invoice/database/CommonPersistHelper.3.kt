package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.util.DataType
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.model.list.transaction.PurchaseOrderList
import com.zoho.invoice.model.list.transaction.RetainerInvoiceList
import com.zoho.invoice.model.list.transaction.SalesReceiptList
import com.zoho.invoice.model.organization.DateFormatList
import com.zoho.invoice.model.organization.EntityPermissions
import com.zoho.invoice.model.organization.ItemConfigurationUnit
import com.zoho.invoice.model.organization.meta.CustomButton
import com.zoho.invoice.model.payments.PaymentForm
import com.zoho.invoice.model.settings.tax.TaxSpecificValues
import com.zoho.invoice.model.transaction.CFDIUsageAndReferenceType
import com.zoho.invoice.provider.ManufacturingContract
import database.DatabaseAccessor
import java.util.Random

/**
 * Every helper here turns model lists into ContentProviderOperation inserts and hands them to
 * applyBatch. An empty input list produces an empty batch.
 */
interface CommonPersistHelper {

    /**
     * The whole AssociatedBills table is cleared first, with no filter on org or customer. The
     * list passed in therefore replaces every stored row. customerId and orgId are copied onto
     * each row.
     */
    fun replaceBills(context: Context, customerId: String?, orgId: String?, associatedBills: ArrayList<BillsList>) {
        DatabaseAccessor(context).clearTable(ManufacturingContract.AssociatedBills.contentUri)
        val contentResolver = context.contentResolver
        val batch = ArrayList<ContentProviderOperation>()
        for (bill in associatedBills) {
            val operation= ContentProviderOperation.newInsert(ManufacturingContract.AssociatedBills.contentUri)
            operation.withValue("companyID", orgId)
            operation.withValue("bill_id", bill.bill_id)
            operation.withValue("bill_number", bill.bill_number)
            operation.withValue("customer_id", customerId)
            operation.withValue("vendor_name", bill.contact_name)
            operation.withValue("total_formatted", bill.total_formatted)
            operation.withValue("date_formatted", bill.date_formatted)
            operation.withValue("billable_amount_formatted", bill.billable_amount_formatted)
            batch.add(operation.build())
        }
        applyBatch(contentResolver, batch)
    }

    /**
     * offset_value counts up from offset, one per row, in list order. For example, offset 20 with
     * three receipts stores 20, 21 and 22, so rows from later pages sort after earlier ones.
     */
    fun insertSalesReceipts(salesReceipts: ArrayList<SalesReceiptList>, contentResolver: ContentResolver, salesReceiptCompanyId: String?, uri: Uri, offset: Int) {
        val list = ArrayList<ContentProviderOperation>()
        var offsetValue = offset
        for (salesReceipt in salesReceipts) {
            val contentValues = salesReceipt.getSalesReceipts(salesReceiptCompanyId)
            list.add((ContentProviderOperation.newInsert(uri).withValues(contentValues).withValue("offset_value", offsetValue++)).build())
        }
        applyBatch(contentResolver, list)
    }


    fun insertTaxValues(taxSpecificValues: ArrayList<TaxSpecificValues>, contentResolver: ContentResolver, companyId: String?) {
        val list = ArrayList<ContentProviderOperation>()
        for (taxSpecificValue in taxSpecificValues) {
            val cop = ContentProviderOperation.newInsert(ManufacturingContract.TaxSpecificTypes.contentUri)
                .withValue("companyID", companyId)
                .withValue("value_formatted", taxSpecificValue.valueFormatted)
            cop.withValue("value", taxSpecificValue.value)
            list.add(cop.build())
        }
        applyBatch(contentResolver, list)
    }

    /**
     * Rows are numbered the same way as insertSalesReceipts: offset_value starts at offset and
     * goes up by one per invoice.
     */
    fun insertRetainerInvoices(retainerInvoices: ArrayList<RetainerInvoiceList>, contentResolver: ContentResolver, orgId: String?, uri: Uri, offset: Int) {
        val list = ArrayList<ContentProviderOperation>()
        var offsetInc = offset
        for (retainerInvoice in retainerInvoices) {
            val contentValues = retainerInvoice.getRetainerInvoice(orgId)
            list.add((ContentProviderOperation.newInsert(uri).withValues(contentValues).withValue("offset_value", offsetInc++)).build())
        }
        applyBatch(contentResolver, list)
    }

    fun insertPaymentForms(paymentForms: ArrayList<PaymentForm>, contentResolver: ContentResolver, companyId: String?) {
        val list = ArrayList<ContentProviderOperation>()
        for (paymentForm in paymentForms) {
            val cop = ContentProviderOperation.newInsert(ManufacturingContract.PaymentForm2.contentUri)
                .withValue("companyID", companyId)
                .withValue("is_default", paymentForm.isDefault)
                .withValue("value", paymentForm.value)
                .withValue("value_formatted", paymentForm.value_formatted)
            list.add(cop.build())
        }
        applyBatch(contentResolver, list)
    }

    /**
     * A null list throws NullPointerException at the loop. createSrc and sourceId are passed to
     * getRetainerInvoice alongside orgId. offset_value is numbered as in insertRetainerInvoices.
     */
    fun insertRetainerInvoicesWithExtras(retainerInvoices: ArrayList<RetainerInvoiceList>?, contentResolver: ContentResolver, orgId: String?, uri: Uri, offset: Int, createSrc: String?, sourceId: String?) {
        var offsetVal = offset
        val list = ArrayList<ContentProviderOperation>()
        for (retainerInvoice in retainerInvoices!!) {
            val contentValues = retainerInvoice.getRetainerInvoice(orgId, createSrc, sourceId)
            list.add((ContentProviderOperation.newInsert(uri).withValues(contentValues).withValue("offset_value", offsetVal++)).build())
        }
        applyBatch(contentResolver, list)
    }

    /**
     * Each entry writes one separator row plus one row per format value. For example, two entries,
     * each with two groups of three values, give 2 separator and 12 format inserts.
     */
    fun insertDateFormats(dateFormatList: ArrayList<DateFormatList>, contentResolver: ContentResolver, companyId: String?) {
        val dateFormatsCommonPart = ArrayList<ContentProviderOperation>()
        val dateFormatsPart = ArrayList<ContentProviderOperation>()
        for (dateFormats in dateFormatList) {
            val dateFormatsCop = ContentProviderOperation.newInsert(ManufacturingContract.DfFieldSeparator.contentUri)
                .withValue("companyID", companyId)
                .withValue("field_separator", dateFormats.field_separator)
            dateFormatsCommonPart.add(dateFormatsCop.build())
            // If date_formats or a group's values is null, those format rows are skipped, but the
            // separator row above is still inserted.
            dateFormats.date_formats?.let { dateFormatsGroups ->
                for (dateFormatsGroup in dateFormatsGroups) {
                    val group = dateFormatsGroup.group
                    dateFormatsGroup.values?.let { dateFormatList ->
                        for (dateFormatsValue in dateFormatList) {
                            val cop = ContentProviderOperation.newInsert(ManufacturingContract.DateFormat2.contentUri)
                                .withValue("companyID", companyId)
                                .withValue("date_format_field_separator", dateFormats.field_separator)
                                .withValue("date_format_group", group)
                                .withValue("date_format_id", dateFormatsValue.id)
                            cop.withValue("date_format_name", dateFormatsValue.name)
                            dateFormatsPart.add(cop.build())
                        }
                    }
                }
            }
        }
        // Separators are applied as their own batch before the format rows.
        applyBatch(contentResolver, dateFormatsCommonPart)
        applyBatch(contentResolver, dateFormatsPart)
    }

    fun insertWithEmptySuffix(entityArrayList: ArrayList<*>, contentResolver: ContentResolver, orgId: String?, entityId: String) {
        insertAddresses(entityArrayList, contentResolver, orgId, entityId, "")
    }

    /**
     * offset_value is assigned the same way as the other paged inserts, counting up from offset.
     */
    fun insertPurchaseOrders(purchaseOrderLists: ArrayList<PurchaseOrderList>, contentResolver: ContentResolver, orgId: String?, uri: Uri, offset: Int) {
        val operations = ArrayList<ContentProviderOperation>()
        var offsetVal = offset
        for (purchaseOrderList in purchaseOrderLists) {
            val contentValues = purchaseOrderList.getPurchaseOrders(orgId)
            operations.add((ContentProviderOperation.newInsert(uri).withValues(contentValues).withValue("offset_value", offsetVal++)).build())
        }
        applyBatch(contentResolver, operations)
    }

    /**
     * Dropdown and table types write to other tables during the loop. Those writes are applied
     * before this method's own batch at the end. The table type recurses into this same method.
     */
    fun insertCustomFields(response: ArrayList<CustomField>, context: Context, orgID: String, entity: String, uri: Uri, lineItemIndex: Int?) {
        val list: ArrayList<ContentProviderOperation> = ArrayList()
        val contentResolver = context.contentResolver
        for (customField in response) {
            val opContentProvider = ContentProviderOperation.newInsert(uri)
            opContentProvider.withValue("companyID", orgID)
            opContentProvider.withValue("label", customField.label)
            opContentProvider.withValue("value", customField.value)
            opContentProvider.withValue("index_value", customField.index)
            opContentProvider.withValue("is_active", customField.is_active)
            opContentProvider.withValue("status", customField.status)
            opContentProvider.withValue("is_mandatory", customField.is_mandatory)
            opContentProvider.withValue("data_type", customField.data_type)
            opContentProvider.withValue("data_type_formatted", customField.data_type_formatted)
            opContentProvider.withValue("is_base_currency_amount", customField.is_basecurrency_amount)
            opContentProvider.withValue("customfield_id", customField.customfield_id)
            opContentProvider.withValue("entity", entity)
            opContentProvider.withValue("show_in_all_pdf", customField.show_in_all_pdf)
            opContentProvider.withValue("value_formatted", customField.value_formatted)
            opContentProvider.withValue("pii_type", customField.pii_type)
            opContentProvider.withValue("api_name", customField.api_name)
            opContentProvider.withValue("is_custom_field", customField.isCustomField)
            opContentProvider.withValue("can_show_in_pdf", customField.can_show_in_pdf)
            opContentProvider.withValue("can_disable", customField.can_disable)
            opContentProvider.withValue("can_mark_mandatory", customField.can_mark_mandatory)
            opContentProvider.withValue("is_inherited_value", customField.isInheritedValue)
            opContentProvider.withValue("default_value", customField.default_value)
            // Top-level callers pass null, so line_item_index stays unset. Table children pass -1
            // or a row index.
            if (lineItemIndex != null) {
                opContentProvider.withValue("line_item_index", lineItemIndex)
            }

            // Dropdown choices for this org and customfield_id are deleted before the current
            // values are inserted. Choices that the server no longer returns do not linger.
            if (customField.data_type == DataType.dropdown.toString() || customField.data_type == DataType.multiselect.toString()) {
                DatabaseAccessor(context).clearTable(
                    ManufacturingContract.DropdownCustomFieldValues.contentUri,
                    "companyID=? AND customfield_id=?",
                    arrayOf(orgID, customField.customfield_id ?: "")
                )
                val opContentProvider1 = ArrayList<ContentProviderOperation>()
                if (customField.values != null) {
                    for (i in customField.values!!.indices) {
                        val dropDownValue = customField.values!![i]
                        val dropdownOp = ContentProviderOperation.newInsert(ManufacturingContract.DropdownCustomFieldValues.contentUri)
                        dropdownOp.withValue("companyID", orgID)
                        dropdownOp.withValue("name", dropDownValue.name)
                        dropdownOp.withValue("order_number", dropDownValue.order)
                        dropdownOp.withValue("customfield_id", customField.customfield_id)
                        opContentProvider1.add(dropdownOp.build())
                        applyBatch(contentResolver, opContentProvider1)
                    }
                }
                // Only multiselect fields store their selected values as JSON in ms_value. Plain
                // dropdowns get no ms_value.
                if (customField.data_type == DataType.multiselect.toString()) {
                    opContentProvider.withValue("ms_value", customField.convertMultiSelectValueToJson())
                }
            } else if (customField.data_type == DataType.lookup.toString() || customField.data_type ==
                    DataType.multiselect_lookup.toString()) {
                opContentProvider.withValue("autocomplete_url", customField.autocomplete_url)
                opContentProvider.withValue("related_entity", customField.related_entity)
                opContentProvider.withValue("related_entity_formatted", customField.related_entity_formatted)
                opContentProvider.withValue("rendering_type", customField.rendering_type)
                opContentProvider.withValue("display_param", customField.display_param)
                opContentProvider.withValue("entity_param_id", customField.getEntityIDParam())
                opContentProvider.withValue("is_supported_lookup_field", customField.isSupportedLookupField)
                opContentProvider.withValue("lookup_autocomplete_entity_constant", customField.getLookupFieldAutocompleteConstant())
                // msl_value is written only for multiselect_lookup, not for single lookups.
                if (customField.data_type == DataType.multiselect_lookup.toString()) {
                    opContentProvider.withValue("msl_value", customField.convertMultiSelectLookupValueToJson())
                }
            } else if (customField.data_type == DataType.attachment.toString()) {
                // file_type goes to attachment_file_type or image_file_type depending on
                // data_type, so only one of the two columns is filled.
                opContentProvider.withValue("attachment_file_type", customField.file_type)
            } else if (customField.data_type == DataType.image.toString()) {
                opContentProvider.withValue("image_file_type", customField.file_type)
            } else if (customField.data_type == DataType.autonumber.toString()) {
                opContentProvider.withValue("autonumber_prefix", customField.autonumber_prefix)
                opContentProvider.withValue("autonumber_starting", customField.autonumber_start)
                opContentProvider.withValue("autonumber_suffix", customField.autonumber_suffix)
            } else if (customField.data_type == DataType.table.toString()) {
                // Table line items are keyed by entity = this field's api_name. Clearing that
                // slice first drops rows left over from an earlier sync.
                val dbAccessor = DatabaseAccessor(context)
                val cfContentUri = ManufacturingContract.TableCustomFieldLineItems.contentUri
                val selection = "companyID=? AND entity=?"
                val selectionArgs = arrayOf(orgID, customField.api_name ?: "")
                dbAccessor.clearTable(cfContentUri, selection, selectionArgs)
                // Column definitions are stored with line_item_index -1, which keeps them apart
                // from data rows.
                customField.table_fields?.let {
                    insertCustomFields(it, context, orgID, customField.api_name ?: "", ManufacturingContract.TableCustomFieldLineItems.contentUri, -1)
                }
                customField.table_values?.let {
                    // Each data row is stored with its position starting at 0. A null row is
                    // skipped, but its index is still used up, so the next row keeps its original
                    // position.
                    for ((index, itemList) in it.withIndex()) {
                        itemList?.let {
                            insertCustomFields(itemList, context, orgID, customField.api_name ?: "", ManufacturingContract.TableCustomFieldLineItems.contentUri, index)
                        }
                    }
                }
            } else if (customField.data_type == DataType.external_lookup.toString()) {
                opContentProvider.withValue("autocomplete_url", customField.autocomplete_url)
                opContentProvider.withValue("lookup_field", customField.lookup_field)
            }
            // The table field's own row is still added to the outer batch at uri.
            list.add(opContentProvider.build())
        }
        applyBatch(contentResolver, list)
    }

    /**
     * Returns the builder without calling build(), so the caller can add more values before
     * building.
     */
    fun buildPermissionsOperation(companyId: String?, entityPermissions: EntityPermissions, entityName: String?,
                                          contentUri: Uri): ContentProviderOperation.Builder
    {
        val operation = ContentProviderOperation.newInsert(contentUri)
        operation.withValue("companyID", companyId)
        operation.withValue("entity", entityName)
        operation.withValue("full_access", entityPermissions.full_access)
        operation.withValue("can_create", entityPermissions.can_create)
        operation.withValue("can_edit", entityPermissions.can_edit)
        operation.withValue("can_view", entityPermissions.can_view)
        operation.withValue("can_delete", entityPermissions.can_delete)
        return operation
    }

    fun insertCfdiUsageTypes(
        list: ArrayList<CFDIUsageAndReferenceType>,
        resolver: ContentResolver,
        companyId: String?,
        tableName: String,
        dbAccessor: DatabaseAccessor?
    ) {
        // Only the reference-type table is cleared before inserting. Any other tableName appends
        // to the existing rows. The if controls only the clearing step; the inserts below always
        // run.
        if (tableName == "cfdi_reference_type")
            dbAccessor?.let {
                it.clearRowsInTable(tableName, ManufacturingContract.CfdiReferenceType.contentUri, "")
            }
        val operations = ArrayList<ContentProviderOperation>()
        for (cfdiUsageOrReferenceType in list) {
            // Usage and reference types share the CfdiReferenceType URI and are told apart by
            // entity = tableName.
            val contentProviderInsertOperation =
                ContentProviderOperation.newInsert(ManufacturingContract.CfdiReferenceType.contentUri)
                    .withValue("companyID", companyId)
                    .withValue("value", cfdiUsageOrReferenceType.value)
                    .withValue("value_formatted", cfdiUsageOrReferenceType.value_formatted)
                    .withValue("entity", tableName)
                    .withValue("supported_tax_regimes", cfdiUsageOrReferenceType.supported_tax_regimes?.joinToString(separator = ","))
            operations.add(contentProviderInsertOperation.build())
        }
        applyBatch(resolver, operations)
    }

    fun insertItemConfigurationUnits(
        contentResolver: ContentResolver,
        context: Context,
        orgId: String?,
        units: ArrayList<ItemConfigurationUnit>
    ) {
        // The entire ConfigureUnits table is cleared, not just this org's rows, before the new
        // units are inserted.
        DatabaseAccessor(context).clearTable(ManufacturingContract.ConfigureUnits.contentUri)
        val batch = ArrayList<ContentProviderOperation>()
        for (unit in units) {
            val operation = ContentProviderOperation.newInsert(ManufacturingContract.ConfigureUnits.contentUri)
            operation.withValue("companyID", orgId)
            operation.withValue("uqc_name", unit.uqc)
            operation.withValue("uqc_display_name", unit.uqcDisplayName)
            batch.add(operation.build())
        }
        applyBatch(contentResolver, batch)
    }

    /**
     * Button inserts are returned unapplied, for the caller to apply. Function-parameter rows are
     * written immediately, while the loop runs. A null customButtons throws NullPointerException.
     */
    fun prepareCustomButtons(
        customButtons: ArrayList<CustomButton>?, entityName: String?, contentResolver: ContentResolver, orgId: String?,
        context: Context
    ): ArrayList<ContentProviderOperation> {
        val batch = ArrayList<ContentProviderOperation>()
        // Menu item ids start at a random offset between 1 and 100.
        val startValueForActionId = Random().nextInt(100) + 1

        for (recordActionId: Int in customButtons!!.indices) {
            val customButton = ContentProviderOperation.newInsert(ManufacturingContract.CustomButtons.contentUri)
            val customContentPairs = customButtons[recordActionId]
            customButton.withValue("companyID", orgId)
            customButton.withValue("action_id", customContentPairs.actionId)
            customButton.withValue("custom_button_id", customContentPairs.custombuttonId)
            customButton.withValue("is_redirect", customContentPairs.isRedirect)
            customButton.withValue("entity_type", customContentPairs.entityType)
            customButton.withValue("entity_type_formatted", customContentPairs.entityTypeFormatted)
            customButton.withValue("cb_name", customContentPairs.name)
            customButton.withValue("action_type", customContentPairs.actionType)
            customButton.withValue("page_view", customContentPairs.pageView)
            customButton.withValue("entity", entityName)
            // menu_item_id is the random start plus the list position. A start of 37 gives 37, 38,
            // 39 for three buttons, so ids within one call never collide.
            customButton.withValue("menu_item_id", startValueForActionId + recordActionId)
            customButton.withValue("page_view", customContentPairs.pageView)
            customContentPairs.functionDetails?.functionParam?.let {
                val functionDetailBatch = ArrayList<ContentProviderOperation>()

                for (i in it.indices) {
                    val functionContentDetail = ContentProviderOperation.newInsert(ManufacturingContract.CustomButtonFunctionDetails.contentUri)
                    functionContentDetail.withValue("companyID", orgId)
                    functionContentDetail.withValue("custom_button_id", customContentPairs.custombuttonId)
                    functionContentDetail.withValue("sample_value", it[i].sampleValue)
                    functionContentDetail.withValue("param_name", it[i].paramName)
                    functionContentDetail.withValue("param_value", it[i].paramValue)
                    functionContentDetail.withValue("param_order", it[i].paramOrder)
                    functionContentDetail.withValue("param_type", it[i].paramType)
                    functionContentDetail.withValue("is_additional_param", it[i].isAdditionalParam)
                    functionDetailBatch.add(functionContentDetail.build())
                }
                applyBatch(contentResolver, functionDetailBatch)
                // Observers of the function-details URI are notified once per button that has
                // parameters.
                contentResolver.notifyChange(ManufacturingContract.CustomButtonFunctionDetails.contentUri, null)
            }
            batch.add(customButton.build())
        }
        return batch
    }

}
