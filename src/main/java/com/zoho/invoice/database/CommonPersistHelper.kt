package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.zoho.finance.util.Version
import com.zoho.invoice.model.billsPms.PmsBillDetails
import com.zoho.invoice.model.common.Emirates
import com.zoho.invoice.model.items.PriceBook
import com.zoho.invoice.model.list.ItemsList
import com.zoho.invoice.model.list.VendorsList
import com.zoho.invoice.model.list.ewaybill.EWayBillsFilterDetails
import com.zoho.invoice.model.list.transaction.EstimateList
import com.zoho.invoice.model.list.transaction.ExpenseList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PaymentReceivedList
import com.zoho.invoice.model.organization.EntityPermissions
import com.zoho.invoice.model.organization.customview.EntitySelectColumnList
import com.zoho.invoice.model.transaction.EntityFields
import com.zoho.invoice.model.transaction.PageContext
import com.zoho.invoice.modules.common.list.customization.EntityListColumn
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.modules.taxes.model.TaxGroupDetails
import com.zoho.invoice.modules.transactions.common.create.handlers.reportingTag.model.ReportingTag
import com.zoho.invoice.modules.transactions.common.create.handlers.reportingTag.model.ReportingTagOption
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.AppUtil

import database.DatabaseAccessor

// Turns lists of records into batches of content provider operations and writes them.
object CommonPersistHelper {
     fun insertSearchEntry(
         value: String?,
         cmpId: String?,
         contentResolver: ContentResolver,
         module: String?
     ) {
         val ins = ContentValues()
         ins.put("companyID", cmpId)
         ins.put("search_text", value)
         // The time is in milliseconds since the epoch, taken when the entry is written.
         ins.put("last_modified_time", System.currentTimeMillis())
         ins.put("module", module)
         // A single insert, outside any batch.
         contentResolver.insert(ManufacturingContract.History.contentUri, ins)
     }            

     fun replaceEmirates(
         emiratesList: ArrayList<Emirates>,
         applicationContext: Context,
         orgID: String,
         isEmiratesOrCountry: Boolean
     ) {
         // Old rows are cleared only for the UAE version; for any other version the new rows are
         // added beside whatever is already stored. The selection matches the same flag written
         // below as "1" or "0", so emirate rows and country rows are replaced separately for one
         // company.
         if (AppUtil.getVersion(applicationContext) == Version.uae) {
             DatabaseAccessor(applicationContext).clearTable(
                 ManufacturingContract.GccEmirates.contentUri,
                 "companyID=? AND is_emirate=?",
                 arrayOf(orgID, if (isEmiratesOrCountry) "1" else "0")
             )
         }
        val operations = ArrayList<ContentProviderOperation>()
        for (emirates in emiratesList) {
            val op = ContentProviderOperation.newInsert(ManufacturingContract.GccEmirates.contentUri)
            op.withValue("companyID", orgID)
            op.withValue("country_code", emirates.country_code)
            op.withValue("vat_effective_date", emirates.vat_effective_date)
            op.withValue("is_emirate",isEmiratesOrCountry)
            op.withValue("country", emirates.country)
            // The emirate column is left unset for the Germany version; every other version stores
            // msc_name there.
            if(AppUtil.getVersion(applicationContext) != Version.germany) {
                op.withValue("emirate", emirates.msc_name)
            }
            operations.add(op.build())
        }
        applyBatch(applicationContext.contentResolver,operations)
    }

     fun replacePicklistColumns(
         selectcolumns: EntitySelectColumnList,
         context: Context,
         companyId: String
     ) {
         val picklistColumns = ArrayList<ContentProviderOperation>()
         // This delete has no selection, so it removes every row behind this URI, for all
         // companies and modules, not only picklist rows. It is first in the batch so the inserts
         // that follow land in an emptied table. If picklist is null, the batch holds only this
         // delete and the table ends up empty.
         picklistColumns.add(ContentProviderOperation.newDelete(ManufacturingContract.EntityListColumns.contentUri).build())
         var picklistArrayList: ArrayList<EntityListColumn>? = null

        // Customer and sales order name columns are left out of the picklist
        if (selectcolumns.picklist !=null)
        {
            picklistArrayList = ArrayList()
            for (picklistValue in selectcolumns.picklist!!) {
                // Rows whose value is customer_names or salesorder_numbers are dropped, and all
                // other picklist entries keep their order.
                if (picklistValue.value != "customer_names" && picklistValue.value != "salesorder_numbers") {
                    picklistArrayList.add(picklistValue)
                }
            }
        }
        picklistArrayList?.forEach {
            val op1 = ContentProviderOperation.newInsert(ManufacturingContract.EntityListColumns.contentUri)
            op1.withValue("companyID", companyId)
            op1.withValue("value", it.value)
            op1.withValue("key", it.key)
            op1.withValue("module", "picklist")
            picklistColumns.add(op1.build())
        }
         applyBatch(context.contentResolver, picklistColumns)
     }

     fun replacePmsBills(
         billList: ArrayList<PmsBillDetails>,
         context: Context,
         companyId: String?
     ) {
         val dbAccessor = DatabaseAccessor(context)
         // The whole table is cleared before the batch, in a separate call, so the delete and the
         // inserts are not one batch.
         dbAccessor.clearTable(ManufacturingContract.PmsAssociatedBills.contentUri)
         val operations = ArrayList<ContentProviderOperation>()
        billList.forEach { billList ->
            val op = ContentProviderOperation.newInsert(ManufacturingContract.PmsAssociatedBills.contentUri)
            op.withValue("companyID", companyId)
            op.withValue("bill_id", billList.billId)
            op.withValue("bill_number", billList.billNumber)
            op.withValue("vendor_name", billList.vendorName)
            op.withValue("total_formatted", billList.totalFormatted)
            op.withValue("date_formatted", billList.dateFormatted)
            op.withValue("billable_amount_formatted", billList.billableAmountFormatted)
            operations.add(op.build())
        }
        applyBatch(context.contentResolver, operations)
    }

     fun createDefaultPermissions(): EntityPermissions {
         // Every flag is false, so this object grants nothing.
         val defaultPermissions = EntityPermissions()
         defaultPermissions.can_approve = false
         defaultPermissions.can_create = false
         defaultPermissions.can_delete = false
         defaultPermissions.can_edit = false
         defaultPermissions.can_view = false
         defaultPermissions.full_access = false
         defaultPermissions.statement = false
         defaultPermissions.can_export = false
         defaultPermissions.canAccess = false
         return defaultPermissions
     }

     fun insertEntityFields(
         contentResolver: ContentResolver,
         companyId: String?,
         module: String?,
         entityFieldsList: ArrayList<EntityFields>
     ) {
         val operations = ArrayList<ContentProviderOperation>()
        for (i in entityFieldsList.indices) {
            val op = ContentProviderOperation.newInsert(ManufacturingContract.EntityFieldsTable.contentUri)
            op.withValue("companyID", companyId)
            op.withValue("field_name", entityFieldsList[i].field_name)
            op.withValue("field_name_formatted", entityFieldsList[i].field_name_formatted)
            op.withValue("is_active", entityFieldsList[i].is_active)
            op.withValue("is_mandatory", entityFieldsList[i].is_mandatory)
            // The model's show_in_all_pdf flag is stored under the can_show_in_pdf column.
            op.withValue("can_show_in_pdf", entityFieldsList[i].show_in_all_pdf)
            op.withValue("module", module)
            operations.add(op.build())
        }
        applyBatch(contentResolver,operations)
    }

     fun insertEstimates(
         estimatesList: ArrayList<EstimateList>,
         contentResolver: ContentResolver,
         cmpId: String?,
         contentUri: Uri,
         offset: Int,
     ) {
         var offset = offset
         val operations = arrayListOf<ContentProviderOperation>()
         for (estimate in estimatesList) {
             val estimateEntries = ContentValuesFactory.estimateValues(estimate, cmpId)
             val op = ContentProviderOperation.newInsert(contentUri).withValues(estimateEntries)
             // offset_value is set after withValues, so it takes precedence over any offset_value
             // in the factory values. Numbering starts at the caller's offset and rises by one per
             // row. For example, offset 20 and two estimates give 20 and 21.
             op.withValue("offset_value", offset++)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }

     fun insertPriceBooks(
         priceBooks: ArrayList<PriceBook>,
         mContentResolver: ContentResolver,
         mOrgId: String?
     ) {
         val operations = ArrayList<ContentProviderOperation>()
         for (p in priceBooks) {
             val op = ContentProviderOperation.newInsert(ManufacturingContract.PriceBooks.contentUri)
             op.withValue("companyID", mOrgId)
             op.withValue("currency_code", p.currency_code)
             op.withValue("currency_id", p.currency_id)
             op.withValue("name", p.name)
             op.withValue("price_book_id", p.pricebook_id)
             op.withValue("price_book_type", p.pricebook_type)
             op.withValue("status", p.status)
             op.withValue("is_increase", p.is_increase)
             op.withValue("sales_or_purchase_type", p.sales_or_purchase_type)
             op.withValue("pricing_scheme", p.pricing_scheme)
             op.withValue("percentage", p.percentage)
             operations.add(op.build())
         }
         applyBatch(mContentResolver, operations)
     }

     fun insertFilteredEstimates(
         estimatesList: ArrayList<EstimateList>?,
         contentResolver: ContentResolver,
         cmpId: String?,
         contentUri: Uri,
         offset: Int,
         filterBy: String?,
         searchText: String?
     ) {
         var offset = offset
         val operations = arrayListOf<ContentProviderOperation>()
        // A null list throws here through the non-null assertion.
        for (estimate in estimatesList!!) {
            val estimateEntries =
                ContentValuesFactory.filteredEstimateValues(estimate, cmpId, filterBy, searchText)
            val op = ContentProviderOperation.newInsert(contentUri).withValues(estimateEntries)
            // Rows are numbered from the caller's offset upward, one per estimate, and this value
            // overrides any offset_value in the factory values.
            op.withValue("offset_value", offset++)
            operations.add(op.build())
        }
        applyBatch(contentResolver,operations)
    }

     fun insertReportingTags(
         reportingTagList: ArrayList<ReportingTag>,
         contentResolver: ContentResolver,
         cmpId: String?
     ) {
         val operations = ArrayList<ContentProviderOperation>()
         for (reportingTag in reportingTagList) {
             val op = ContentProviderOperation.newInsert(ManufacturingContract.ReportingTags.contentUri)
             op.withValue("companyID", cmpId)
             op.withValue("tag_id", reportingTag.tagId)
             op.withValue("tag_name", reportingTag.tagName)
             op.withValue("is_active", reportingTag.isActive)
             operations.add(op.build())
             val tagOptionsList = reportingTag.tagOptions
             val tagID = reportingTag.tagId
             if (tagOptionsList != null) {
                 val tagOptions = ArrayList<ContentProviderOperation>()
                 for (options in tagOptionsList) {
                     val tagOps = ContentProviderOperation.newInsert(ManufacturingContract.ReportingTagOptions.contentUri)
                     tagOps.withValue("companyID", cmpId)
                     tagOps.withValue("tag_id", tagID)
                     tagOps.withValue("tag_option_id", options.tagOptionId)
                     tagOps.withValue("tag_option_name", options.tagOptionName)
                     tagOps.withValue("is_active", options.isActive)
                     tagOptions.add(tagOps.build())
                 }
                 // Each tag that has options gets its own batch, applied at once. So option rows
                 // are written before the tag rows, which are all applied together after the loop.
                 applyBatch(contentResolver, tagOptions)
             }
         }
          applyBatch(contentResolver, operations)
     }

     fun insertTaxes(resultList: ArrayList<Tax>, contentResolver: ContentResolver, mOrgId: String?) {
         val operations = ArrayList<ContentProviderOperation>()
        resultList.forEach { result ->
            val op = ContentProviderOperation.newInsert(ManufacturingContract.Taxes.contentUri)
            op.withValue("companyID", mOrgId)
            op.withValue("tax_id", result.tax_id)
            op.withValue("tax_name", result.tax_name)
            // The formatted percentage and type go into the display columns. The raw values go
            // into the matching *_value columns.
            op.withValue("tax_percent", result.tax_percentage_formatted)
            op.withValue("tax_percent_value", result.tax_percentage)
            op.withValue("tax_type", result.tax_type_formatted)
            op.withValue("tax_type_value", result.tax_type)
            op.withValue("tax_authority_name", result.tax_authority_name)
            op.withValue("is_value_added", result.is_value_added)
            op.withValue("tax_specification", result.tax_specification)
            op.withValue("tax_specific_type", result.tax_specific_type)
            op.withValue("country", result.country)
            // The model's deleted flag is stored as is_deleted.
            op.withValue("is_deleted", result.deleted)
            op.withValue("is_default_tax", result.is_default_tax)
            op.withValue("is_editable", result.is_editable)
            operations.add(op.build())
        }
        applyBatch(contentResolver,operations)
    }

     fun insertPageContext(
         pageContextObject: PageContext,
         companyId: String?,
         entity: String,
         contentResolver: ContentResolver,
         entityId: String?
     ) {
         val pageVal = ContentValues()
         pageVal.put("companyID", companyId)
         pageVal.put("module", entity)
         pageVal.put("page", pageContextObject.page)
         pageVal.put("per_page", pageContextObject.per_page)
         pageVal.put("total_page", pageContextObject.totalPages)
         pageVal.put("has_more_page", pageContextObject.has_more_page)
         pageVal.put("entity_id", entityId)
         // A single insert, outside any batch. has_more_page and total_page are copied from the
         // page context as they are.
         contentResolver.insert(ManufacturingContract.PageContexts.contentUri, pageVal)
     }

     fun buildPermissionOperation(
         companyId: String?,
         entityPermissions: EntityPermissions?,
         module: String?
     ): ContentProviderOperation {
         // A null permissions object is replaced by the all-false defaults, so missing permissions
         // deny every action.
         val permissionsObj = entityPermissions ?: createDefaultPermissions()
         val builder = buildPermissionsOperation(companyId,permissionsObj,module,ManufacturingContract.ReportPermissions.contentUri)
         // These two columns are added on top of the ones the shared builder sets.
         builder.withValue("can_export", permissionsObj.can_export)
         builder.withValue("can_access", permissionsObj.canAccess)
         return builder.build()
     }

     fun insertEWayBillFilters(
         filterDetailsList: ArrayList<EWayBillsFilterDetails>,
         contentResolver: ContentResolver,
         cmpId: String?
     ) {
         val operations = ArrayList<ContentProviderOperation>()
         for (filter in filterDetailsList) {
             val op = ContentProviderOperation.newInsert(ManufacturingContract.EWayBillsStatusFilter.contentUri)
             op.withValue("companyID", cmpId)
             op.withValue("filter_type", filter.filter_type)
             // The count is stored as received for each filter type.
             op.withValue("count", filter.count)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }

     fun insertItems(
         itemsList: ArrayList<ItemsList>,
         contentResolver: ContentResolver,
         cmpId: String?,
         contentUri: Uri,
         offset: Int
     ) {
         var offset = offset
         val operations = arrayListOf<ContentProviderOperation>()
         for (item in itemsList) {
             val itemEntries = ContentValuesFactory.itemValues(item, cmpId)
             val op = ContentProviderOperation.newInsert(contentUri).withValues(itemEntries)
             // Items are numbered from the caller's offset upward. For example, offset 0 and three
             // items give 0, 1 and 2.
             op.withValue("offset_value", offset++)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }

     fun insertVendors(
         vendorList: ArrayList<VendorsList>,
         contentResolver: ContentResolver,
         cmpId: String?,
         contentUri: Uri,
         offset: Int
     ) {
         var offset = offset
         val operations = arrayListOf<ContentProviderOperation>()
         for (vendor in vendorList) {
             val vendorEntries = ContentValuesFactory.vendorValues(vendor, cmpId)
             val op = ContentProviderOperation.newInsert(contentUri).withValues(vendorEntries)
             // Vendors are numbered from the caller's offset upward, one per row.
             op.withValue("offset_value", offset++)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }

     fun insertPaymentsReceived(
         payments: ArrayList<PaymentReceivedList>,
         contentResolver: ContentResolver,
         cmpId: String?,
         contentUri: Uri,
         offset: Int
     ) {
         var offset = offset
         val operations = ArrayList<ContentProviderOperation>()
        for (payment in payments) {
            val paymentVals = ContentValuesFactory.paymentReceivedValues(payment,cmpId)
            val op = ContentProviderOperation.newInsert(contentUri).withValues(paymentVals)
            // Payments are numbered from the caller's offset upward, one per row.
            op.withValue("offset_value", offset++)
            operations.add(op.build())
        }
        applyBatch(contentResolver,operations)
    }

     fun insertTaxGroups(
         taxGroups: ArrayList<TaxGroupDetails>,
         contentResolver: ContentResolver,
         mOrgId: String?
     ) {
         val operations = ArrayList<ContentProviderOperation>()
        taxGroups.forEach { result ->
            val op = ContentProviderOperation.newInsert(ManufacturingContract.TaxGroups.contentUri)
            op.withValue("companyID", mOrgId)
            op.withValue("tax_group_id", result.taxGroupId)
            // Each row links one tax to one group, so a group with several taxes gives several
            // rows.
            op.withValue("tax_id", result.taxId)
            operations.add(op.build())
        }
        applyBatch(contentResolver,operations)
    }

     fun replaceTaxesByType(
         list: ArrayList<Tax>,
         context: Context,
         companyId: String?,
         isTCS: Boolean,
         isOverwriteAll: Boolean
     ) {
         // isTCS picks the table: TCS taxes when true, TDS taxes otherwise. Both share the column
         // layout written below.
         val contentUri = if (isTCS) ManufacturingContract.TcsTax.contentUri else ManufacturingContract.TdsTax.contentUri
         // Rows are cleared only when isOverwriteAll is false. When it is true nothing is deleted
         // and the new rows are added to the existing ones.
         if (!isOverwriteAll) {
             val dbAccessor = DatabaseAccessor(context)
             dbAccessor.clearTable(contentUri)
         }
         val operations = ArrayList<ContentProviderOperation>()
         for (tax in list) {
             val op = ContentProviderOperation.newInsert(contentUri)
             op.withValue("companyID", companyId)
             op.withValue("tax_id", tax.tax_id)
             op.withValue("tax_name", tax.tax_name)
             // Here tax_percent holds the raw tax_percentage, while insertTaxes stores the
             // formatted text in that column.
             op.withValue("tax_percent", tax.tax_percentage)
             op.withValue("tax_specific_type_formatted", tax.tax_specific_type_formatted)
             op.withValue("is_deleted", tax.delete)
             operations.add(op.build())
         }
         applyBatch(context.contentResolver, operations)
     }

     fun insertVendorExpenses(
         vendorExpensesList: ArrayList<ExpenseList>?, contentResolver: ContentResolver, cmpId: String?, contentUri: Uri, VENDOR_ID: String?
     ) {
         // Numbering always starts at 0 here, whatever page is being stored.
         var offset = 0
         val operations = arrayListOf<ContentProviderOperation>()
         // A null list throws here through the non-null assertion.
         for (invoice in vendorExpensesList!!) {
             val expenseEntries =
                 ContentValuesFactory.vendorExpenseValues(invoice, cmpId, VENDOR_ID,"vendor_associated_expenses")
             val op = ContentProviderOperation.newInsert(contentUri).withValues(expenseEntries)
             op.withValue("offset_value", offset++)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }

     fun insertInvoices(
         invoiceList: ArrayList<InvoiceList>?,
         contentResolver: ContentResolver,
         cmpId: String?,
         contentUri: Uri,
         offset: Int,
         filterBy: String?,
         searchText: String?
     ) {
         var offset = offset
         val operations = arrayListOf<ContentProviderOperation>()
         // A null list throws here through the non-null assertion.
         for (invoice in invoiceList!!) {
             val recentValue = ContentValues()
             recentValue.put("transaction_id", invoice.invoice_id)
             recentValue.put("transaction_number", invoice.invoice_number)
             // putAll runs after the two transaction columns are set, so if the factory values
             // hold the same keys, the factory's values win.
             recentValue.putAll(
                 ContentValuesFactory.invoiceValues(
                     invoice,
                     cmpId,
                     filterBy,
                     searchText
                 )
             )
             val op = ContentProviderOperation.newInsert(contentUri).withValues(recentValue)
             // Rows are numbered one after another, starting at the caller's offset. For example,
             // offset 40 and three invoices give 40, 41 and 42.
             op.withValue("offset_value", offset++)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }
}
