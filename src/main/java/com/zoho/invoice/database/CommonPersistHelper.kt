/*
 * Converts lists of models fetched for an organization into ContentProviderOperation batches and
 * writes them through the app's content provider. It also spreads organization meta settings
 * across shared preferences, the CommonRoomDatabase and the app data store. Nearly every writer
 * builds one insert per record, tags it with a company id and, for paged lists, a running
 * offset_value, then passes the list to applyBatch, which rethrows any provider failure as
 * RuntimeException. Replace-style writers first empty the target table through DatabaseAccessor or
 * ContentResolver.delete, as a call separate from the batch. Some writers apply child batches (tag
 * options, dropdown values, unit conversions, grouped taxes) before their parent batch. Builders
 * such as buildFilterOperations, createSortOperations and prepareCustomButtons return operations
 * for the caller to apply.
 */
package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.content.SharedPreferences
import android.database.SQLException
import android.net.Uri
import android.os.RemoteException
import android.text.TextUtils
import androidx.camera.core.impl.z
import app.constants.FilterOptions
import app.einvoice.TrackingHelper
import com.google.gson.Gson
import com.stripe.android.PaymentConfiguration
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.booksCore.currency.CurrencyNew
import com.zoho.core.database.CommonRoomDatabase
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.finance.commentsandhistory.model.CommentDetails
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.util.DataType
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.PreferenceUtil
import com.zoho.finance.util.Version
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.model.announcements.AnnouncementDetails
import com.zoho.invoice.model.announcements.Announcements
import com.zoho.invoice.model.billsPms.PmsBillDetails
import com.zoho.invoice.model.common.Account
import com.zoho.invoice.model.common.Brand
import com.zoho.invoice.model.common.CommonDetails
import com.zoho.invoice.model.common.Country
import com.zoho.invoice.model.common.Emirates
import com.zoho.invoice.model.common.Manufacturer
import com.zoho.invoice.model.common.StatusDetails
import com.zoho.invoice.model.common.Units
import com.zoho.invoice.model.contact.ContactBusinessType
import com.zoho.invoice.model.email.User
import com.zoho.invoice.model.expense.Employee
import com.zoho.invoice.model.expense.MileageRate
import com.zoho.invoice.model.expense.UnbilledExpenses
import com.zoho.invoice.model.indirectTds.IndirectTDSDetails
import com.zoho.invoice.model.items.Category
import com.zoho.invoice.model.items.ItemClassificationCode
import com.zoho.invoice.model.items.ItemClassificationCodeValue
import com.zoho.invoice.model.items.PackageUnitCode
import com.zoho.invoice.model.items.PriceBook
import com.zoho.invoice.model.items.RevenueRecognitionRule
import com.zoho.invoice.model.items.TaxRules
import com.zoho.invoice.model.items.Warehouse
import com.zoho.invoice.model.list.CustomersList
import com.zoho.invoice.model.list.FoldersList
import com.zoho.invoice.model.list.ItemsList
import com.zoho.invoice.model.list.ManualJournalList
import com.zoho.invoice.model.list.ProjectsList
import com.zoho.invoice.model.list.ReceiptInboxList
import com.zoho.invoice.model.list.SortDetails
import com.zoho.invoice.model.list.VendorsList
import com.zoho.invoice.model.list.YodleeOBMeta
import com.zoho.invoice.model.list.ewaybill.EWayBillsFilterDetails
import com.zoho.invoice.model.list.ewaybill.EWayBillsList
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.model.list.transaction.CreditNoteList
import com.zoho.invoice.model.list.transaction.DeliveryChallanList
import com.zoho.invoice.model.list.transaction.EstimateList
import com.zoho.invoice.model.list.transaction.ExpenseList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PaymentLinksList
import com.zoho.invoice.model.list.transaction.PaymentReceivedList
import com.zoho.invoice.model.list.transaction.PaymentsMadeList
import com.zoho.invoice.model.list.transaction.PurchaseOrderList
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList
import com.zoho.invoice.model.list.transaction.RetainerInvoiceList
import com.zoho.invoice.model.list.transaction.SalesOrderList
import com.zoho.invoice.model.list.transaction.SalesReceiptList
import com.zoho.invoice.model.list.transaction.VendorCreditsList
import com.zoho.invoice.model.organization.CustomViewInfo
import com.zoho.invoice.model.organization.DateFormatList
import com.zoho.invoice.model.organization.EntityDisplayNames
import com.zoho.invoice.model.organization.EntityFilters
import com.zoho.invoice.model.organization.EntityPermissions
import com.zoho.invoice.model.organization.Filter
import com.zoho.invoice.model.organization.ItemConfigurationUnit
import com.zoho.invoice.model.organization.MetaOrganization
import com.zoho.invoice.model.organization.MetaOrganizationData
import com.zoho.invoice.model.organization.MetaPermission
import com.zoho.invoice.model.organization.MetaUser
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.model.organization.customview.EntitySelectColumnList
import com.zoho.invoice.model.organization.meta.CustomButton
import com.zoho.invoice.model.organization.metaparams.MetaParamsData
import com.zoho.invoice.model.organization.metaparams.TaxRegistrationMeta
import com.zoho.invoice.model.organization.metaparams.WhatsAppEntityDetail
import com.zoho.invoice.model.payments.PaymentForm
import com.zoho.invoice.model.payments.PaymentMode
import com.zoho.invoice.model.projects.Project
import com.zoho.invoice.model.projects.ProjectTask
import com.zoho.invoice.model.projects.ViewTypeDetails
import com.zoho.invoice.model.projects.ViewTypePlaceHolderDetails
import com.zoho.invoice.model.projects.ViewTypePlaceHolders
import com.zoho.invoice.model.settings.datetemplate.DateTemplateList
import com.zoho.invoice.model.settings.misc.Address
import com.zoho.invoice.model.settings.misc.AutoNumberGenerationGroup
import com.zoho.invoice.model.settings.misc.Currency
import com.zoho.invoice.model.settings.misc.DeliveryMethod
import com.zoho.invoice.model.settings.misc.Documents
import com.zoho.invoice.model.settings.misc.GSTReason
import com.zoho.invoice.model.settings.misc.Merchant
import com.zoho.invoice.model.settings.misc.PaymentGateway
import com.zoho.invoice.model.settings.misc.PaymentTerm
import com.zoho.invoice.model.settings.misc.ReferenceInvoiceType
import com.zoho.invoice.model.settings.misc.SalesPerson
import com.zoho.invoice.model.settings.misc.TaxTreatments
import com.zoho.invoice.model.settings.misc.TransactionType
import com.zoho.invoice.model.settings.tax.AvalaraTaxCode
import com.zoho.invoice.model.settings.tax.AvalaraUseCode
import com.zoho.invoice.model.settings.tax.TaxRegimeTaxFactor
import com.zoho.invoice.model.settings.tax.TaxSpecificValues
import com.zoho.invoice.model.timeTracking.Timesheet
import com.zoho.invoice.model.transaction.CFDIUsageAndReferenceType
import com.zoho.invoice.model.transaction.ChallanType
import com.zoho.invoice.model.transaction.EntityFields
import com.zoho.invoice.model.transaction.PageContext
import com.zoho.invoice.model.transaction.PaymentMethods
import com.zoho.invoice.model.transaction.TransactionSettings
import com.zoho.invoice.modules.common.list.customization.EntityListColumn
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.modules.taxes.model.TaxAuthority
import com.zoho.invoice.modules.taxes.model.TaxExemption
import com.zoho.invoice.modules.taxes.model.TaxGroupDetails
import com.zoho.invoice.modules.transactions.common.create.handlers.reportingTag.model.ReportingTag
import com.zoho.invoice.modules.transactions.common.create.handlers.reportingTag.model.ReportingTagOption
import com.zoho.invoice.modules.transactions.refund.model.RefundModes
import com.zoho.invoice.modules.users.model.Role
import com.zoho.invoice.provider.ManufacturingContract.AssociatedTdsTaxAutocomplete
import com.zoho.invoice.provider.ManufacturingContract.Currency2
import com.zoho.invoice.provider.ManufacturingContract.Languages
import com.zoho.invoice.provider.ManufacturingContract.PaymentMode2
import com.zoho.invoice.provider.ManufacturingContract.RevenueRecognitionRules
import com.zoho.invoice.provider.ManufacturingContract.Status
import com.zoho.invoice.provider.ManufacturingContract.SupportedTaxRegistration
import com.zoho.invoice.provider.ManufacturingContract.TaxAuthorities
import com.zoho.invoice.provider.ManufacturingContract.TdsTaxesAutocomplete
import com.zoho.invoice.provider.ManufacturingContract.Units2
import com.zoho.invoice.provider.ManufacturingContract.UnitsConversions
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.provider.ManufacturingContract.ChallanTypes
import com.zoho.invoice.provider.ManufacturingContract.ItemClassificationCodes
import com.zoho.invoice.provider.ManufacturingContract.PaymentTerms
import com.zoho.invoice.provider.ManufacturingContract.ProjectTaskName
import com.zoho.invoice.provider.ManufacturingContract.ProjectViewType
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DateFormatUtils
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.WarehouseFieldResolver
import database.DatabaseAccessor
import custommodule.CustomModuleRecord
import reportingtag.ReportingTagEntity
import reportingtag.ReportingTagOptionEntity
import notification.NotificationGroup
import notification.NotificationItem
import java.util.ArrayList
import java.util.Random
import kotlinx.coroutines.runBlocking
import taxes.TaxDetails
import util.CachedKeySet

// Turns lists of records into batches of content provider operations and writes them.
object CommonPersistHelper {
    // Turns lists of records into batches of content provider operations and writes them.
     fun insertSearchEntry(
         value: String?,
         cmpId: String?,
         contentResolver: ContentResolver,
         module: String?
     ) {
         // Writes one search history row with a direct ContentResolver.insert instead of a batch,
         // so a provider failure here is not wrapped in RuntimeException by applyBatch. The row is
         // stamped with the current wall-clock time in milliseconds as last_modified_time, and
         // module records which list the search text belongs to. Nothing earlier is deleted, so
         // repeating the same text adds another row unless the provider itself merges duplicates.
         val ins = ContentValues()
         ins.put("companyID", cmpId)
         ins.put("search_text", value)
         ins.put("last_modified_time", System.currentTimeMillis())
         ins.put("module", module)
         contentResolver.insert(ManufacturingContract.History.contentUri, ins)
     }            

     /**
      * Stores emirate or country rows for one organization. Old rows are cleared only for the uae
      * edition, and only those whose is_emirate matches the flag; for every other edition the new
      * rows are added on top of what is already stored. The clear is a separate call before the
      * batch, so if the batch later fails the matching rows are already gone.
      */
     fun replaceEmirates(
         emiratesList: ArrayList<Emirates>,
         applicationContext: Context,
         orgID: String,
         isEmiratesOrCountry: Boolean
     ) {
         if (AppUtil.getVersion(applicationContext) == Version.uae) {
             // The flag is passed to the selection as the text "1" or "0", for example
             // isEmiratesOrCountry true clears only rows with is_emirate 1, while the inserts
             // below store the same flag as a Boolean value.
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
            // The emirate column is left unset for the germany edition; every other edition stores
            // the model's msc_name there, so readers on germany see no emirate name.
            if(AppUtil.getVersion(applicationContext) != Version.germany) {
                op.withValue("emirate", emirates.msc_name)
            }
            operations.add(op.build())
        }
        // One batch for the whole list; an empty emiratesList applies an empty batch and, on uae,
        // leaves the matching rows cleared with nothing in their place.
        applyBatch(applicationContext.contentResolver,operations)
    }

     /**
      * Rebuilds the picklist column list. The first operation in the batch is a delete with no
      * selection, so it removes every EntityListColumns row, for all companies and modules, and
      * the inserts that follow run after it in the same batch.
      */
     fun replacePicklistColumns(
         selectcolumns: EntitySelectColumnList,
         context: Context,
         companyId: String
     ) {
         val picklistColumns = ArrayList<ContentProviderOperation>()
         picklistColumns.add(ContentProviderOperation.newDelete(ManufacturingContract.EntityListColumns.contentUri).build())
         var picklistArrayList: ArrayList<EntityListColumn>? = null

        // Customer and sales order name columns are left out of the picklist
        if (selectcolumns.picklist !=null)
        {
            picklistArrayList = ArrayList()
            // The !! is covered by the null check just above; a null picklist skips this loop
            // entirely and leaves picklistArrayList null.
            for (picklistValue in selectcolumns.picklist!!) {
                // Entries are filtered by their value, for example an entry with value
                // "customer_names" is dropped while one with value "date" is kept.
                if (picklistValue.value != "customer_names" && picklistValue.value != "salesorder_numbers") {
                    picklistArrayList.add(picklistValue)
                }
            }
        }
        // When picklist was null no insert is added, so the batch carries only the delete and the
        // table ends up empty.
        picklistArrayList?.forEach {
            val op = ContentProviderOperation.newInsert(ManufacturingContract.EntityListColumns.contentUri)
            op.withValue("companyID", companyId)
            op.withValue("value", it.value)
            op.withValue("key", it.key)
            // Every inserted row is tagged with module "picklist", so readers of EntityListColumns
            // select these rows by that module name.
            op.withValue("module", "picklist")
            picklistColumns.add(op.build())
        }
         applyBatch(context.contentResolver, picklistColumns)
     }

     /**
      * Empties the whole PmsAssociatedBills table, for every company, then inserts the given
      * bills. The clear is a separate call, so an empty list simply leaves the table empty and a
      * failed batch leaves it empty as well.
      */
     fun replacePmsBills(
         billList: ArrayList<PmsBillDetails>,
         context: Context,
         companyId: String?
     ) {
         val dbAccessor = DatabaseAccessor(context)
         dbAccessor.clearTable(ManufacturingContract.PmsAssociatedBills.contentUri)
         val operations = ArrayList<ContentProviderOperation>()
        // The lambda parameter reuses the name billList, so inside this block billList is one
        // PmsBillDetails record, not the list being iterated.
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

     /**
      * Builds an EntityPermissions with each of these nine flags false. buildPermissionOperation
      * and buildEntityPermissionsOperation fall back to it when the server sends no permissions
      * for an entity, so that entity is stored as denied instead of being skipped. Flags not
      * assigned here keep the defaults of EntityPermissions.
      */
     fun createDefaultPermissions(): EntityPermissions {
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

     /**
      * Adds one EntityFields2 row per field, tagged with the given module. Nothing is deleted
      * first, so a caller that re-sends the same fields must clear the old ones itself to avoid
      * storing them twice.
      */
     fun insertEntityFields(
         contentResolver: ContentResolver,
         companyId: String?,
         module: String?,
         entityFieldsList: ArrayList<EntityFields>
     ) {
         val operations = ArrayList<ContentProviderOperation>()
        for (i in entityFieldsList.indices) {
            val op = ContentProviderOperation.newInsert(ManufacturingContract.EntityFields2.contentUri)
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

     /**
      * Inserts one page of estimates, with columns from ContentValuesFactory.estimateValues and
      * offset_value numbered from offset in list order. Example: offset 25 and three estimates
      * give offset_value 25, 26 and 27, so the next page should start at 28 to keep the order
      * unbroken.
      */
     fun insertEstimates(
         estimatesList: ArrayList<EstimateList>,
         contentResolver: ContentResolver,
         cmpId: String?,
         contentUri: Uri,
         offset: Int,
     ) {
         // A local var shadows the parameter so the post-increment below can advance the counter;
         // offset++ stores the current value and then adds one.
         var offset = offset
         val operations = arrayListOf<ContentProviderOperation>()
         for (estimate in estimatesList) {
             val estimateEntries = ContentValuesFactory.estimateValues(estimate, cmpId)
             val op = ContentProviderOperation.newInsert(contentUri).withValues(estimateEntries)
             op.withValue("offset_value", offset++)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }

     /**
      * Writes each price book into PriceBooks for mOrgId, keeping type, scheme, percentage and
      * whether prices go up. No offset is stored and nothing is cleared, so a caller that wants a
      * fresh set must empty the table first.
      */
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

     /**
      * Works like insertEstimates, but ContentValuesFactory.filteredEstimateValues also receives
      * filterBy and searchText, so each row records the filter and search text it was fetched
      * under.
      */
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
        // estimatesList must not be null; the !! throws NullPointerException before any operation
        // is built, so nothing is written in that case.
        for (estimate in estimatesList!!) {
            val estimateEntries =
                ContentValuesFactory.filteredEstimateValues(estimate, cmpId, filterBy, searchText)
            val op = ContentProviderOperation.newInsert(contentUri).withValues(estimateEntries)
            op.withValue("offset_value", offset++)
            operations.add(op.build())
        }
        applyBatch(contentResolver,operations)
    }

     /**
      * Writes reporting tags and their options. Each tag's options are applied in their own batch
      * as soon as that tag is reached, while the tag rows are collected and applied once at the
      * end, so every option reaches the provider before any tag row.
      */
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
             // A tag with null tagOptions gets no option batch; an empty option list still makes
             // an applyBatch call with no operations.
             if (tagOptionsList != null) {
                 val tagOptions = ArrayList<ContentProviderOperation>()
                 for (options in tagOptionsList) {
                     val tagOps = ContentProviderOperation.newInsert(ManufacturingContract.ReportingTagOptions.contentUri)
                     tagOps.withValue("companyID", cmpId)
                     // Each option row repeats its tag's tagId as tag_id, which is what ties
                     // options back to their tag.
                     tagOps.withValue("tag_id", tagID)
                     tagOps.withValue("tag_option_id", options.tagOptionId)
                     tagOps.withValue("tag_option_name", options.tagOptionName)
                     tagOps.withValue("is_active", options.isActive)
                     tagOptions.add(tagOps.build())
                 }
                 applyBatch(contentResolver, tagOptions)
             }
         }
          // If this final batch fails, the option rows applied above remain stored without their
          // tags.
          applyBatch(contentResolver, operations)
     }

     /**
      * Stores taxes in Tax2 keeping both forms of two values: tax_percent gets the formatted
      * percentage string and tax_percent_value the raw number, and tax_type and tax_type_value
      * split the type the same way. The model's deleted flag is stored as is_deleted.
      */
     fun insertTaxes(resultList: ArrayList<Tax>, contentResolver: ContentResolver, mOrgId: String?) {
         val operations = ArrayList<ContentProviderOperation>()
        resultList.forEach { result ->
            val op = ContentProviderOperation.newInsert(ManufacturingContract.Tax2.contentUri)
            op.withValue("companyID", mOrgId)
            op.withValue("tax_id", result.tax_id)
            op.withValue("tax_name", result.tax_name)
            op.withValue("tax_percent", result.tax_percentage_formatted)
            op.withValue("tax_percent_value", result.tax_percentage)
            op.withValue("tax_type", result.tax_type_formatted)
            op.withValue("tax_type_value", result.tax_type)
            op.withValue("tax_authority_name", result.tax_authority_name)
            op.withValue("is_value_added", result.is_value_added)
            op.withValue("tax_specification", result.tax_specification)
            op.withValue("tax_specific_type", result.tax_specific_type)
            op.withValue("country", result.country)
            op.withValue("is_deleted", result.deleted)
            op.withValue("is_default_tax", result.is_default_tax)
            op.withValue("is_editable", result.is_editable)
            operations.add(op.build())
        }
        applyBatch(contentResolver,operations)
    }

     /**
      * Records paging state for one module, and optionally one entity id, with a single direct
      * insert rather than a batch, so provider errors are not converted to RuntimeException here.
      * Nothing existing is replaced by this method; totalPages goes into the total_page column.
      */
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
         contentResolver.insert(ManufacturingContract.PageContext2.contentUri, pageVal)
     }

     /**
      * Builds a report-permission row for ReportPermissions. A null entityPermissions becomes the
      * all-false defaults, so the report is stored as denied. On top of the shared columns from
      * buildPermissionsOperation it adds can_export and can_access, and returns the built
      * operation for the caller's batch without applying it.
      */
     fun buildPermissionOperation(
         companyId: String?,
         entityPermissions: EntityPermissions?,
         module: String?
     ): ContentProviderOperation {
         val permissionsObj = entityPermissions ?: createDefaultPermissions()
         val builder = buildPermissionsOperation(companyId,permissionsObj,module,ManufacturingContract.ReportPermissions.contentUri)
         builder.withValue("can_export", permissionsObj.can_export)
         builder.withValue("can_access", permissionsObj.canAccess)
         return builder.build()
     }

     /**
      * Stores one EWayBillsStatusFilter row per status filter with its type and count; nothing is
      * cleared first, so repeated calls add further rows.
      */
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
             op.withValue("count", filter.count)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }

     /**
      * Inserts one page of items with columns from ContentValuesFactory.itemValues and
      * offset_value numbered upward from offset in list order; an empty list applies an empty
      * batch and writes nothing.
      */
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
             op.withValue("offset_value", offset++)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }

     /**
      * Inserts one page of vendors with columns from ContentValuesFactory.vendorValues, numbering
      * offset_value from offset so that, for example, offset 50 with two vendors gives 50 and 51.
      */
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
             op.withValue("offset_value", offset++)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }

     /**
      * Inserts one page of received payments with columns from
      * ContentValuesFactory.paymentReceivedValues and consecutive offset_value numbers starting at
      * offset.
      */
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
            op.withValue("offset_value", offset++)
            operations.add(op.build())
        }
        applyBatch(contentResolver,operations)
    }

     /**
      * Stores group-to-tax links, one TaxGroupDetails2 row per entry pairing tax_group_id with
      * tax_id; a group spanning three taxes needs three entries, one per tax_id. Nothing is
      * cleared first.
      */
     fun insertTaxGroups(
         taxGroups: ArrayList<TaxGroupDetails>,
         contentResolver: ContentResolver,
         mOrgId: String?
     ) {
         val operations = ArrayList<ContentProviderOperation>()
        taxGroups.forEach { result ->
            val op = ContentProviderOperation.newInsert(ManufacturingContract.TaxGroupDetails2.contentUri)
            op.withValue("companyID", mOrgId)
            op.withValue("tax_group_id", result.taxGroupId)
            op.withValue("tax_id", result.taxId)
            operations.add(op.build())
        }
        applyBatch(contentResolver,operations)
    }

     /**
      * Stores TCS or TDS taxes: isTCS true selects the TcsTax table and false the TdsTax table.
      * The chosen table is cleared only when isOverwriteAll is false; with true the new rows are
      * added to what is stored. applyFlaggedTaxOperations passes false, so through it the table is
      * always cleared first.
      */
     fun replaceTaxesByType(
         list: ArrayList<Tax>,
         context: Context,
         companyId: String?,
         isTCS: Boolean,
         isOverwriteAll: Boolean
     ) {
         val contentUri = if (isTCS) ManufacturingContract.TcsTax.contentUri else ManufacturingContract.TdsTax.contentUri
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
             // Unlike insertTaxes, tax_percent here holds the raw tax_percentage, not the
             // formatted string, and the model's delete field is stored as is_deleted.
             op.withValue("tax_percent", tax.tax_percentage)
             op.withValue("tax_specific_type_formatted", tax.tax_specific_type_formatted)
             op.withValue("is_deleted", tax.delete)
             operations.add(op.build())
         }
         applyBatch(context.contentResolver, operations)
     }

     /**
      * Stores a vendor's expenses with entity "vendor_associated_expenses" and the vendor id
      * through ContentValuesFactory.vendorExpenseValues. offset_value always starts at 0, so each
      * call writes a first page; the list must not be null because of the !!.
      */
     fun insertVendorExpenses(
         vendorExpensesList: ArrayList<ExpenseList>?, contentResolver: ContentResolver, cmpId: String?, contentUri: Uri, VENDOR_ID: String?
     ) {
         var offset = 0
         val operations = arrayListOf<ContentProviderOperation>()
         for (invoice in vendorExpensesList!!) {
             val expenseEntries =
                 ContentValuesFactory.vendorExpenseValues(invoice, cmpId, VENDOR_ID,"vendor_associated_expenses")
             val op = ContentProviderOperation.newInsert(contentUri).withValues(expenseEntries)
             op.withValue("offset_value", offset++)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }

     /**
      * Stores a page of invoices. transaction_id and transaction_number are put first and the
      * factory's values are merged after them with putAll, which replaces keys already present, so
      * if invoiceValues also supplies either key, the factory's value is the one stored.
      */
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
         // invoiceList must be non-null; the !! throws NullPointerException before any row is
         // built.
         for (invoice in invoiceList!!) {
             val recentValue = ContentValues()
             recentValue.put("transaction_id", invoice.invoice_id)
             recentValue.put("transaction_number", invoice.invoice_number)
             recentValue.putAll(
                 ContentValuesFactory.invoiceValues(
                     invoice,
                     cmpId,
                     filterBy,
                     searchText
                 )
             )
             val op = ContentProviderOperation.newInsert(contentUri).withValues(recentValue)
             op.withValue("offset_value", offset++)
             operations.add(op.build())
         }
         applyBatch(contentResolver, operations)
     }

    // Batch-insert helpers that persist fetched records through the content provider.
    @JvmStatic
    @Throws(RuntimeException::class)
    fun insertExpenses(
        list: ArrayList<ExpenseList>,
        contentResolver: ContentResolver,
        mCompanyID: String?,
        expenseCONTENT_URI: Uri,
        offsetValue: Int
    ) {
        // Builds each expense row by hand instead of through ContentValuesFactory. The account
        // name is stored as the expense category and the expense date is converted for display by
        // DateFormatUtils before storing, so only the display form of the date is kept here.
        var offset = offsetValue
        val op = ArrayList<ContentProviderOperation>()
        for (expenseDetails in list) {
            val contentValues = ContentValues()
            contentValues.put("companyID", mCompanyID)
            contentValues.put("expense_id", expenseDetails.expense_id)
            contentValues.put("expense_category", expenseDetails.account_name)
            contentValues.put("expensee_total", expenseDetails.total_formatted)
            contentValues.put("expense_date", DateFormatUtils.formatDateForDisplay(expenseDetails.date))
            contentValues.put("expense_status_formatted", expenseDetails.status_formatted)
            contentValues.put("has_attachment", expenseDetails.has_attachment)
            contentValues.put("status", expenseDetails.status)
            contentValues.put("customer_name", expenseDetails.customerName)
            contentValues.put("vendor_name", expenseDetails.vendorName)
            val contentProvideOperation = ContentProviderOperation.newInsert(expenseCONTENT_URI).withValues(contentValues)
            // Each row keeps its running position so the list order can be restored
            contentProvideOperation.withValue("offset_value", offset)
            offset += 1
            op.add(contentProvideOperation.build())
        }
        applyBatch(contentResolver, op)
    }

    @JvmStatic
    @Throws(RuntimeException::class)
    fun insertCreditNotes(
        list: ArrayList<CreditNoteList>,
        contentResolver: ContentResolver,
        companyId: String?,
        CONTENT_URI: Uri,
        offsetValues: Int
    ) {
        // Takes each credit note's columns from ContentValuesFactory.getCreditNoteValues and adds
        // offset_value counting up from offsetValues, one per note in list order.
        var offset = offsetValues
        val op = ArrayList<ContentProviderOperation>()
        for (creditnote: CreditNoteList in list) {

            val contentValues = ContentValuesFactory.getCreditNoteValues(creditnote, companyId)
            val contentProvideOperation = ContentProviderOperation.newInsert(CONTENT_URI).withValues(contentValues)
            contentProvideOperation.withValue("offset_value", offset)
            offset += 1
            op.add(contentProvideOperation.build())
        }
        applyBatch(contentResolver, op)
    }

    @JvmStatic
    @Throws(RuntimeException::class)
    fun insertAccounts(
        accounts: ArrayList<Account>,
        contentResolver: ContentResolver,
        mCompanyID: String?
    ) {
        // Stores accounts in TrackVatOutputTaxAccounts with id, code, name and default flag;
        // saveAccounts writes the same four fields to TrackVatInputTaxAccounts, and
        // insertAccounts2 writes only id and name to TrackVatAccounts.
        val op = ArrayList<ContentProviderOperation>()
        for (account: Account in accounts) {
            val contentProviderOperation =
                ContentProviderOperation.newInsert(ManufacturingContract.TrackVatOutputTaxAccounts.contentUri)
            contentProviderOperation.withValue("companyID", mCompanyID)
            contentProviderOperation.withValue(
                "account_id",
                account.account_id
            )
            contentProviderOperation.withValue(
                "account_code",
                account.accountCode
            )
            contentProviderOperation.withValue(
                "account_name",
                account.account_name
            )
            contentProviderOperation.withValue(
                "is_default",
                account.is_default
            )
            op.add(contentProviderOperation.build())
        }
        applyBatch(contentResolver, op)
    }

    @JvmStatic
    @Throws(RuntimeException::class)
    fun insertOrganizations(result: ArrayList<OrgDetails>, context: Context) {
        // Stores every organization in the list. The entry whose companyID equals the current
        // company id also refreshes the app's saved org details through AppUtil.updateOrgDetails
        // before its row is queued. After the batch, notifyChange on the Organization URI tells
        // registered observers to reload.
        val operationList = ArrayList<ContentProviderOperation>()
        val resolver = context.contentResolver
        val currentCompanyID = FinanceUtil.getCurrentCompanyId()
        for (orgdetails: OrgDetails in result) {
            if(orgdetails.companyID == currentCompanyID) {
                AppUtil.updateOrgDetails(context, orgdetails, false)
                if("com.example.manufacturing" == "com.example.sm") {
                    val joinedApps = orgdetails.getOrgJoinedAppsList()
                    if (joinedApps != null) {
                        AppUtil.getPreferences(context).edit().putBoolean("is_org_joined_in_books", joinedApps.contains("books")).apply()
                    }
                }
            }
            val contentProviderOperation = ContentProviderOperation.newInsert(ManufacturingContract.Organization.contentUri)
            contentProviderOperation.withValue("companyID", orgdetails.companyID)
            contentProviderOperation.withValue("name", orgdetails.name)
            contentProviderOperation.withValue("role", orgdetails.role)
            contentProviderOperation.withValue("country_code", orgdetails.countryCode)
            contentProviderOperation.withValue("isDefault", orgdetails.isDefaultOrg)
            contentProviderOperation.withValue("push_notifications_count", orgdetails.pushNotificationsCount)
            // joined_apps_list stores the text from the list's toString, or null when the
            // organization has no joined apps list.
            contentProviderOperation.withValue("joined_apps_list", orgdetails.getOrgJoinedAppsList()?.toString())
            contentProviderOperation.withValue("is_scan_preference_enabled", orgdetails.isScanPreferenceEnabled)
            contentProviderOperation.withValue("is_zbclient", orgdetails.isZBClient)
            contentProviderOperation.withValue("org_action", orgdetails.orgAction)
            contentProviderOperation.withValue("source", orgdetails.signupSource)
            contentProviderOperation.withValue("version", orgdetails.version)

            operationList.add(contentProviderOperation.build())
        }
        applyBatch(resolver, operationList)
        // Not reached when applyBatch throws, because the exception leaves the method first, so
        // observers are told only about a successful write.
        resolver.notifyChange(
            ManufacturingContract.Organization.contentUri,
            null
        )
    }

    @JvmStatic
    @Throws(RuntimeException::class)
    fun insertTimesheets(list: ArrayList<Timesheet>, context: ContentResolver, CompanyID:String?, uri: Uri, offsetValue: Int) {
        // Stores a page of time entries; the ContentResolver parameter is named context. Both date
        // forms are kept: log_date_formatted takes logDate_value and log_date takes logDate, and
        // offset_value counts up from offsetValue.
        var offset = offsetValue
        val ops = ArrayList<ContentProviderOperation>()
        for (timesheet: Timesheet in list) {
            val contentValues = ContentValues()
            contentValues.put("companyID", CompanyID)
            contentValues.put("time_entry_id", timesheet.timeEntryID)
            contentValues.put("project_name", timesheet.projectName)
            contentValues.put("task_id", timesheet.taskID)
            contentValues.put("task_name", timesheet.taskName)
            contentValues.put("user_id", timesheet.userID)
            contentValues.put("user_name", timesheet.userName)
            contentValues.put("log_date_formatted", timesheet.logDate_value)
            contentValues.put("log_time", timesheet.logTime)
            contentValues.put("is_paused", timesheet.isPause)
            contentValues.put("timer_started_at", timesheet.timerStartedAt)
            contentValues.put("is_current_user", timesheet.isCurrentUser)
            contentValues.put("project_id", timesheet.projectID)
            contentValues.put("log_date", timesheet.logDate)
            contentValues.put("notes", timesheet.notes)
            contentValues.put("end_time", timesheet.endTime)
            contentValues.put("begin_time", timesheet.beginTime)
            contentValues.put("is_billable", timesheet.isBillable)
            contentValues.put("billed_status_formatted", timesheet.billedStatusFormatted)
            contentValues.put("billed_status_unformatted", timesheet.billedStatusUnformatted)
            contentValues.put("customer_name", timesheet.customerName)
            contentValues.put("can_start_timer", timesheet.canStartTimer)
            val constructOp = ContentProviderOperation.newInsert(uri).withValues(contentValues)
            constructOp.withValue("offset_value", offset)
            offset += 1
            ops.add(constructOp.build())
        }
        applyBatch(context, ops)
    }

    @JvmStatic
    @Throws(RuntimeException::class)
    fun insertDeliveryMethods(deliveryMethods: ArrayList<DeliveryMethod>,
                              context: ContentResolver, orgId: String?) {
        // Stores delivery method ids and names in DeliveryMethod2 for orgId in one batch; nothing
        // is cleared first.
        val ops = ArrayList<ContentProviderOperation>()

        for (deliveryMethod: DeliveryMethod in deliveryMethods) {
            val operationBuilder = ContentProviderOperation.newInsert(ManufacturingContract.DeliveryMethod2.contentUri)
            operationBuilder.withValue("companyID", orgId)
            operationBuilder.withValue("delivery_method_id", deliveryMethod.delivery_method_id)
            operationBuilder.withValue("delivery_method", deliveryMethod.delivery_method)
            ops.add(operationBuilder.build())
        }
        applyBatch(context,ops)
    }

    @JvmStatic
    fun insertManualJournals(list: ArrayList<ManualJournalList>,
                             context: ContentResolver,
                             orgID: String?,
                             CONTENT_URI: Uri,
                             offsetValue: Int) {
        // Stores a page of manual journals with status, totals and notes. There is no @Throws
        // annotation on this method, but applyBatch still throws RuntimeException when the batch
        // fails.
        var offset = offsetValue
        val ops = ArrayList<ContentProviderOperation>()
        for (manual_journal: ManualJournalList in list) {
            val contentValues = ContentValues()
            contentValues.put("companyID", orgID)
            contentValues.put("journal_id", manual_journal.journal_id)
            contentValues.put("entry_number", manual_journal.entry_number)
            contentValues.put("reference_number", manual_journal.reference_number)
            contentValues.put("status", manual_journal.status)
            contentValues.put("status_formatted", manual_journal.status_formatted)
            contentValues.put("total_formatted", manual_journal.total_formatted)
            contentValues.put("journal_date_formatted", manual_journal.journal_date_formatted)
            contentValues.put("notes", manual_journal.notes)
            val constructOp =
                ContentProviderOperation.newInsert(CONTENT_URI).withValues(contentValues)
            constructOp.withValue("offset_value", offset)
            offset += 1
            ops.add(constructOp.build())
        }
        applyBatch(context, ops)
    }

    @JvmStatic
    @Throws(RuntimeException::class)
    fun insertEWayBills(list: ArrayList<EWayBillsList>, context: ContentResolver, orgID: String?, offsetValue: Int) {
        // Always writes to the EWayBills URI, so the caller cannot choose another table.
        // entity_date is formatted for display before storing, entityType is stored as
        // ewaybill_type, and offset_value counts up from offsetValue.
        var offset = offsetValue
        val ops = ArrayList<ContentProviderOperation>()

        for (eWayBillsList: EWayBillsList in list) {
            val contentValues = ContentValues()
            contentValues.put("companyID", orgID)
            contentValues.put("ewaybill_id", eWayBillsList.ewaybill_id)

            contentValues.put("customer_name", eWayBillsList.customer_name)
            contentValues.put("total_formatted", eWayBillsList.total_formatted)
            contentValues.put("entity_number", eWayBillsList.entity_number)
            contentValues.put("ewaybill_status_formatted", eWayBillsList.ewaybill_status_formatted)
            contentValues.put("ewaybill_type", eWayBillsList.entityType)
            contentValues.put("entity_id", eWayBillsList.entityId)
            contentValues.put("ewaybill_status", eWayBillsList.ewaybill_status)
            contentValues.put("entity_date_formatted", DateFormatUtils.formatDateForDisplay(eWayBillsList.entity_date))
            contentValues.put("ewaybill_number", eWayBillsList.ewaybill_number)

            val constructOp = ContentProviderOperation.newInsert(ManufacturingContract.EWayBills.contentUri).withValues(contentValues)
            constructOp.withValue("offset_value", offset)
            offset += 1

            ops.add(constructOp.build())
        }

        applyBatch(context, ops)
    }


    @JvmStatic
    @Throws(RuntimeException::class)
    fun replaceIndirectTdsDetails(list: ArrayList<IndirectTDSDetails>?,
                                  context: Context,
                                  orgID: String?) {
        // The table is cleared before the null check, so a null list leaves IndirectTdsList empty
        // and the batch that follows has nothing to write.
        val resolver: ContentResolver = context.contentResolver
        val ops = ArrayList<ContentProviderOperation>()
        DatabaseAccessor(context).clearTable(ManufacturingContract.IndirectTdsList.contentUri)
        list?.let {
            for (indirectTds in list) {
                val operationBuilder = ContentProviderOperation.newInsert(ManufacturingContract.IndirectTdsList.contentUri)
                operationBuilder.withValue("companyID", orgID)
                operationBuilder.withValue("indirect_tds_id", indirectTds.id)
                operationBuilder.withValue("indirect_tds_name", indirectTds.text)
                operationBuilder.withValue("indirect_tds_percentage", indirectTds.percentage)
                ops.add(operationBuilder.build())
            }
        }
        applyBatch(resolver,ops)
    }

    /**
     * Builds the fixed filters for screens whose filters come from resources instead of the
     * server. Each branch fills three parallel arrays; the loop below reads values and messages at
     * each title's index, so those arrays must be at least as long as the titles or an
     * ArrayIndexOutOfBoundsException follows. Unknown tabs get the manual journal filters.
     */
    @JvmStatic
    fun getFilterList(context: Context, selectedTab: String): ArrayList<Filter> {
        val resources = context.resources
        val filterTitles: Array<String>
        val filterValues: Array<String>
        val filterEmptyMessages: Array<String>

        when (selectedTab) {
            "inbox" -> {
                filterTitles = resources.getStringArray(R.array.inbox_filter_title)
                filterValues = FilterOptions.statusFilters
                filterEmptyMessages = resources.getStringArray(R.array.inbox_filter_empty_message)
            }
            "all_files", "folder_files" -> {
                filterTitles = resources.getStringArray(R.array.folder_filter_title)
                filterValues = FilterOptions.typeFilters
                filterEmptyMessages = resources.getStringArray(R.array.folder_filter_empty_message)
            }
            "item_groups" -> {
                filterTitles = resources.getStringArray(R.array.zb_item_group_list_filter_title)
                filterValues = FilterOptions.statusFilters
                // Item group filters share one empty-list message, repeated once per title so all
                // three arrays have the same length.
                filterEmptyMessages = Array(filterTitles.size) { resources.getString(R.string.list_empty_message) }
            }
            "manual_journals" -> {
                filterTitles = resources.getStringArray(R.array.manualjournals_filter_title)
                filterValues = resources.getStringArray(R.array.manual_journals_filter_value)
                filterEmptyMessages = resources.getStringArray(R.array.manual_journals_filter_empty_msg)
            }
            "inventory_counting" -> {
                // Inventory counting takes its titles from its own resource array and its values
                // from the project status filters, so the two lists must stay in step with each
                // other.
                val filterTitlesList = ArrayList<String>()
                filterTitlesList.addAll(resources.getStringArray(R.array.zom_inventory_counting_filter_title))
                val filterValuesList = ArrayList<String>()
                filterValuesList.addAll(FilterOptions.projectStatusFilters)

                filterTitles = filterTitlesList.toTypedArray()
                filterValues = filterValuesList.toTypedArray()
                filterEmptyMessages = Array(filterTitles.size) { resources.getString(R.string.zb_count_list_empty_message) }
            }
            "composite_items" -> {
                val filterTitlesList = ArrayList<String>()
                filterTitlesList.addAll(resources.getStringArray(R.array.zb_composite_items_list_filter_title))
                val filterValuesList = ArrayList<String>()
                filterValuesList.addAll(FilterOptions.itemStatusFilters)
                // When advanced tracking is optional, one extra filter for missing tracking
                // details is appended to both lists together, keeping title and value at the same
                // index.
                if (TrackingHelper.advancedTrackingOptional) {
                    filterTitlesList.add(resources.getString(R.string.zb_missing_tracking_details_title))
                    filterValuesList.add("MissingAdvancedTrackingDetails")
                }
                filterTitles = filterTitlesList.toTypedArray()
                filterValues = filterValuesList.toTypedArray()
                filterEmptyMessages = Array(filterTitles.size) { resources.getString(R.string.list_empty_message) }
            }
            "purchase_receives" -> {
                // Purchase receive filters are built in code: three titles matched one to one with
                // the values Status.All, Status.InTransit and Status.Received.
                filterTitles = arrayOf(
                    context.getString(R.string.zb_all_purchase_receives),
                    context.getString(R.string.zb_in_transit),
                    context.getString(R.string.zb_received)
                )
                filterValues = arrayOf(
                    "Status.All",
                    "Status.InTransit",
                    "Status.Received"
                )
                filterEmptyMessages = Array(filterTitles.size) { resources.getString(R.string.list_empty_message) }
            }
            else -> {
                filterTitles = resources.getStringArray(R.array.manualjournals_filter_title)
                filterValues = resources.getStringArray(R.array.manual_journals_filter_value)
                filterEmptyMessages = resources.getStringArray(R.array.manual_journals_filter_empty_msg)
            }
        }
        val list = arrayListOf<Filter>()
        for (i in filterTitles.indices) {
            val filter = Filter()
            filter.title = filterTitles[i]
            filter.value =  filterValues[i]
            filter.empty_msg =  filterEmptyMessages[i]
            // Local filters are never stored as favorite or header rows and carry no custom view
            // id.
            filter.is_favorite =  false
            filter.is_header_label = false
            filter.customview_id = null
            // The key is the localized title, so it differs between device languages.
            filter.key = filterTitles[i]
            list.add(filter)
        }
        return list
    }

    /**
     * isItemName chooses between the item name and item description placeholder tables; each
     * placeholder's label and value are stored with the given view type, which may be null.
     * Nothing is cleared here; saveViewTypePlaceHolders clears both tables before calling this.
     */
    @JvmStatic
    @Throws(RuntimeException::class)
    fun insertViewTypePlaceHolders(result: ArrayList<ViewTypePlaceHolderDetails>, contentResolver: ContentResolver, companyID: String?, viewType: Int?, isItemName: Boolean) {
        val uri = if (isItemName) ManufacturingContract.ProjectItemName.contentUri else ManufacturingContract.ProjectItemDescription.contentUri
        val ops = ArrayList<ContentProviderOperation>()
        for (viewTypePlaceHolderDetails in result) {
            val contentProviderOperation = ContentProviderOperation.newInsert(uri)
            contentProviderOperation.withValue("companyID", companyID)
            contentProviderOperation.withValue("label", viewTypePlaceHolderDetails.getLabel())
            contentProviderOperation.withValue("value", viewTypePlaceHolderDetails.getValue())
            contentProviderOperation.withValue("view_type", viewType)
            ops.add(contentProviderOperation.build())
        }
        applyBatch(contentResolver, ops)
    }

    /**
     * Only appends one DateTemplates insert to ops; nothing is written until the caller applies
     * ops, as saveDateTemplates does with twenty of them.
     */
    @JvmStatic
    fun insertDateOperation(mCompanyID : String?,date : String?,dateValue : String?, ops : ArrayList<ContentProviderOperation>){
        val op = ContentProviderOperation.newInsert(ManufacturingContract.DateTemplates.contentUri)
        op.withValue("companyID", mCompanyID).withValue("date", date)
        op.withValue("date_value", dateValue)
        ops.add(op.build())
    }

    /**
     * Category id "-1" is skipped, so an entry with that id never reaches Category2; every other
     * category is stored with its parent id and selection state.
     */
    @JvmStatic
    @Throws(RuntimeException::class)
    fun insertCategories(result: ArrayList<Category>, contentResolver: ContentResolver, mCompanyID: String?){
        val operationList = ArrayList<ContentProviderOperation>()

        for (category: Category in result) {
            if (category.getCategory_id() != "-1") {
                val operationBuilder = ContentProviderOperation.newInsert(ManufacturingContract.Category2.contentUri)
                operationBuilder.withValue("companyID", mCompanyID)
                operationBuilder.withValue("name", category.getName())
                operationBuilder.withValue("category_id", category.getCategory_id())
                operationBuilder.withValue("is_selected", category.isSelected())
                operationBuilder.withValue("parent_category_id", category.getParent_category_id())
                operationList.add(operationBuilder.build())
            }
        }
        applyBatch(contentResolver, operationList)
    }


    /**
     * Clears the whole AssociatedBills table, then stores the bills tagged with customerId. The
     * bill's contact_name is stored in the vendor_name column, and the clear is separate from the
     * batch, so a failed batch leaves the table empty.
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
     * Each receipt supplies its own ContentValues through getSalesReceipts(companyId).
     * offsetValue++ stores the current number and then advances, so offset 0 with three receipts
     * gives 0, 1 and 2.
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


    /**
     * Stores each tax specific type's raw value and formatted label in TaxSpecificTypes for
     * companyId; nothing is cleared first.
     */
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
     * Each retainer invoice builds its own ContentValues through getRetainerInvoice(orgId), and
     * offset_value counts up from offset.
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

    /**
     * Stores payment forms with value, display label and default flag in PaymentForm2; nothing is
     * cleared first.
     */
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
     * Same as insertRetainerInvoices, but the row values also carry createSrc and sourceId from
     * getRetainerInvoice; retainerInvoices must not be null because of the !!.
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
     * Writes date formats to two tables: one DfFieldSeparator row per separator entry, and one
     * DateFormat2 row per format value, each copying its parent's separator and group. Example: a
     * "/" entry with a short group of two values and a long group of one value yields one
     * separator row and three format rows.
     */
    fun insertDateFormats(dateFormatList: ArrayList<DateFormatList>, contentResolver: ContentResolver, companyId: String?) {
        val dateFormatsCommonPart = ArrayList<ContentProviderOperation>()
        val dateFormatsPart = ArrayList<ContentProviderOperation>()
        for (dateFormats in dateFormatList) {
            val dateFormatsCop = ContentProviderOperation.newInsert(ManufacturingContract.DfFieldSeparator.contentUri)
                .withValue("companyID", companyId)
                .withValue("field_separator", dateFormats.field_separator)
            dateFormatsCommonPart.add(dateFormatsCop.build())
            // A separator entry whose date_formats is null stores only its separator row; a group
            // whose values is null adds no format rows.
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
        // The separator batch is applied first, so if the format batch then fails, the separator
        // rows stay stored.
        applyBatch(contentResolver, dateFormatsCommonPart)
        applyBatch(contentResolver, dateFormatsPart)
    }

    /**
     * Casts the list to ArrayList<Address> without checking, so elements of another type fail with
     * ClassCastException when insertAddresses reads them. The fourth argument, entityId, is passed
     * as the address type that selects table and columns, and the contact id is an empty string.
     */
    fun insertWithEmptySuffix(entityArrayList: ArrayList<*>, contentResolver: ContentResolver, orgId: String?, entityId: String) {
        @Suppress("UNCHECKED_CAST")
        insertAddresses(entityArrayList as ArrayList<Address>, contentResolver, orgId, entityId, "")
    }

    /**
     * Each purchase order builds its own ContentValues through getPurchaseOrders(orgId), with
     * offset_value counting up from offset in list order.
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
     * Stores custom field definitions for one entity in the given table, adding columns by
     * data_type. Dropdown values and table sub-fields are written by separate batches while the
     * loop runs, so they reach the provider before the field rows, which are applied once at the
     * end. lineItemIndex is stored only when non-null: table calls pass -1 for header fields and
     * the row position for each value row.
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
            // Top-level callers pass null, so their rows leave line_item_index unset.
            if (lineItemIndex != null) {
                opContentProvider.withValue("line_item_index", lineItemIndex)
            }

            // Dropdown and multiselect fields first delete their old choices for this company and
            // field id, so re-saving a field replaces its choices instead of adding to them. A
            // null customfield_id is matched as an empty string.
            if (customField.data_type == DataType.dropdown.toString() || customField.data_type == DataType.multiselect.toString()) {
                DatabaseAccessor(context).clearTable(
                    ManufacturingContract.DropdownCustomFieldValues.contentUri,
                    "companyID=? AND customfield_id=?",
                    arrayOf(orgID, customField.customfield_id ?: "")
                )
                val dropdownOps = ArrayList<ContentProviderOperation>()
                // When values is null the old choices stay deleted and nothing replaces them.
                if (customField.values != null) {
                    for (i in customField.values!!.indices) {
                        val dropDownValue = customField.values!![i]
                        val dropdownOp = ContentProviderOperation.newInsert(ManufacturingContract.DropdownCustomFieldValues.contentUri)
                        dropdownOp.withValue("companyID", orgID)
                        dropdownOp.withValue("name", dropDownValue.name)
                        dropdownOp.withValue("order_number", dropDownValue.order)
                        dropdownOp.withValue("customfield_id", customField.customfield_id)
                        dropdownOps.add(dropdownOp.build())
                    }
                    applyBatch(contentResolver, dropdownOps)
                }
                // Multiselect fields also keep their selected values as JSON in ms_value, built by
                // convertMultiSelectValueToJson.
                if (customField.data_type == DataType.multiselect.toString()) {
                    opContentProvider.withValue("ms_value", customField.convertMultiSelectValueToJson())
                }
            } else if (customField.data_type == DataType.lookup.toString() || customField.data_type ==
                    DataType.multiselect_lookup.toString()) {
                // Lookup and multiselect lookup fields store how related records are fetched and
                // shown; only multiselect lookup adds the JSON msl_value.
                opContentProvider.withValue("autocomplete_url", customField.autocomplete_url)
                opContentProvider.withValue("related_entity", customField.related_entity)
                opContentProvider.withValue("related_entity_formatted", customField.related_entity_formatted)
                opContentProvider.withValue("rendering_type", customField.rendering_type)
                opContentProvider.withValue("display_param", customField.display_param)
                opContentProvider.withValue("entity_param_id", customField.getEntityIDParam())
                opContentProvider.withValue("is_supported_lookup_field", customField.isSupportedLookupField)
                opContentProvider.withValue("lookup_autocomplete_entity_constant", customField.getLookupFieldAutocompleteConstant())
                if (customField.data_type == DataType.multiselect_lookup.toString()) {
                    opContentProvider.withValue("msl_value", customField.convertMultiSelectLookupValueToJson())
                }
            } else if (customField.data_type == DataType.attachment.toString()) {
                // Attachment and image fields both read file_type but store it under different
                // columns, so readers look in the column for the field's type.
                opContentProvider.withValue("attachment_file_type", customField.file_type)
            } else if (customField.data_type == DataType.image.toString()) {
                opContentProvider.withValue("image_file_type", customField.file_type)
            } else if (customField.data_type == DataType.autonumber.toString()) {
                // Autonumber fields keep prefix, starting number and suffix, so the next number
                // can be shown with its prefix and suffix.
                opContentProvider.withValue("autonumber_prefix", customField.autonumber_prefix)
                opContentProvider.withValue("autonumber_starting", customField.autonumber_start)
                opContentProvider.withValue("autonumber_suffix", customField.autonumber_suffix)
            } else if (customField.data_type == DataType.table.toString()) {
                // Table fields clear earlier TableCustomFieldLineItems rows whose entity is this
                // field's api_name, then recurse: table_fields are stored with index -1 and each
                // table_values row with its position, for example two rows give calls with 0 and
                // 1. Each recursive call applies its own batch before this field's row is written.
                val dbAccessor = DatabaseAccessor(context)
                val cfContentUri = ManufacturingContract.TableCustomFieldLineItems.contentUri
                val selection = "companyID=? AND entity=?"
                val selectionArgs = arrayOf(orgID, customField.api_name ?: "")
                dbAccessor.clearTable(cfContentUri, selection, selectionArgs)
                customField.table_fields?.let {
                    insertCustomFields(it, context, orgID, customField.api_name ?: "", ManufacturingContract.TableCustomFieldLineItems.contentUri, -1)
                }
                customField.table_values?.let {
                    for ((index, itemList) in it.withIndex()) {
                        // Null rows inside table_values are skipped but still count in withIndex,
                        // so stored positions match the source list.
                        itemList?.let {
                            insertCustomFields(itemList, context, orgID, customField.api_name ?: "", ManufacturingContract.TableCustomFieldLineItems.contentUri, index)
                        }
                    }
                }
            } else if (customField.data_type == DataType.external_lookup.toString()) {
                // External lookup fields keep only the autocomplete URL and the lookup field name.
                opContentProvider.withValue("autocomplete_url", customField.autocomplete_url)
                opContentProvider.withValue("lookup_field", customField.lookup_field)
            }
            // The field row is added for every data type, after any type-specific columns have
            // been set on its builder.
            list.add(opContentProvider.build())
        }
        applyBatch(contentResolver, list)
    }

    /**
     * Fills the columns shared by user and report permissions and returns the builder, not a built
     * operation, so callers can add their own columns before calling build.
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

    /**
     * Stores CFDI values in CfdiReferenceType under entity tableName. Existing rows are cleared
     * only when tableName is "cfdi_reference_type" and an accessor is given; for any other name,
     * or a null accessor, rows are added to what is stored. supported_tax_regimes is joined with
     * commas, for example ["a","b"] becomes "a,b", and is null when absent.
     */
    fun insertCfdiUsageTypes(
        list: ArrayList<CFDIUsageAndReferenceType>,
        resolver: ContentResolver,
        companyId: String?,
        tableName: String,
        dbAccessor: DatabaseAccessor?
    ) {
        if (tableName == "cfdi_reference_type")
            dbAccessor?.let {
                it.clearRowsInTable(tableName, ManufacturingContract.CfdiReferenceType.contentUri, "")
            }
        val operations = ArrayList<ContentProviderOperation>()
        for (cfdiUsageOrReferenceType in list) {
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

    /**
     * Stores id and text pairs (for example CFDI usages) in the CFDI table under entity =
     * tableName, beside the reference types; the accessor, when given, clears that entity first.
     */
    private fun persistCommonDetails(
        list: ArrayList<CommonDetails>,
        resolver: ContentResolver,
        companyId: String?,
        tableName: String,
        dbAccessor: DatabaseAccessor?
    ) {
        // Unlike insertCfdiUsageTypes, clearing does not depend on tableName; a null accessor, as
        // insertCfdiUsages passes, skips it and the rows are added to what is stored.
        dbAccessor?.clearRowsInTable(tableName, ManufacturingContract.CfdiReferenceType.contentUri, "")
        val operations = ArrayList<ContentProviderOperation>()
        for (details in list) {
            operations.add(
                ContentProviderOperation.newInsert(ManufacturingContract.CfdiReferenceType.contentUri)
                    .withValue("companyID", companyId)
                    .withValue("value", details.id)
                    .withValue("value_formatted", details.text)
                    .withValue("entity", tableName)
                    .build()
            )
        }
        applyBatch(resolver, operations)
    }

    /**
     * Replaces every ConfigureUnits row, for all companies, with the given unit codes and display
     * names; persistMetaData calls this for the india edition.
     */
    fun insertItemConfigurationUnits(
        contentResolver: ContentResolver,
        context: Context,
        orgId: String?,
        units: ArrayList<ItemConfigurationUnit>
    ) {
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
     * Builds insert operations for one entity's custom buttons and returns them for the caller to
     * apply, while each button's function parameters are applied at once in their own batch.
     * customButtons must not be null. menu_item_id is the random start plus the button's position,
     * for example start 37 with three buttons gives 37, 38 and 39, so ids within one call never
     * repeat.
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
            customButton.withValue("menu_item_id", startValueForActionId + recordActionId)
            customButton.withValue("page_view", customContentPairs.pageView)
            // Buttons without functionDetails or functionParam store no parameter rows; the others
            // store one row per parameter with name, value, order and type.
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
                // Observers of the function details URI are notified once for each button that had
                // parameters, right after its batch.
                contentResolver.notifyChange(ManufacturingContract.CustomButtonFunctionDetails.contentUri, null)
            }
            batch.add(customButton.build())
        }
        return batch
    }

    /**
     * Stores delivery challans as generic transaction rows: id and number go into transaction_id
     * and transaction_number, and commonValues, which take entity and customerId, are merged
     * afterwards and win on any shared key. records must not be null.
     */
    fun saveDeliveryChallans(records: ArrayList<DeliveryChallanList>?, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int, entity: String?, customerId: String?) {
        val ops = ArrayList<android.content.ContentProviderOperation>()
        var localOffset = offset
        for (record in records!!) {
            val values = android.content.ContentValues()
            values.put("transaction_id", record.deliverychallan_id)
            values.put("transaction_number", record.deliverychallan_number)
            values.putAll(ContentValuesFactory.commonValues(record, companyId, entity, customerId))
            val operation = android.content.ContentProviderOperation.newInsert(uri).withValues(values)
            operation.withValue("offset_value", localOffset)
            localOffset += 1
            ops.add(operation.build())
        }
        applyBatch(resolver, ops)
    }

    /**
     * Stores journals as generic transaction rows for an entity. cust_id is written only when
     * customerId is non-empty, so lists not tied to a customer leave it unset.
     */
    fun saveManualJournals(records: ArrayList<ManualJournalList>?, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int, entity: String?, customerId: String?) {
        val ops = ArrayList<android.content.ContentProviderOperation>()
        var localOffset = offset
        for (record in records!!) {
            val values = android.content.ContentValues()
            values.put("companyID", companyId)
            values.put("entity", entity)
            values.put("total_formatted", record.total_formatted)
            values.put("date_formatted", record.journal_date_formatted)
            values.put("entry_number", record.entry_number)
            values.put("transaction_id", record.journal_id)
            values.put("reference_number", record.reference_number)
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
     * Stores a page of documents with scan state, uploader, size and scanned amounts. A null
     * createdTime is handed to the display formatter as an empty string rather than null.
     */
    fun saveDocuments(response: ArrayList<Documents>, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int) {
        val ops = ArrayList<android.content.ContentProviderOperation>()
        var localOffset = offset
        for (document in response) {
            val values = android.content.ContentValues()
            values.put("companyID", companyId)
            values.put("document_id", document.document_id)
            values.put("file_name", document.file_name)
            values.put("file_type", document.file_type)
            values.put("scan_status", document.docScanStatus)
            values.put("scan_status_formatted", document.docScanStatusFormatted)
            values.put("uploaded_by", document.uploadedBy)
            values.put("createdtime_formatted", DateFormatUtils.formatDateForDisplay(document.createdTime ?: ""))
            values.put("file_size_formatted", document.file_size_formatted)
            values.put("scanned_amount", document.scannedAmount)
            values.put("scanned_amount_formatted", document.scannedAmountFormatted)
            values.put("vendor_name", document.vendorName)
            values.put("scanned_receipt_date_formatted", document.scannedReceiptDateFormatted)
            values.put("entity_number", document.entityNumber)
            values.put("preferred_entity", document.preferredEntity)
            val operation = android.content.ContentProviderOperation.newInsert(uri).withValues(values)
            operation.withValue("offset_value", localOffset)
            localOffset += 1
            ops.add(operation.build())
        }
        applyBatch(resolver, ops)
    }

    /**
     * Stores sales person id, name and email in SalesPerson2 for companyId; nothing is cleared
     * first.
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
     * Stores employees, then notifies observers of Employees; the notify is skipped when
     * applyBatch throws.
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
        resolver.notifyChange(ManufacturingContract.Employees.contentUri, null)
    }

    /**
     * Stores users with contact details, role, status and whether each is a super admin, in one
     * batch to User2.
     */
    fun saveUsers(records: ArrayList<User>, resolver: android.content.ContentResolver, companyId: String?) {
        val ops = ArrayList<android.content.ContentProviderOperation>()
        for (record in records) {
            val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.User2.contentUri)
                .withValue("companyID", companyId)
                .withValue("name", record.name)
                .withValue("email", record.email)
                .withValue("mobile", record.mobile)
                .withValue("role_id", record.roleID)
                .withValue("status", record.status)
                .withValue("status_formatted", record.statusFormatted)
                .withValue("user_id", record.userID)
                .withValue("user_role", record.userRole)
                .withValue("user_role_formatted", record.userRoleFormatted)
                .withValue("zuid", record.zuID)
                .withValue("is_super_admin", record.isSuperAdmin)
            ops.add(op.build())
        }
        applyBatch(resolver, ops)
    }

    /**
     * Clears TaxTreatment2 for every company, then stores each treatment with its code and whether
     * it is allowed for sales and for purchases.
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
     * Uses the two-argument invoiceValues, without filter or search text, and numbers offset_value
     * from offset.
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
     * Stores each reference invoice type with its display label in ReferenceInvoiceType2.
     */
    fun saveReferenceInvoiceTypes(records: ArrayList<ReferenceInvoiceType>, resolver: android.content.ContentResolver, companyId: String?) {
        val ops = ArrayList<android.content.ContentProviderOperation>()
        for (record in records) {
            val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.ReferenceInvoiceType2.contentUri)
                .withValue("companyID", companyId)
                .withValue("reference_invoice_type", record.getReference_invoice_type())
            ops.add(op.withValue("reference_invoice_type_formatted", record.getReference_invoice_type_formatted()).build())
        }
        applyBatch(resolver, ops)
    }

    /**
     * Stores brand name, id and selection state in Brand2; nothing is cleared first.
     */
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
     * Replaces all date templates with twenty rows, a START and an END key for each of ten ranges
     * from Today to PreviousYear, each holding the date string the model returns. All twenty are
     * applied in one batch after the clear.
     */
    fun saveDateTemplates(records: DateTemplateList, context: android.content.Context, companyId: String) {
        DatabaseAccessor(context).clearTable(ManufacturingContract.DateTemplates.contentUri)
        val ops = ArrayList<android.content.ContentProviderOperation>()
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
        applyBatch(context.getContentResolver(), ops)
    }

    /**
     * Deletes every ItemClassificationCodeValues row with a direct delete before the batch, so an
     * empty list leaves the table empty.
     */
    fun saveItemClassificationCodes(records: ArrayList<ItemClassificationCodeValue>, resolver: android.content.ContentResolver, companyId: String?) {
        resolver.delete(ManufacturingContract.ItemClassificationCodeValues.contentUri, null, null)
        val ops = ArrayList<android.content.ContentProviderOperation>()
        for (record in records) {
            val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.ItemClassificationCodeValues.contentUri)
                .withValue("companyID", companyId)
                .withValue("classification_code", record.getClassificationCode())
            ops.add(op.withValue("description", record.getDescription()).build())
        }
        applyBatch(resolver, ops)
    }

    /**
     * Columns come from ContentValuesFactory.invoiceDetailValues with entity and customerId;
     * records must not be null and offset_value counts up from offset.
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
     * Columns come from ContentValuesFactory.customerValues, with offset_value counting up from
     * offset in list order.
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
     * Stores accounts in TrackVatInputTaxAccounts with id, default flag, code and name;
     * insertAccounts writes the same fields to the output tax table.
     */
    fun saveAccounts(records: ArrayList<Account>, resolver: android.content.ContentResolver, companyId: String?) {
        val ops = ArrayList<android.content.ContentProviderOperation>()
        for (record in records) {
            val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.TrackVatInputTaxAccounts.contentUri)
                .withValue("companyID", companyId)
                .withValue("account_id", record.getAccount_id())
                .withValue("is_default", record.is_default())
                .withValue("account_code", record.getAccountCode())
            ops.add(op.withValue("account_name", record.getAccount_name()).build())
        }
        applyBatch(resolver, ops)
    }

    /**
     * Returns one operation for a header row: a Filter marked as header label, titled moduleName,
     * with empty key and empty message. buildFilterOperations(EntityFilters) puts one before each
     * non-empty group, and it is stored with is_default false even when it heads the default
     * group.
     */
    fun buildDefaultFilters(companyId: String, moduleName: String, entity: String): ArrayList<android.content.ContentProviderOperation> {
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
        return buildFilterOperations(companyId, filterList, entity, false, false, false)
    }

    /**
     * Builds a UserPermissions row for one entity; null permissions become the all-false defaults.
     * Beyond the shared columns it copies approval, statement, e-way bill, counting, email, to-do,
     * vendor approval, purchase request and item category flags. The operation is returned, not
     * applied.
     */
    fun buildEntityPermissionsOperation(companyId: String?, permissions: EntityPermissions?, entity: String?): android.content.ContentProviderOperation {
        var entityPermissions = permissions
        if (entityPermissions == null) {
            entityPermissions = createDefaultPermissions()
        }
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

    /**
     * Deletes every PurchaseTaxRule row directly, then stores each rule's id and name under the
     * tax_id and tax_name columns.
     */
    fun saveTaxRules(records: ArrayList<TaxRules>, resolver: android.content.ContentResolver, companyId: String?) {
        resolver.delete(ManufacturingContract.PurchaseTaxRule.contentUri, null, null)
        val ops = ArrayList<android.content.ContentProviderOperation>()
        for (record in records) {
            val op = android.content.ContentProviderOperation.newInsert(ManufacturingContract.PurchaseTaxRule.contentUri)
                .withValue("companyID", companyId)
                .withValue("tax_id", record.getTax_rule_id())
            ops.add(op.withValue("tax_name", record.getTax_rule_name()).build())
        }
        applyBatch(resolver, ops)
    }

    /**
     * Columns come from ContentValuesFactory.paymentLinkValues with entity and customerId; records
     * must not be null.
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
     * Stores recurring invoices as generic transaction rows, with the recurrence name as
     * transaction_number. records must not be null.
     */
    fun saveRecurringInvoices(records: ArrayList<RecurringInvoiceList>?, resolver: android.content.ContentResolver, companyId: String?, uri: android.net.Uri, offset: Int, entity: String?, customerId: String?) {
        val ops = ArrayList<android.content.ContentProviderOperation>()
        var localOffset = offset
        for (record in records!!) {
            val values = android.content.ContentValues()
            values.put("transaction_id", record.recurring_invoice_id)
            values.put("transaction_number", record.recurrence_name)
            values.putAll(ContentValuesFactory.commonValues(record, companyId, entity, customerId))
            // Put after the merged common values, so the next invoice date replaces whatever
            // date_formatted commonValues set.
            values.put("date_formatted", record.next_invoice_date_formatted)
            val operation = android.content.ContentProviderOperation.newInsert(uri).withValues(values)
            operation.withValue("offset_value", localOffset)
            localOffset += 1
            ops.add(operation.build())
        }
        applyBatch(resolver, ops)
    }

    /**
     * Clears ProjectViewType for every company, then stores each item name with its view type in
     * one batch.
     */
    fun persistProjectViewTypes(list: ArrayList<ViewTypeDetails>, context: Context, companyId: String?) {
        val dbAccessor = DatabaseAccessor(context)
        dbAccessor.clearTable(ProjectViewType.contentUri)

        val contentResolver = context.contentResolver
        val operations = ArrayList<ContentProviderOperation>()

        for (viewTypeDetail in list) {
            val builder = ContentProviderOperation.newInsert(ProjectViewType.contentUri)
            builder.withValue("companyID", companyId)
            builder.withValue("item_name", viewTypeDetail.item_name)
            builder.withValue("view_type", viewTypeDetail.view_type)
            operations.add(builder.build())
        }

        applyBatch(contentResolver, operations)
    }

    /**
     * Clears ProjectTaskName for every company, then stores each task id and name in one batch.
     */
    fun persistProjectTasks(list: ArrayList<ProjectTask>, context: Context, companyId: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        val dbAccessor = DatabaseAccessor(context)
        dbAccessor.clearTable(ProjectTaskName.contentUri)

        for (projectTask in list) {
            val builder = ContentProviderOperation.newInsert(ProjectTaskName.contentUri)
            builder.withValue("companyID", companyId)
            builder.withValue("task_id", projectTask.taskID)
            builder.withValue("task_name", projectTask.taskName)
            operations.add(builder.build())
        }

        applyBatch(context.contentResolver, operations)
    }

    /**
     * Applies org meta parameters: batch custom and entity fields go to the provider under entity
     * "batches", feature flags to the app preferences, reporting tag meta to the
     * CommonRoomDatabase and e-invoice labels to the app data store. Preferences are applied once
     * before TrackingHelper reloads its cached values. The org id falls back to an empty string
     * when there is no app delegate instance.
     */
    fun persistOrgMetaParams(metaData: MetaParamsData, context: Context) {
        val orgId = BaseAppDelegate.instance?.orgId ?: ""

        val resolver = context.contentResolver

        // These two writes run before any preference is edited and each applies its own batch, so
        // they are stored even if a later step fails.
        metaData.advanced_tracking_meta?.apply {
            batch_custom_fields?.let {
                CommonPersistHelper.insertCustomFields(it, context, orgId, "batches", ManufacturingContract.DatatypeCustomFields.contentUri, null)
            }

            batch_entity_fields?.let {
                CommonPersistHelper.insertEntityFields(resolver, orgId, "batches", it)
            }
        }

        val editor = AppUtil.getPreferences(context).edit()

        metaData.advanced_tracking_meta?.apply {
            editor.putBoolean("is_batch_automation_enabled", is_batch_automation_enabled)
            editor.putBoolean(
                "is_serial_number_return_validation_enabled",
                is_serial_number_return_validation_enabled
            )
            editor.putBoolean("can_restrict_new_batch_in_return", can_restrict_new_batch_in_return)
        }

        metaData.so_cycle_meta?.also {
            editor.putBoolean("is_so_cycle_supported", it.is_socycle_supported)
        }

        metaData.stock_preference_meta?.also {
            editor.putBoolean("can_vendor_update_stock", it.can_vendor_update_stock)
        }

        metaData.shipping_preferences?.also {
            editor.putBoolean("is_aftership_tracking_enabled", it.is_aftership_tracking_enabled)
            editor.putBoolean("is_zoho_tracking_enabled", it.is_zoho_tracking_enabled)
        }

        // The restriction is stored with putString, so readers must use getString for this key.
        metaData.warehouse_restriction?.also {
            editor.putString(
                "transfer_order_warehouse_restriction",
                it.skip_transfer_order_restriction_enabled
            )
        }

        metaData.transferorder_meta?.also {
            editor.putBoolean(
                "is_inter_branch_to_allowed",
                it.is_inter_branch_to_allowed
            )
        }

        // Reporting tag meta is written straight to the CommonRoomDatabase: dependent tags get
        // custom ids, the DAOs from getTaxDao and getTaxTreatmentDao replace their contents with
        // the module tag details and dependent tag entities, and the tag map is upserted as
        // ReportingTagEntity rows keyed by the map key. Null keys and names become empty strings.
        metaData.reportingTagsMeta?.also { tagsMeta ->
            tagsMeta.reportingTagGroupDetails.also { tagGroupDetails ->
                CommonRoomDatabase.getDatabase(context).also { db ->
                    tagGroupDetails?.insertCustomIDToDependentTags()

                    db.getTaxDao().replaceAll(tagGroupDetails?.moduleReportingTagDetails)

                    db.getTaxTreatmentDao().replaceAll(tagGroupDetails?.dependentTagEntity)

                    tagsMeta.tagDetails.also { tagDetails ->
                        tagDetails?.also {
                            db.getReportingTagDao().upsertTags(ArrayList(it.map { (key, tagDetail) ->
                                ReportingTagEntity(
                                    BaseAppDelegate.instance?.orgId ?: "",
                                    key ?: "",
                                    tagDetail.tagName ?: "",
                                    tagDetail.isActive,
                                    tagDetail.isTagMandatory
                                )
                            }))
                        }
                    }
                }
            }
        }

        metaData.salesreturnMeta?.also {
            editor.putBoolean(
                "is_salesreturn_accepted_status_supported",
                it.isSalesReturnAcceptedStatusSupported
            )
        }

        metaData.einvoice?.apply {
            editor.putBoolean("is_einvoice_connector_flow", is_einvoice_connector_flow)

            editor.putBoolean(
                "can_send_invoice_before_einv_push",
                can_send_invoice_before_einv_push
            )

            entitiesNotCreatableUntilEInvoiceEnabled?.also { entitiesNotCreatable ->
                editor.putStringSet(
                    "entities_not_creatable_until_einvoice_enabled",
                    entitiesNotCreatable.toSet()
                )
            }

            // The edition is read from the preferences already saved, so e-invoice flags are
            // stored per edition: india stores push expiry and connection flags, kenya the portal
            // name, mx the cancel flow flag, and other editions none of these.
            val version = AppUtil.getVersion(AppUtil.getPreferences(context))
            when (version) {
                Version.india -> {
                    editor.putBoolean(
                        "is_einvoice_push_expiry_applicable",
                        is_einvoice_push_expiry_applicable
                    )

                    editor.putBoolean("is_einvoice_connected", is_einvoice_connected)
                }

                Version.kenya -> {
                    editor.putString("einvoice_portal_name", einvoice_portal_name)
                }

                Version.mx -> {
                    editor.putBoolean("is_cancel_new_flow_enabled", is_cancel_new_flow_enabled)
                }

                else -> { /* no-op */
                }
            }

            eInvoiceLabelsMeta?.run {
                // runBlocking waits for the data store update, so this thread blocks until the
                // labels are saved; this@apply is the einvoice object handed to
                // updateEInvoiceLabels.
                runBlocking {
                    ZIAppDelegate.instance.dataStore.updateData {
                        it.updateEInvoiceLabels(this@apply)
                    }
                }
            }
        }

        metaData.eWayBillMeta?.also {
            editor.putBoolean(
                "is_einvoice_shipping_registration_supported",
                it.isShippingRegistrationSupported
            )
        }

        // dashboardMeta may be null; then viewType compares as null and
        // can_show_simplified_dashboard is stored false.
        metaData.dashboardMeta.also {
            editor.putBoolean(
                "can_show_simplified_dashboard",
                it?.viewType == "simplified"
            )
        }

        // Nothing edited above is in the preferences until this apply; the TrackingHelper calls
        // below run after it, so they see the new in-memory values.
        editor.apply()

        val trackingHelper = TrackingHelper

        val advancedTrackingOptional = trackingHelper.advancedTrackingOptional

        trackingHelper.loadRestrictNewBatchInReturn()

        trackingHelper.canAllowNewBatchInTransfer = trackingHelper.loadCanAllowNewBatchInTransfer()

        trackingHelper.batchAutomationEnabled = trackingHelper.loadBatchTrackingActive()

        // entityFields is reset to a new empty list on every call.
        trackingHelper.entityFields = ArrayList()

        trackingHelper.loadSerialNumberReturnValidation()
    }

    /**
     * Writes tags, then options, to the CommonRoomDatabase through the reporting tag DAO. Tags are
     * upserted in one call; options are upserted in one call per tag, each option keyed by org id,
     * its tag id and its own id. Null ids and names become empty strings, and the org id falls
     * back to an empty string without an app delegate instance.
     */
    fun persistReportingTags(list: ArrayList<ReportingTag>, database: CommonRoomDatabase) {
        val reportingTagDao = database.getReportingTagDao()
        val reportingTagList = list

        reportingTagDao.upsertTags(
            ArrayList(reportingTagList.map {
                ReportingTagEntity(
                    BaseAppDelegate.instance?.orgId ?: "",
                    it.tagId ?: "",
                    it.tagName ?: "",
                    it.isActive,
                    it.isTagMandatory
                )
            })
        )

        for (x in list) {
            x.tagOptions?.also {
                reportingTagDao.upsertTagDetails(
                    ArrayList(it.map { option ->
                        ReportingTagOptionEntity(
                            BaseAppDelegate.instance?.orgId ?: "",
                            x.tagId ?: "",
                            option.tagOptionId ?: "",
                            option.tagOptionName ?: "",
                            option.isActive
                        )
                    })
                )
            }
        }
    }

    /**
     * Stores each challan type with its display label in ChallanTypes for companyId; nothing is
     * cleared first.
     */
    fun persistChallanTypes(
        list: ArrayList<ChallanType>,
        contentResolver: ContentResolver,
        companyId: String?
    ) {
        val operations = ArrayList<ContentProviderOperation>()

        for (challan in list) {
            val builder = ContentProviderOperation.newInsert(ChallanTypes.contentUri)
            builder.withValue("companyID", companyId)
            builder.withValue("challan_type", challan.challan_type)
            builder.withValue("challan_type_formatted", challan.challan_type_formatted)
            operations.add(builder.build())
        }

        applyBatch(contentResolver, operations)
    }

    /**
     * Deletes every ItemClassificationCodes row directly, then stores each code with its name,
     * level and whether it may be used.
     */
    fun persistItemClassificationCodes(
        list: ArrayList<ItemClassificationCode>,
        contentResolver: ContentResolver,
        companyId: String?
    ) {
        contentResolver.delete(
            ItemClassificationCodes.contentUri,
            null,
            null
        )

        val operations = ArrayList<ContentProviderOperation>()

        for (itemClassificationCode in list) {
            val builder =
                ContentProviderOperation.newInsert(ItemClassificationCodes.contentUri)
            builder.withValue("companyID", companyId)
            builder.withValue("can_use_code", itemClassificationCode.can_use_code)
            builder.withValue(
                "item_class_name",
                itemClassificationCode.item_class_name
            )
            builder.withValue(
                "item_class_level",
                itemClassificationCode.item_class_level
            )
            builder.withValue(
                "item_classification_code",
                itemClassificationCode.item_classification_code
            )
            operations.add(builder.build())
        }

        applyBatch(contentResolver, operations)
    }

    /**
     * Stores payment terms: days holds payment_terms, label the display name, and the early
     * discount days and percentage come from the discount fields.
     */
    fun persistPaymentTerms(list: ArrayList<PaymentTerm>, contentResolver: ContentResolver, companyId: String?) {
        val contentValues = ArrayList<ContentProviderOperation>()
        for (paymentTerm in list) {
            val termUri = ContentProviderOperation.newInsert(PaymentTerms.contentUri)
            termUri.withValue("companyID", companyId)
            termUri.withValue("term_id", paymentTerm.payment_terms_id)
            termUri.withValue("days", paymentTerm.payment_terms)
            termUri.withValue("label", paymentTerm.payment_terms_label)
            termUri.withValue("early_discount_days", paymentTerm.paymentTermsDiscountDueDays)
            termUri.withValue(
                "early_discount_percentage",
                paymentTerm.paymentTermsDiscountPercentage
            )
            termUri.withValue("is_default", paymentTerm.is_default)

            contentValues.add(termUri.build())
        }
        applyBatch(contentResolver, contentValues)
    }

    /**
     * statusType and type are passed into creditNoteValues; transaction id and number are put
     * first and replaced if the factory supplies the same keys. The list must be non-null because
     * of the !!.
     */
    fun persistCreditNotes(
        list: ArrayList<CreditNoteList>?,
        contentResolver: ContentResolver,
        companyId: String?,
        contentUri: Uri,
        offset: Int,
        statusType: String?,
        type: String?
    ) {
        val contentValues = ArrayList<ContentProviderOperation>()
        var offen = offset
        for (creditNote in list!!) {
            val values = ContentValues()
            values.put("transaction_id", creditNote.creditnote_id)
            values.put("transaction_number", creditNote.creditnote_number)
            values.putAll(
                ContentValuesFactory.creditNoteValues(
                    creditNote,
                    companyId,
                    statusType,
                    type
                )
            )

            val textUri = ContentProviderOperation.newInsert(contentUri).withValues(values)

            textUri.withValue("offset_value", offen++)

            contentValues.add(textUri.build())
        }
        applyBatch(contentResolver, contentValues)
    }


    // --- Bulk insert methods ---

    fun insertProjects(
        listProjects: ArrayList<ProjectsList>,
        contentResolver: ContentResolver,
        companyID: String?,
        uri: Uri,
        offsetValue: Int
    ) {
        // Stores a page of projects in their own project columns, unlike the overload further down
        // that maps projects onto generic transaction columns; offset_value counts up from
        // offsetValue.
        val projectOperations: ArrayList<ContentProviderOperation> = arrayListOf()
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

    /**
     * Stores timezone id and text pairs in Timezone for companyID in one batch.
     */
    fun insertTimezones(timezones: ArrayList<CommonDetails>, contentResolver: ContentResolver, companyID: String?) {
        val timezoneOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        timezones.forEach {
            timezoneOperations.add(ContentProviderOperation.newInsert(ManufacturingContract.Timezone.contentUri)
                .withValue("companyID", companyID)
                .withValue("timezone_id", it.id)
                .withValue("timezone_text", it.text).build())
        }
        applyBatch(contentResolver, timezoneOperations)
    }

    /**
     * Stores a page of receipt documents; both the raw created_time and its formatted form are
     * kept, along with scan status and scanned amounts.
     */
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

    /**
     * Columns come from ContentValuesFactory.billValues, with offset_value counting up from
     * offsetValue for each bill in list order.
     */
    fun insertBills(listBills: ArrayList<BillsList>, contentResolver: ContentResolver, companyId: String?, uri: Uri, offsetValue: Int) {
        val purchase_order_operations: ArrayList<ContentProviderOperation> = arrayListOf()
        var offsetVal = offsetValue
        listBills.forEach {
            val values = ContentValuesFactory.billValues(it, companyId)
            purchase_order_operations.add(ContentProviderOperation.newInsert(uri).withValues(values).withValue("offset_value", offsetVal).build())
            offsetVal++
        }
        applyBatch(contentResolver, purchase_order_operations)
    }

    /**
     * Stores recurrence frequencies, text as recurrence_frequency and id as
     * recurrence_frequency_id.
     */
    fun insertRecurrenceFrequencies(list: ArrayList<CommonDetails>, contentResolver: ContentResolver, companyId: String?) {
        val recurrenceFrequenciesOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        list.forEach {
            recurrenceFrequenciesOperations.add(ContentProviderOperation.newInsert(ManufacturingContract.RecurrenceFrequency.contentUri)
                .withValue("companyID", companyId)
                .withValue("recurrence_frequency", it.text)
                .withValue("recurrence_frequency_id", it.id).build())
        }
        applyBatch(contentResolver, recurrenceFrequenciesOperations)
    }

    /**
     * vendorId and customerIdValue go through billValuesWithIds so rows can be tied to a contact;
     * listBills must not be null because of the !!.
     */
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
        listBills!!.forEach {
            val values = ContentValuesFactory.billValuesWithIds(it, companyID, vendorId, customerIdValue)
            purchase_order_operations.add(ContentProviderOperation.newInsert(uri).withValues(values).withValue("offset_value", offsetVal).build())
            offsetVal++
        }
        applyBatch(contentResolver, purchase_order_operations)
    }

    /**
     * Writes each id and text pair into the Industries table for companyId; nothing is cleared
     * first.
     */
    fun insertCommonDetails(commonDetails: ArrayList<CommonDetails>, contentResolver: ContentResolver, companyId: String?) {
        val industriesOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        commonDetails.forEach {
            industriesOperations.add(ContentProviderOperation.newInsert(ManufacturingContract.Industries.contentUri)
                .withValue("companyID", companyId)
                .withValue("id", it.id)
                .withValue("text", it.text).build())
        }
        applyBatch(contentResolver, industriesOperations)
    }

    /**
     * Columns come from ContentValuesFactory.recurringInvoiceValues, with offset_value counting up
     * from offsetValue.
     */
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

    /**
     * Clears every CustomerProject row, then stores the projects with contactId as their
     * customer_id.
     */
    fun replaceProjects(context: Context, contactId: String?, companyID: String?, list: ArrayList<Project>) {
        DatabaseAccessor(context).clearTable(ManufacturingContract.CustomerProject.contentUri)
        val contentResolver = context.contentResolver
        val projectOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        list.forEach {
            projectOperations.add(ContentProviderOperation.newInsert(ManufacturingContract.CustomerProject.contentUri)
                .withValue("companyID", companyID)
                .withValue("project_id", it.project_id)
                .withValue("project_name", it.project_name)
                .withValue("customer_id", contactId)
                .build())
        }
        applyBatch(contentResolver, projectOperations)
    }

    /**
     * Stores push notifications in list order. The unread count comes from the group whose name
     * matches the current group name, or 0 when groups is null or none matches. unreadCount-- > 0
     * tests the value before decrementing, so a count of 2 with four notifications gives true,
     * true, false, false.
     */
    fun insertNotifications(contentResolver: ContentResolver, companyId: String?, list: ArrayList<NotificationItem>, groups: ArrayList<NotificationGroup>?) {
        val operations: ArrayList<ContentProviderOperation> = arrayListOf()
        // The first unreadCount notifications of the current group are stored as unread
        var unreadCount = groups?.find { i -> i.name() == FinanceUtil.currentGroupName() }?.count() ?: 0
        list.forEach {
            operations.add(ContentProviderOperation.newInsert(ManufacturingContract.PushNotifications.contentUri)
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

    /**
     * Columns come from ContentValuesFactory.deliveryChallanValues, with offset_value counting up
     * from offsetValue.
     */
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

    /**
     * Stores each label string as one BuyerIdLabels row for companyID.
     */
    fun insertBuyerIdLabels(list: ArrayList<String>, resolver: ContentResolver, companyID: String?) {
        val operations = arrayListOf<ContentProviderOperation>()
        list.forEach {
            operations.add(ContentProviderOperation.newInsert(ManufacturingContract.BuyerIdLabels.contentUri)
                .withValue("companyID", companyID)
                .withValue("buyer_id_label", it).build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * Stores folders with their order and document count; no offset is stored, so folder_order is
     * the sort key kept here.
     */
    fun insertFolders(list: ArrayList<FoldersList>, contentResolver: ContentResolver, companyId: String?) {
        val foldersOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        list.forEach {
            val contentValues = ContentValues()
            contentValues.put("companyID", companyId)
            contentValues.put("folder_id", it.folder_id)
            contentValues.put("folder_name", it.folder_name)
            contentValues.put("folder_order", it.folder_order)
            contentValues.put("document_count", it.document_count)
            foldersOperations.add(ContentProviderOperation.newInsert(ManufacturingContract.Folders.contentUri).withValues(contentValues).build())
        }
        applyBatch(contentResolver, foldersOperations)
    }

    /**
     * offset_value restarts at 0 and rows are tagged with entity "vendor_associated_journals";
     * vendor_id is written only when vendorId has text. entry_number is stored both as
     * transaction_number and as entry_number.
     */
    fun insertVendorJournals(list: ArrayList<ManualJournalList>?, contentResolver: ContentResolver, companyID: String?, uri: Uri, vendorId: String?) {
        val journalOperations: ArrayList<ContentProviderOperation> = arrayListOf()
        var offsetVal = 0
        list!!.forEach {
            val journalValues = ContentValues()
            journalValues.put("transaction_id", it.journal_id)
            journalValues.put("transaction_number", it.entry_number)
            journalValues.put("reference_number", it.reference_number)
            journalValues.put("date_formatted", it.journal_date_formatted)
            journalValues.put("debit_total_formatted", it.debitTotalFormatted)
            journalValues.put("credit_total_formatted", it.creditTotalFormatted)
            journalValues.put("entry_number", it.entry_number)
            if (NumberUtils.hasText(vendorId))
                journalValues.put("vendor_id", vendorId)
            journalValues.put("companyID", companyID)
            journalValues.put("entity", "vendor_associated_journals")
            journalOperations.add(
                ContentProviderOperation.newInsert(uri).withValues(journalValues)
                    .withValue("offset_value", offsetVal).build()
            )
            offsetVal++
        }
        applyBatch(contentResolver, journalOperations)
    }

    /**
     * Stores mileage rates with raw and formatted rate and date, then notifies observers of
     * MileageRates; the notify is skipped when applyBatch throws.
     */
    fun insertMileageRates(list: ArrayList<MileageRate>, contentResolver: ContentResolver, companyID: String?) {
        val operations = arrayListOf<ContentProviderOperation>()
        list.forEach {
            operations.add(ContentProviderOperation.newInsert(ManufacturingContract.MileageRates.contentUri)
                .withValue("companyID", companyID)
                .withValue("rate_id", it.mileage_rate_id)
                .withValue("rate", it.mileage_rate)
                .withValue("rate_formatted", it.mileage_rate_formatted)
                .withValue("date", it.effective_date)
                .withValue("date_formatted", it.effective_date_formatted)
                .build())
        }
        applyBatch(contentResolver, operations)
        contentResolver.notifyChange(ManufacturingContract.MileageRates.contentUri, null)
    }

    /**
     * Each record row carries customModuleType as custom_module, so records of several custom
     * modules can share the table; offset_value counts up from offsetValue.
     */
    fun insertCustomModuleRecords(list: ArrayList<CustomModuleRecord>, contentResolver: ContentResolver, companyId: String?, uri: Uri, offsetValue: Int, customModuleType: String) {
        val operations: ArrayList<ContentProviderOperation> = arrayListOf()
        var offsetVal = offsetValue
        list.forEach {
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

    /**
     * Stores each transaction type with its display label in TransactionType2.
     */
    fun insertTransactionTypes(list: ArrayList<TransactionType>, contentResolver: ContentResolver, companyId: String?) {
        val operations = arrayListOf<ContentProviderOperation>()
        list.forEach {
            operations.add(ContentProviderOperation.newInsert(ManufacturingContract.TransactionType2.contentUri)
                .withValue("companyID", companyId)
                .withValue("transaction_type", it.transaction_type)
                .withValue("transaction_type_formatted", it.transaction_type_formatted).build())
        }
        applyBatch(contentResolver, operations)
    }

    /**
     * contact_address and dispatcher_address go to ContactAddressList; any other type, including
     * an empty string, goes to DeliveryAddress.
     */
    fun insertAddresses(list: ArrayList<Address>, resolver: ContentResolver, companyID: String?, addressType: String, contactId: String?) {
        val operations = arrayListOf<ContentProviderOperation>()
        val contentUri = if (addressType == "contact_address" || addressType == "dispatcher_address")
            ManufacturingContract.ContactAddressList.contentUri else ManufacturingContract.DeliveryAddress.contentUri
        list.forEach {
            // Addresses without any filled-in field are skipped
            if (!it.attention.isNullOrBlank() || !it.streetOne.isNullOrBlank() || !it.streetTwo.isNullOrBlank() || !it.city.isNullOrBlank()
                || !it.state.isNullOrBlank() || !it.zip.isNullOrBlank()
                || !it.country.isNullOrBlank() || !it.fax.isNullOrBlank() || !it.phone.isNullOrBlank()) {
                // Example: an address with only a phone number is kept, while one whose listed
                // fields are all null or blank is dropped; address_id and countryId alone do not
                // count.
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
                // The two tables take street lines from different fields: contact and dispatcher
                // addresses use streetOne and streetTwo, while delivery addresses use address1 and
                // address2 plus is_primary and location_id. Only contact_address stores
                // tax_info_id.
                if (addressType == "contact_address" || addressType == "dispatcher_address") {
                    contentOperation.withValue("address", it.streetOne)
                        .withValue("street2", it.streetTwo)
                    if (addressType == "contact_address") {
                        contentOperation.withValue("tax_info_id", it.taxInfoId)
                    }
                } else {
                    contentOperation.withValue("address", it.address1)
                        .withValue("street2", it.address2)
                        .withValue("is_primary", it.is_primary)
                        .withValue("location_id", it.location_id)
                }
                operations.add(contentOperation.build())
            }
        }
        applyBatch(resolver, operations)
    }

    /**
     * Rebuilds stored permissions. Every UserPermissions row is deleted with a direct call first;
     * then one row per listed entity is queued, each falling back to all-false defaults when
     * absent, so every listed entity always gets a row. Report rows go to ReportPermissions, which
     * this method does not delete. Self-assessment flags go to ServicePrefs, and the list is
     * applied as one batch at the end.
     */
    fun replacePermissions(permission: MetaPermission?, resolver: ContentResolver, companyId: String?, context: Context) {
        val operations = ArrayList<ContentProviderOperation>()
        val permissionsUri = ManufacturingContract.UserPermissions.contentUri
        resolver.delete(permissionsUri, null, null)

        operations.add(buildEntityPermissionsOperation(companyId, permission?.salesorder, "salesorder"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.customer, "customer_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.subscriptions, "subscription_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.products, "products_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.plan, "plan_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.addon, "addon_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.coupon, "coupon_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.item, "item"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.project, "project_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.compositeitem, "composite_item_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.bundle, "bundle_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.packages, "packages_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.invoice, "invoice"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.inventory_adjustment, "inventory_adjustment_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.transfer_order, "transfer_order_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.vendor, "vendor_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.shipment_order, "shipment_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.purchaseorder, "purchaseorder"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.bill, "bill"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.customer_payment, "customer_payments_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.vendor_payment, "vendor_payment_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.purchase_receive, "purchase_receive_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.salesreturn, "sales_return_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.salesreturn_receive, "sales_return_receive_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.picklist, "picklist_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.expense, "expense"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.estimate, "estimate"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.creditnote, "creditnote"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.vendor_credit, "vendor_credits_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.ewaybill, "ewaybills"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.bank, "bank_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.journal, "journal_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.deliverychallan, "delivery_challans"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.sales_receipt, "sales_receipt_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.inventorycount, "inventorycounting_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.putaway, "putaway_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.moveorder, "moveorder_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.account, "accounts_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.task_reminder, "task_permission"))
        operations.add(buildEntityPermissionsOperation(companyId, permission?.purchase_request, "purchaserequest_permission"))
        // property gets a hand-built all-false object when absent; it sets only five flags, so its
        // other columns take EntityPermissions defaults rather than those of
        // createDefaultPermissions.
        permission?.property?.let { operations.add(buildEntityPermissionsOperation(companyId, it, "property_permission")) } ?: operations.add(buildEntityPermissionsOperation(companyId, EntityPermissions().apply {
            can_view = false
            can_create = false
            full_access = false
            can_delete = false
            can_edit = false
        }, "property_permission"))

        // The e-invoice row is written only when present and carries only push and cancel flags,
        // without the shared permission columns.
        permission?.einvoice?.let {
            val op = ContentProviderOperation.newInsert(permissionsUri)
            op.withValue("companyID", companyId)
            op.withValue("entity", "einvoice_permission")
            op.withValue("can_push_einvoice", it.einvoice_push)
            op.withValue("can_cancel_einvoice", it.einvoice_cancel)
            operations.add(op.build())
        }

        // Each custom module record adds a row whose entity is the record's name.
        permission?.cmRecordPermissions?.forEach { p ->
            operations.add(buildEntityPermissionsOperation(companyId, p.permission, p.cmRecord))
        }

        val report = permission?.report
        operations.add(buildPermissionOperation(companyId, report?.sales_by_customer, "sales_by_customer"))
        operations.add(buildPermissionOperation(companyId, report?.sales_by_item, "sales_by_item"))
        operations.add(buildPermissionOperation(companyId, report?.sales_by_salesperson, "sales_by_sales_person"))
        operations.add(buildPermissionOperation(companyId, report?.customerBalanceSummary, "customer_balance_summary"))
        operations.add(buildPermissionOperation(companyId, report?.customerPayments, "customer_payments"))
        operations.add(buildPermissionOperation(companyId, report?.expenses_by_category, "expenses_by_category"))
        operations.add(buildPermissionOperation(companyId, report?.arAgingSummary, "ar_aging_summary"))
        operations.add(buildPermissionOperation(companyId, report?.arAgingDetails, "ar_aging_details"))
        operations.add(buildPermissionOperation(companyId, report?.project_details, "project_details"))
        operations.add(buildPermissionOperation(companyId, report?.timesheet_details, "timesheet_details"))
        operations.add(buildPermissionOperation(companyId, report?.zom_inventory, "inventory_summary"))
        operations.add(buildPermissionOperation(companyId, report?.activityLogs, "activity_logs"))

        // The cached flag is initialised to false on first use
        if (WarehouseFieldResolver.locationEnabled == null) {
            if (z.d(InvoiceUtil)) {
                CachedKeySet.keys
            }
            WarehouseFieldResolver.locationEnabled = false
        }
        // After the step above a null flag has become false, so this test passes when the flag was
        // already true or when is_warehouse_enabled is set in the app preferences.
        if (WarehouseFieldResolver.locationEnabled == true || AppUtil.getPreferences(context).getBoolean("is_warehouse_enabled", false)) {
            operations.add(buildPermissionOperation(companyId, report?.locationReport, "location_report"))
        }

        // The bin location report row is added only when ServicePrefs holds
        // is_storage_location_tracking_enabled as true.
        if (context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getBoolean("is_storage_location_tracking_enabled", false)) {
            operations.add(buildPermissionOperation(companyId, report?.storage_details, "bin_location_details"))
        }

        if ("com.example.erp.manufacturing" == "com.example.zsm") {
            operations.add(buildPermissionOperation(companyId, report?.netRevenue, "netrevenue"))
            operations.add(buildPermissionOperation(companyId, report?.mrr, "mrr"))
            operations.add(buildPermissionOperation(companyId, report?.arpu, "arpu"))
            operations.add(buildPermissionOperation(companyId, report?.ltv, "ltv"))
            operations.add(buildPermissionOperation(companyId, report?.userchurn, "user_churn"))
            operations.add(buildPermissionOperation(companyId, report?.activeCustomers, "active_customers"))
            operations.add(buildPermissionOperation(companyId, report?.subscriptionSummary, "subscription_summary"))
            operations.add(buildPermissionOperation(companyId, report?.subscriptions_reports, "subscriptions_reports"))
            operations.add(buildPermissionOperation(companyId, report?.salesByPlan, "sales_by_sales_person"))
            operations.add(buildPermissionOperation(companyId, report?.salesByAddon, "sales_by_sales_person"))
        } else if ("com.example.erp.manufacturing" == "com.example.books") {
            operations.add(buildPermissionOperation(companyId, report?.vendorPayments, "vendor_payments"))
            operations.add(buildPermissionOperation(companyId, report?.balanceSheet, "balance_sheet"))
            operations.add(buildPermissionOperation(companyId, report?.profitAndLoss, "profit_and_loss"))
            operations.add(buildPermissionOperation(companyId, report?.cashFlow, "cash_flow"))
            operations.add(buildPermissionOperation(companyId, report?.vendorBalanceSummary, "vendor_balance_summary"))
            operations.add(buildPermissionOperation(companyId, report?.apAgingSummary, "ap_aging_summary"))
            operations.add(buildPermissionOperation(companyId, report?.apAgingDetails, "ap_aging_details"))
        }

        val selfAssessmentTaxReturn = permission?.selfAssessmentTaxReturn
        // Each flag is stored true only when the server sent true; a missing
        // selfAssessmentTaxReturn stores false for all three. They are applied before the batch,
        // so they persist even if the batch fails.
        context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putBoolean("can_view_and_generate_self_assessment_return", selfAssessmentTaxReturn?.canViewAndGenerate == true)
            .putBoolean("can_file_self_assessment_return", selfAssessmentTaxReturn?.canFile == true)
            .putBoolean("can_export_self_assessment_return", selfAssessmentTaxReturn?.canExport == true)
            .apply()

        applyBatch(resolver, operations)
    }

    /**
     * A null list applies an empty batch. is_valid_sub_type is true only for admin, event or
     * promotion. The compressed image URL is preferred when non-empty, for example an empty
     * compressed URL and image "x" stores "x". The primary CTA URL is trimmed; the secondary one
     * is stored as received.
     */
    fun saveAnnouncements(announcements: ArrayList<AnnouncementDetails>?, resolver: ContentResolver, companyId: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        announcements?.forEach { a ->
            val op = ContentProviderOperation.newInsert(ManufacturingContract.Announcements2.contentUri)
            op.withValue("companyID", companyId)
            op.withValue("announcement_id", a.announcementId)
            op.withValue("sub_type", a.subType)
            op.withValue("is_valid_sub_type", arrayOf("admin", "event", "promotion").contains(a.subType))
            op.withValue("title", a.title)
            op.withValue("description", a.description)
            op.withValue("image_url", if (!a.compressedImageUrl.isNullOrEmpty()) a.compressedImageUrl else a.imageUrl)
            op.withValue("primary_cta_name", a.primaryCTAName)
            op.withValue("primary_cta_url", a.primaryCTAURL?.trim())
            op.withValue("secondary_cta_name", a.secondaryCTAName)
            op.withValue("secondary_cta_url", a.secondaryCTAURL)
            op.withValue("date_formatted", a.dateFormatted)
            op.withValue("time_formatted", a.timeFormatted)
            op.withValue("location", a.location)
            op.withValue("is_unread", a.isUnread)
            operations.add(op.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * Stores accounts as expense categories in CategoryList with a mileage flag; with a null
     * resolver nothing is written and no error is raised.
     */
    fun saveAccounts2(accounts: ArrayList<Account>, resolver: ContentResolver?, companyId: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        accounts.forEach { a ->
            val op = ContentProviderOperation.newInsert(ManufacturingContract.CategoryList.contentUri)
            op.withValue("companyID", companyId)
            op.withValue("category_id", a.account_id)
            op.withValue("category_name", a.account_name)
            op.withValue("is_mileage", a.is_mileage)
            operations.add(op.build())
        }

        resolver?.let { applyBatch(it, operations) }
    }

    /**
     * Stores roles with description, default and current-role flags and role type in UserRoles.
     */
    fun saveRoles(roles: ArrayList<Role>, resolver: ContentResolver, companyId: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        for (role in roles) {
            val op = ContentProviderOperation.newInsert(ManufacturingContract.UserRoles.contentUri)
            op.withValue("companyID", companyId)
            op.withValue("role_id", role.roleID)
            op.withValue("role_description", role.roleDescription)
            op.withValue("role_name", role.roleName)
            op.withValue("is_default", role.isDefault)
            op.withValue("is_current_role", role.isCurrentRole)
            operations.add(op.withValue("role_type", role.role_type).build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * Rebuilds all list filters and sort options. EntityFilters2 and EntitySort are cleared for
     * every company first; then server views per module, fallback filters for purchase receives,
     * local default filters and local sort options are gathered and applied in one batch, so a
     * failed batch leaves both tables empty.
     */
    fun syncCustomViewFilters(customViewInfo: CustomViewInfo, contentResolver: ContentResolver, companyID: String?, context: Context) {
        val operations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        val dbAccessor = DatabaseAccessor(context)
        dbAccessor.clearTable(ManufacturingContract.EntityFilters2.contentUri)
        dbAccessor.clearTable(ManufacturingContract.EntitySort.contentUri)
        customViewInfo.salesorder?.let {
            // Each module is stored under the entity name its list uses, for example item views
            // become "items" and customer_payment becomes "payments_received".
            operations.addAll(buildFilterOperations("salesorder", it, companyID, context))
        }
        customViewInfo.item?.let {
            operations.addAll(buildFilterOperations("items", it, companyID, context))
        }
        customViewInfo.bill?.let {
            operations.addAll(buildFilterOperations("bills", it, companyID, context))
        }
        customViewInfo.purchaseorder?.let {
            operations.addAll(buildFilterOperations("purchase_order", it, companyID, context))
        }
        customViewInfo.customer?.let {
            operations.addAll(buildFilterOperations("customers", it, companyID, context))
        }
        customViewInfo.vendor?.let {
            operations.addAll(buildFilterOperations("vendors", it, companyID, context))
        }
        customViewInfo.invoice?.let {
            operations.addAll(buildFilterOperations("invoices", it, companyID, context))
        }
        customViewInfo.creditnote?.let {
            operations.addAll(buildFilterOperations("credit_notes", it, companyID, context))
        }
        customViewInfo.subscriptions?.let {
            operations.addAll(buildFilterOperations("subscription", it, companyID, context))
        }
        customViewInfo.product?.let {
            operations.addAll(buildFilterOperations("product", it, companyID, context))
        }
        customViewInfo.retainer_invoice?.let {
            operations.addAll(buildFilterOperations("retainer_invoices", it, companyID, context))
        }
        customViewInfo.recurring_invoice?.let {
            operations.addAll(buildFilterOperations("recurring_invoices", it, companyID, context))
        }
        customViewInfo.expense?.let {
            operations.addAll(buildFilterOperations("expenses", it, companyID, context))
        }
        customViewInfo.customer_payment?.let {
            operations.addAll(buildFilterOperations("payments_received", it, companyID, context))
        }
        customViewInfo.estimate?.let {
            operations.addAll(buildFilterOperations("estimates", it, companyID, context))
        }
        customViewInfo.deliverychallan?.let {
            operations.addAll(buildFilterOperations("delivery_challan", it, companyID, context))
        }
        customViewInfo.vendor_payment?.let {
            operations.addAll(buildFilterOperations("payments_made", it, companyID, context))
        }
        customViewInfo.vendor_credit?.let {
            operations.addAll(buildFilterOperations("vendor_credits", it, companyID, context))
        }

        customViewInfo.payment_links?.let {
            operations.addAll(buildFilterOperations("payment_links", it, companyID, context))
        }

        customViewInfo.project?.let {
            operations.addAll(buildFilterOperations("projects", it, companyID, context))
        }
        customViewInfo.inventory_adjustment?.let {
            operations.addAll(buildFilterOperations("inventory_adjustments", it, companyID, context))
        }
        customViewInfo.transfer_order?.let {
            operations.addAll(buildFilterOperations("transfer_orders", it, companyID, context))
        }
        customViewInfo.picklist?.let {
            operations.addAll(buildFilterOperations("picklist", it, companyID, context))
        }
        customViewInfo.salesreturn?.let {
            operations.addAll(buildFilterOperations("sales_return", it, companyID, context))
        }
        customViewInfo.sales_receipt?.let {
            operations.addAll(buildFilterOperations("sales_receipt", it, companyID, context))
        }
        customViewInfo.timesheet?.let {
            operations.addAll(buildFilterOperations("time_entries", it, companyID, context))
        }
        customViewInfo.shipment_order?.let {
            operations.addAll(buildFilterOperations("shipment", it, companyID, context))
        }
        // For inventory counting and manual journals only sort columns come from the server; their
        // filter rows come from the local defaults added further down.
        getSortableColumns(customViewInfo.inventorycount?.default_filters)?.let {
            operations.addAll(createSortOperations(companyID, "inventory_counting", it))
        }
        getSortableColumns(customViewInfo.journal?.default_filters)?.let {
            operations.addAll(createSortOperations(companyID, "manual_journals", it))
        }
        customViewInfo.purchase_receive?.let { pr ->
            if (pr.default_filters.isNullOrEmpty()) {
                // With no server default filters, purchase receives use the local three-filter set
                // and its first filter gets the local sort columns, all marked sortable, so
                // buildFilterOperations also produces sort rows for them.
                customViewInfo.purchase_receive?.default_filters = getFilterList(context, "purchase_receives")
                customViewInfo.purchase_receive?.default_filters?.getOrNull(0)?.header_and_sort_columns = getSortDetails(context, "purchase_receives")
            }
            operations.addAll(buildFilterOperations("purchase_receives", customViewInfo.purchase_receive, companyID, context))
        }
        customViewInfo.bundle?.let {
            operations.addAll(buildFilterOperations("assembly", it, companyID, context))
        }
        customViewInfo.procurement_approval_requests?.let {
            operations.addAll(buildFilterOperations("my_purchase_request_approvals", it, companyID, context))
        }

        // My purchase requests and all purchase requests are stored as separate entities; the
        // approval views nested under purchase_request feed all_purchase_requests.
        customViewInfo.purchase_request?.let { pr ->
            operations.addAll(buildFilterOperations("my_purchase_requests", pr, companyID, context))
            pr.approval?.let {
                operations.addAll(buildFilterOperations("all_purchase_requests", it, companyID, context))
            }
        }

        customViewInfo.approval?.let {
            // Top-level approval views are used only when purchase_request has none of its own, so
            // all_purchase_requests is not written from both sources.
            if (customViewInfo.purchase_request?.approval == null) {
                operations.addAll(buildFilterOperations("all_purchase_requests", it, companyID, context))
            }
        }

        customViewInfo.cmRecordFilters?.forEach {
            operations.addAll(buildFilterOperations(it.cmRecord, it.filter, companyID, context))
        }
        customViewInfo.packageFilter?.let { operations.addAll(buildFilterOperations("packages", it, companyID, context)) }

        val defaultOperations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        // Local default filters for these seven screens come from getFilterList and are stored
        // with is_default true.
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "manual_journals"), "manual_journals", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "inbox"), "inbox", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "all_files"), "all_files", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "folder_files"), "folder_files", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "item_groups"), "item_groups", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "composite_items"), "composite_items", true, false, false))
        defaultOperations.addAll(buildFilterOperations(companyID, getFilterList(context, "inventory_counting"), "inventory_counting", true, false, false))
        operations.addAll(defaultOperations)

        val sortableOperations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        // The inbox sort options are stored for inbox, all_files and folder_files alike.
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
        // getSortDetails has a branch for each of these screens, so each block adds its sort rows.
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
     * Clears GstReason for every company, then stores each reason with its display text.
     */
    fun saveGstReasons(gstReasons: ArrayList<GSTReason>, context: Context, companyID: String?) {
        val dbAccessor = DatabaseAccessor(context)
        dbAccessor.clearTable(ManufacturingContract.GstReason.contentUri)
        val operations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        gstReasons.forEach { gstReason ->
            val operation = ContentProviderOperation.newInsert(ManufacturingContract.GstReason.contentUri)
            operation.withValue("companyID", companyID)
            operation.withValue("reason", gstReason.reason)
            operations.add(operation.withValue("reason_formatted", gstReason.reason_formatted).build())
        }
        applyBatch(context.contentResolver, operations)
    }

    /**
     * Deletes every SalesTaxRule row directly, then stores each rule's id and name under tax_id
     * and tax_name; saveTaxRules does the same for purchases.
     */
    fun saveTaxRules2(taxRules: ArrayList<TaxRules>, contentResolver: ContentResolver, companyID: String?) {
        contentResolver.delete(ManufacturingContract.SalesTaxRule.contentUri, null, null)
        val operations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
        taxRules.forEach { taxRule ->
            val operation = ContentProviderOperation.newInsert(ManufacturingContract.SalesTaxRule.contentUri)
            operation.withValue("companyID", companyID)
            operation.withValue("tax_id", taxRule.tax_rule_id)
            operations.add(operation.withValue("tax_name", taxRule.tax_rule_name).build())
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
        // A null filters list returns an empty list. The three flags apply to every filter in the
        // call, while title, value, key, status, favourite, header, custom view id and empty
        // message come from each Filter.
        val operations: ArrayList<ContentProviderOperation> = ArrayList()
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
        // Both placeholder tables are cleared for every company before any insert; each non-null
        // item_name or item_desc list is then applied as its own batch, so a failure part-way
        // leaves earlier view types stored.
        DatabaseAccessor(context).clearTable(ManufacturingContract.ProjectItemName.contentUri)
        DatabaseAccessor(context).clearTable(ManufacturingContract.ProjectItemDescription.contentUri)
        viewTypePlaceHolders.forEach {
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
        // A null is_permitted_warehouse is stored as true, parentID goes into branch_id, and each
        // warehouse keeps its default receiving storage and tax registration number.
        val operations = ArrayList<ContentProviderOperation>()
        val storageLocationMap = java.util.HashMap<String, Boolean>()
        warehouses.forEach { warehouse ->
            val operation = ContentProviderOperation.newInsert(ManufacturingContract.Warehouse2.contentUri)
            operation.withValue("companyID", companyID)
            operation.withValue("warehouse_id", warehouse.warehouse_id)
            operation.withValue("warehouse_name", warehouse.warehouse_name)
            operation.withValue("is_primary", warehouse.is_primary)
            operation.withValue("status", warehouse.status)
            operation.withValue("is_permitted_warehouse", warehouse.is_permitted_warehouse ?: true)
            operation.withValue("branch_id", warehouse.parentID)
            operation.withValue("default_receiving_storage_id", warehouse.default_receiving_storage_id)
            operation.withValue("is_storage_location_enabled", warehouse.is_storage_location_enabled)
            operation.withValue("tax_reg_no", warehouse.tax_reg_no)
            warehouse.warehouse_id?.let { storageLocationMap[it] = warehouse.is_storage_location_enabled }
            operations.add(operation.build())
        }
        applyBatch(contentResolver, operations)

        // Storage flags are merged into TrackingHelper only after applyBatch returns, so a failed
        // batch leaves the map unchanged. Warehouses without an id are stored but left out of the
        // map, and entries for other ids are kept.
        TrackingHelper.locationStorageMap.putAll(storageLocationMap)
    }

    /**
     * Saves the given [paymentMethods] into the [ManufacturingContract.PaymentMethods2] table via the content provider.
     *
     * @param paymentMethods list of payment methods to persist
     * @param contentResolver the content resolver used to apply the batch operations
     * @param companyID the company identifier
     */
    fun savePaymentMethods(paymentMethods: ArrayList<PaymentMethods>, contentResolver: ContentResolver, companyID: String?) {
        // The value column stores value_formatted, the display text, while code holds the method's
        // code.
        val operations = ArrayList<ContentProviderOperation>()
        paymentMethods.forEach { paymentMethod ->
            val operation = ContentProviderOperation.newInsert(ManufacturingContract.PaymentMethods2.contentUri)
            operation.withValue("companyID", companyID)
            operation.withValue("code", paymentMethod.code)
            operations.add(operation.withValue("value", paymentMethod.value_formatted).build())
        }
        applyBatch(contentResolver, operations)
    }

    /**
     * A null list applies an empty batch instead of throwing. unused_amount_formatted is stored as
     * balance_formatted and amount_formatted as total_formatted; cust_id is written only when
     * customerID is non-empty.
     */
    fun savePaymentsReceived(paymentReceivedList: ArrayList<PaymentReceivedList>?, contentResolver: ContentResolver, companyID: String?, contentUri: Uri, offset: Int, entity: String?, customerID: String?) {
        val operations: java.util.ArrayList<ContentProviderOperation> = java.util.ArrayList()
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

            if (!customerID.isNullOrEmpty()) {
                paymentValues.put("cust_id", customerID)
            }

            val operation = ContentProviderOperation.newInsert(contentUri).withValues(paymentValues)
            operation.withValue("offset_value", offset++)
            operations.add(operation.build())
        }
        applyBatch(contentResolver, operations)
    }

    /**
     * Stores one settings row for the given entity in a single-operation batch; nothing earlier is
     * deleted here. default_transaction_number_series_id is set only when an auto number
     * generation group is present.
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
        operation.withValue("bill_mark_up_percent", transactionSettings.default_markup_percent)
        operation.withValue("is_auto_generate_retainer_invoice_number_enabled", transactionSettings.auto_generate_retainerinvoice_number)
        operation.withValue("tax_rounding_type", transactionSettings.tax_rounding_type)
        operation.withValue("default_shipping_charge_sac_code", transactionSettings.default_shipping_charge_sac_code)
        operation.withValue("tax_override_preference", transactionSettings.taxOverridePreference)
        operation.withValue("tax_on_discount_preference", transactionSettings.tax_on_discount_preference)
        transactionSettings.auto_number_generation_group?.let {
            operation.withValue("default_transaction_number_series_id", it.autoNumberGenerationGroupId)
        }
        operation.withValue("is_open_invoice_editable", transactionSettings.is_open_invoice_editable)
        operation.withValue("est_to_inv_convertion", transactionSettings.convert_to_invoice)
        operation.withValue("attach_expense_receipt_to_invoice", transactionSettings.attach_expense_receipt_to_invoice)
        operations.add(operation.build())
        applyBatch(contentResolver, operations)
    }

    /**
     * Helper class to do common db persist operations like insert, update and delete db operations that are neither longer
     * with any specific module and shared across several modules.
     */

    @JvmStatic
    fun insertBills(
        result: ArrayList<BillsList>?,
        resolver: ContentResolver,
        transactionName: String?,
        contentUri: Uri,
        customViewId: String?,
        companyId: String?,
    ) {
        // offset_value restarts at 0, so each call writes a first page; result must not be null.
        // Columns come from getBillValues with the transaction name and custom view id.
        val list = ArrayList<ContentProviderOperation>()
        var offset = 0
        result!!.forEach {
            val values: ContentValues = ContentValuesFactory.getBillValues(it, transactionName, customViewId, companyId)
            list.add(
                ContentProviderOperation.newInsert(contentUri).withValues(values).withValue(
                    "offset_value",
                    offset++,
                ).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertRecurringInvoices(
        result: ArrayList<RecurringInvoiceList>?,
        resolver: ContentResolver,
        transactionName: String?,
        contentUri: Uri,
        offset: Int,
        customViewId: String?,
        companyId: String?,
    ) {
        // Columns come from getRecurringInvoiceValues with transaction name and custom view id;
        // result must not be null and offsets count up from offset.
        val list = ArrayList<ContentProviderOperation>()
        var offsetValue = offset
        result!!.forEach {
            val values: ContentValues =
                ContentValuesFactory.getRecurringInvoiceValues(it, transactionName, customViewId, companyId)
            list.add(
                ContentProviderOperation.newInsert(contentUri).withValues(values).withValue(
                    "offset_value",
                    offsetValue++,
                ).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertSalesOrders(
        result: ArrayList<SalesOrderList>?,
        resolver: ContentResolver,
        transactionName: String?,
        contentUri: Uri,
        offset: Int,
        customViewId: String?,
        companyId: String?,
    ) {
        // Columns come from getSalesOrderValues with transaction name and custom view id; result
        // must not be null and offsets count up from offset.
        val list = ArrayList<ContentProviderOperation>()
        var offsetValue = offset
        result!!.forEach {
            val values: ContentValues =
                ContentValuesFactory.getSalesOrderValues(it, transactionName, customViewId, companyId)
            list.add(
                ContentProviderOperation.newInsert(contentUri).withValues(values).withValue(
                    "offset_value",
                    offsetValue++,
                ).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertProjects(
        result: ArrayList<ProjectsList>?,
        resolver: ContentResolver,
        companyId: String?,
        contentUri: Uri,
        offset: Int,
        entityName: String?,
        customerId: String?,
    ) {
        // Maps projects onto generic transaction columns: project_name becomes transaction_number
        // and rate_formatted becomes total_formatted; cust_id is written only when customerId is
        // non-empty.
        val list = ArrayList<ContentProviderOperation>()
        var offsetValue = offset
        result!!.forEach { project ->
            val values = ContentValues().apply {
                put("companyID", companyId)
                put("entity", entityName)
                put("transaction_id", project.project_id)
                put("status", project.status)
                put("transaction_number", project.project_name)
                put("billing_type_formatted", project.billing_type_formatted)
                put("total_formatted", project.rate_formatted)
                if (!customerId.isNullOrEmpty()) {
                    put("cust_id", customerId)
                }
            }
            list.add(
                ContentProviderOperation.newInsert(contentUri).withValues(values).withValue(
                    "offset_value",
                    offsetValue++,
                ).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertUnbilledExpenses(
        resolver: ContentResolver,
        customerId: String?,
        companyId: String?,
        unbilledExpenses: ArrayList<UnbilledExpenses>,
    ) {
        // Stores a customer's unbilled expenses in CustomerAssociatedExpense with account, date,
        // id and total; nothing is cleared first.
        val list = ArrayList<ContentProviderOperation>()
        unbilledExpenses.forEach { item ->
            ContentProviderOperation.newInsert(ManufacturingContract.CustomerAssociatedExpense.contentUri).withValue(
                "companyID", companyId,
            ).withValue(
                "customer_id",
                customerId,
            ).withValue("account_name", item.account_name).withValue(
                "date_formatted",
                item.date_formatted,
            ).withValue("expense_id", item.expense_id).withValue("total_formatted", item.total_formatted).build().let {
                list.add(it)
            }
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertAccounts2(account: ArrayList<Account>, resolver: ContentResolver, companyId: String?) {
        // Stores only id and name of each account in TrackVatAccounts.
        val list = ArrayList<ContentProviderOperation>()
        account.forEach { item ->
            list.add(
                ContentProviderOperation.newInsert(ManufacturingContract.TrackVatAccounts.contentUri).withValue(
                    "companyID",
                    companyId,
                ).withValue(
                    "account_id",
                    item.account_id,
                ).withValue("account_name", item.account_name).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertTaxExemptions(
        response: ArrayList<TaxExemption>,
        resolver: ContentResolver,
        companyId: String?,
    ) {
        // Stores each tax exemption with code, type, formatted type and description in
        // TaxExemption2.
        val list = ArrayList<ContentProviderOperation>()
        response.forEach { item ->
            list.add(
                ContentProviderOperation.newInsert(ManufacturingContract.TaxExemption2.contentUri).withValue(
                    "companyID",
                    companyId,
                ).withValue(
                    "exemption_id",
                    item.tax_exemption_id,
                ).withValue("exemption_code", item.tax_exemption_code).withValue("type", item.type).withValue(
                    "description",
                    item.description,
                ).withValue("type_formatted", item.type_formatted).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertBusinessTypes(
        arrayList: ArrayList<ContactBusinessType>,
        resolver: ContentResolver,
        companyId: String,
    ) {
        // Stores each contact business type's value and label in ContactBusinessType2.
        val list = ArrayList<ContentProviderOperation>()
        arrayList.forEach { item ->
            list.add(
                ContentProviderOperation.newInsert(ManufacturingContract.ContactBusinessType2.contentUri).withValue(
                    "companyID",
                    companyId,
                ).withValue(
                    "value",
                    item.value,
                ).withValue("label", item.label).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertWhatsAppDetails(
        ops: ArrayList<ContentProviderOperation>,
        result: List<WhatsAppEntityDetail>?,
        companyId: String?,
        entity: String?,
    ) {
        // Only the first entry is used. A null or empty list adds nothing. The operation is only
        // appended to ops; the caller applies it together with its own batch.
        val whatsappEntityDetail = result?.firstOrNull()
        whatsappEntityDetail?.let {
            ops.add(
                ContentProviderOperation.newInsert(ManufacturingContract.WhatsappModulePermission.contentUri)
                    .withValue("companyID", companyId)
                    .withValue("module", entity)
                    .withValue("is_notification_enabled", whatsappEntityDetail.isNotificationEnabled)
                    .withValue("notification_type", whatsappEntityDetail.notificationType)
                    .build(),
            )
        }
    }

    // Inserts the page context with an empty custom button name.
    @JvmStatic
    fun insertDefaultPageContext(
        helper: CommonPersistHelper,
        context: PageContext,
        module: String?,
        entity: String,
        resolver: ContentResolver,
    ) {
        // The module argument sits in the companyId position, so it is stored in the companyID
        // column, and entity_id is an empty string.
        insertPageContext(context, module, entity, resolver, "")
    }

    @JvmStatic
    fun replaceEntityData(context: Context, orgID: String, entity: String, response: ArrayList<*>) {
        // Deletes this company's custom field rows for entity in DatatypeCustomFields, then stores
        // the response there with no line item index. The list is cast to ArrayList<CustomField>
        // without checking.
        val accessor = DatabaseAccessor(context)
        val uri = ManufacturingContract.DatatypeCustomFields.contentUri
        accessor.clearTable(uri, "companyID=? AND entity=?", arrayOf(orgID, entity))
        @Suppress("UNCHECKED_CAST")
        insertCustomFields(response as ArrayList<CustomField>, context, orgID, entity, uri, null)
    }

    @JvmStatic
    fun insertPaymentGateways(
        resolver: ContentResolver,
        companyId: String?,
        paymentGateways: ArrayList<PaymentGateway>,
        default_gateways: ArrayList<PaymentGateway>?,
    ) {
        // A gateway found by name in default_gateways is marked is_default; for paypal, the
        // default entry's additional_field1 replaces the value set earlier on the same builder,
        // since a later withValue for a key wins. Gateways not in that list leave is_default
        // unset.
        val list = ArrayList<ContentProviderOperation>()
        paymentGateways.forEach { gatewayItem ->
            val pg = ContentProviderOperation.newInsert(ManufacturingContract.PaymentGateways.contentUri).withValue(
                "companyID", companyId,
            ).withValue(
                "gateway_name",
                gatewayItem.gateway_name,
            ).withValue("gateway_name_formatted", gatewayItem.gateway_name_formatted).withValue(
                "additional_field1",
                gatewayItem.additional_field1,
            ).withValue("currency_id", gatewayItem.currency_id)
            default_gateways?.firstOrNull { defaultGatewayItem ->
                gatewayItem.gateway_name == defaultGatewayItem.gateway_name
            }?.let { defaultGatewayItem ->
                pg.withValue("is_default", true)
                if (gatewayItem.gateway_name == "paypal") {
                    pg.withValue("additional_field1", defaultGatewayItem.additional_field1)
                }
            }

            list.add(pg.build())
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertComments(result: ArrayList<CommentDetails>?, resolver: ContentResolver, companyId: String?) {
        // A null result applies an empty batch. The HTML form of a comment is stored as
        // description when it has text; otherwise the plain description is stored.
        val list = ArrayList<ContentProviderOperation>()
        result?.forEach { item ->
            list.add(
                ContentProviderOperation.newInsert(ManufacturingContract.CommentsAndHistory.contentUri)
                    .withValue("companyID", companyId)
                    .withValue(
                        "comment_id",
                        item.comment_id,
                    )
                    .withValue("commented_by_id", item.commented_by_id)
                    .withValue("commented_by", item.commented_by)
                    .withValue("comment_date_formatted", item.date_formatted).withValue(
                        "description",
                        if (NumberUtils.hasText(item.htmlFormatComment)) item.htmlFormatComment else item.description,
                    )
                    .withValue("operation_type", item.operation_type)
                    .withValue("transaction_type", item.transaction_type)
                    .withValue("entity_id", item.entity_id).build(),
            )
        }

        applyBatch(resolver, list)
    }

    /**
     * Builds filter rows for one module in four groups: favourites, default filters, created by me
     * and shared with me. A group is included only when not empty, and each starts with a header
     * row titled with a localized group name. Sort rows come only from the default group. Example:
     * two favourites and three defaults give header, 2 filters, header, 3 filters, then sort rows.
     */
    @JvmStatic
    fun buildFilterOperations(
        transactionName: String?,
        filters: EntityFilters?,
        companyId: String?,
        context: Context,
    ): ArrayList<ContentProviderOperation> {
        val operationList = ArrayList<ContentProviderOperation>()
        if (NumberUtils.isNotEmpty(filters?.favorites)) {
            operationList.addAll(
                buildDefaultFilters(
                    companyId ?: "",
                    context.getString(R.string.favourites),
                    transactionName ?: "",
                ),
            )
            operationList.addAll(
                buildFilterOperations(
                    companyId,
                    filters?.favorites,
                    transactionName ?: "",
                    isDefault = false,
                    isCreatedByMe = false,
                    isSharedWithMe = false,
                ),
            )
        }

        if (NumberUtils.isNotEmpty(filters?.default_filters)) {
            operationList.addAll(
                buildDefaultFilters(
                    companyId ?: "",
                    context.getString(R.string.default_filters),
                    transactionName ?: "",
                ),
            )
            operationList.addAll(
                buildFilterOperations(
                    companyId,
                    filters?.default_filters,
                    transactionName ?: "",
                    isDefault = true,
                    isCreatedByMe = false,
                    isSharedWithMe = false,
                ),
            )
            // Sort options come from the first default filter only; see getSortableColumns.
            getSortableColumns(filters?.default_filters)?.run {
                operationList.addAll(createSortOperations(companyId, transactionName ?: "", this))
            }
        }

        if (NumberUtils.isNotEmpty(filters?.created_by_me)) {
            operationList.addAll(
                buildDefaultFilters(
                    companyId ?: "",
                    context.getString(R.string.created_by_me),
                    transactionName ?: "",
                ),
            )
            operationList.addAll(
                buildFilterOperations(
                    companyId,
                    filters?.created_by_me,
                    transactionName ?: "",
                    isDefault = false,
                    isCreatedByMe = true,
                    isSharedWithMe = false,
                ),
            )
        }

        if (NumberUtils.isNotEmpty(filters?.shared_with_me)) {
            operationList.addAll(
                buildDefaultFilters(
                    companyId ?: "",
                    context.getString(R.string.shared_with_me),
                    transactionName ?: "",
                ),
            )
            operationList.addAll(
                buildFilterOperations(
                    companyId,
                    filters?.shared_with_me,
                    transactionName ?: "",
                    isDefault = false,
                    isCreatedByMe = false,
                    isSharedWithMe = true,
                ),
            )
        }

        return operationList
    }

    /**
     * Stores merchant id, name and GST number in Merchant2; nothing is cleared first.
     */
    @JvmStatic
    fun insertMerchants(merchants: ArrayList<Merchant>, resolver: ContentResolver, companyId: String?) {
        val list = ArrayList<ContentProviderOperation>()
        merchants.forEach {
            list.add(
                ContentProviderOperation.newInsert(ManufacturingContract.Merchant2.contentUri).withValue(
                    "companyID",
                    companyId,
                ).withValue("merchant_id", it.merchant_id).withValue("merchant_name", it.merchant_name).withValue(
                    "gst_no",
                    it.gst_no,
                ).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertSalesOrderList(result: ArrayList<SalesOrderList>, resolver: ContentResolver, companyId: String?, contentUri: Uri, offset: Int) {
        val list = ArrayList<ContentProviderOperation>()
        var offsetValue = offset
        result.forEach {
            val values: ContentValues = ContentValuesFactory.getSalesOrderListValues(it, companyId)
            list.add(ContentProviderOperation.newInsert(contentUri).withValues(values).withValue("offset_value", offsetValue++).build())
        }
        applyBatch(resolver, list)
    }

    /**
     * Stores each use code with its id and description in AvataxUseCode for companyId.
     */
    @JvmStatic
    fun insertUseCodes(codes: ArrayList<AvalaraUseCode>, resolver: ContentResolver, companyId: String?) {
        val list = ArrayList<ContentProviderOperation>()
        codes.forEach {
            list.add(ContentProviderOperation.newInsert(ManufacturingContract.AvataxUseCode.contentUri).withValue("companyID", companyId).withValue("use_code_id", it.use_code_id).withValue("use_code", it.use_code).withValue("description", it.description).build())
        }
        applyBatch(resolver, list)
    }

    /**
     * Picks the account table from accountType, falling back to Accounts for unknown types, clears
     * it for every company, then stores the accounts. "bank" and paid through accounts add
     * currency and account code; deposit accounts add only the code. "bank" has no table of its
     * own, so its rows go to Accounts with the currency columns.
     */
    @JvmStatic
    fun replaceAccountsByType(context: Context, companyId: String?, accountType: String, result: ArrayList<Account>) {

        val uri = when (accountType) {
            "accounts" -> ManufacturingContract.Accounts.contentUri
            "deposit_accounts" -> ManufacturingContract.DepositAccount.contentUri
            "refund_accounts" -> ManufacturingContract.RefundAccounts.contentUri
            "tax_accounts" -> ManufacturingContract.TaxAccount.contentUri
            "sales_accounts" -> ManufacturingContract.SalesAccount.contentUri
            "purchase_accounts" -> ManufacturingContract.PurchaseAccount.contentUri
            "expense_accounts" -> ManufacturingContract.ExpenseAccount2.contentUri
            "paid_through_accounts" -> ManufacturingContract.PaidThroughAccount.contentUri
            "intermediate_accounts" -> ManufacturingContract.IntermediateAccount.contentUri
            "offset_accounts" -> ManufacturingContract.OffsetAccounts.contentUri
            "inventory_accounts" -> ManufacturingContract.InventoryAccount.contentUri
            else -> ManufacturingContract.Accounts.contentUri
        }

        // The clear is a separate call, so if the batch fails the chosen table stays empty.
        DatabaseAccessor(context).clearTable(uri)

        val list = ArrayList<ContentProviderOperation>()
        val resolver = context.contentResolver

        result.forEach { account ->

            val operation = ContentProviderOperation.newInsert(uri)
                .withValue("companyID", companyId)
                .withValue("account_name", account.account_name)
                .withValue("account_id", account.account_id)
                .withValue("is_default", account.is_default)
                .withValue("account_type", account.account_type)
                .withValue("is_primary_account", account.is_primary_account)

            when (accountType) {
                "bank", "paid_through_accounts" -> {
                    operation.withValue("currency_code", account.currency_code)
                        .withValue("currency_id", account.currency_id)
                        .withValue("account_code", account.accountCode)
                }

                "deposit_accounts" -> {
                    operation.withValue("account_code", account.accountCode)
                }
            }

            list.add(operation.build())
        }

        applyBatch(resolver, list)
    }

    /**
     * Every batch in this object goes to one fixed provider authority, so each operation's URI
     * must belong to it. The three provider failures are reported as non-fatal when an app
     * instance exists with crash reporting on, then rethrown as RuntimeException keeping the
     * cause, so callers handle one unchecked type. Other exceptions pass through unchanged.
     */
    @JvmStatic
    fun applyBatch(resolver: ContentResolver, list: ArrayList<ContentProviderOperation>) {
        try {
            resolver.applyBatch("com.zoho.erp.manufacturing", list)
        } catch (e: RemoteException) {
            val app = BaseAppDelegate.instance
            if (app != null && app.isAppticsCrashDAUEnabled) AppticsNonFatals.a(e, null)
            throw RuntimeException("Problem applying batch operation", e)
        } catch (e: OperationApplicationException) {
            val app = BaseAppDelegate.instance
            if (app != null && app.isAppticsCrashDAUEnabled) AppticsNonFatals.a(e, null)
            throw RuntimeException("Problem applying batch operation", e)
        } catch (e: SQLException) {
            val app = BaseAppDelegate.instance
            if (app != null && app.isAppticsCrashDAUEnabled) AppticsNonFatals.a(e, null)
            throw RuntimeException("Problem applying batch operation", e)
        }
    }


    /**
     * Stores manufacturer name, id and selection state in Manufacturer2; nothing is cleared first.
     */
    fun insertManufacturers(data: ArrayList<Manufacturer>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.Manufacturer2.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("manufacturer_name", it.manufacturer)
            builder.withValue("manufacturer_id", it.manufacturer_id)
            builder.withValue("is_selected", it.isSelected)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * Columns come from getPaymentLinkValues, with one offset_value per link counting up from
     * offset.
     */
    fun insertPaymentLinks(data: ArrayList<PaymentLinksList>, resolver: ContentResolver, companyID: String?, uri: Uri, offset:Int) {
        var offset = offset
        val operations: ArrayList<ContentProviderOperation> = arrayListOf()
        data.forEach {
            val values: ContentValues = ContentValuesFactory.getPaymentLinkValues(it, companyID)
            val builder = ContentProviderOperation.newInsert(uri).withValues(values)
            // Rows are numbered consecutively from the given offset
            builder.withValue("offset_value", offset++)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * Adds CFDI usage rows under entity "cfdi_usage" without clearing, because no accessor is
     * passed.
     */
    fun insertCfdiUsages(data: ArrayList<CommonDetails>, resolver: ContentResolver, companyID: String?) {
        persistCommonDetails(data, resolver, companyID, "cfdi_usage", null)
    }

    /**
     * Stores each tax regime with its supported entities in TaxRegime; insertTaxFactors writes the
     * same value fields, without supported_entities, to TaxFactor.
     */
    fun insertTaxRegimeTaxFactors(data: ArrayList<TaxRegimeTaxFactor>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.TaxRegime.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("supported_entities", it.supportedEntities)
            builder.withValue("value_formatted", it.valueFormatted)
            builder.withValue("value", it.value)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * Stores each tax code and its id in AvataxTaxCode for companyID.
     */
    fun insertAvalaraTaxCodes(data: ArrayList<AvalaraTaxCode>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.AvataxTaxCode.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("tax_code", it.tax_code)
            builder.withValue("tax_code_id", it.tax_code_id)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * pricePrecision is stored as cur_decimal_place; saveCurrencies writes the other Currency
     * model to the same Currency2 table without the auto exchange rate flag.
     */
    fun insertCurrencies(data: ArrayList<CurrencyNew>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.Currency2.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("cur_id", it.currencyId)
            builder.withValue("cur_code", it.currencyCode)
            builder.withValue("cur_name", it.currencyName)
            builder.withValue("cur_decimal_place", it.pricePrecision)
            builder.withValue("cur_format", it.currencyFormat)
            builder.withValue("cur_symbol", it.currencySymbol)
            builder.withValue("is_base_currency", it.isBaseCurrency)
            builder.withValue("is_auto_exchange_rate_enabled", it.autoExchangeRateEnabled)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * filterType and sortColumn travel into each row through getDeliveryChallanValues; data must
     * not be null because of the !!.
     */
    fun insertDeliveryChallans(
        data: ArrayList<DeliveryChallanList>?,
        resolver: ContentResolver,
        companyID: String?,
        uri: Uri,
        offset: Int,
        filterType: String?,
        sortColumn: String?
    ) {
        var offset = offset
        val operations: ArrayList<ContentProviderOperation> = arrayListOf()
        data!!.forEach {
            val values: ContentValues = ContentValuesFactory.getDeliveryChallanValues(it, companyID, filterType, sortColumn)
            val builder = ContentProviderOperation.newInsert(uri).withValues(values)
            builder.withValue("offset_value", offset++)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * Stores each tax factor's value and label in TaxFactor for companyID.
     */
    fun insertTaxFactors(data: ArrayList<TaxRegimeTaxFactor >, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.TaxFactor.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("value_formatted", it.valueFormatted)
            builder.withValue("value", it.value)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * Returns sort options defined in code for screens whose sort columns are not sent by the
     * server, or null for any other screen. Each entry pairs a localized label as key with the
     * column name as value. Only the purchase receive options are marked sortable here. In every
     * branch a null context reaches a !! and throws.
     */
    fun getSortDetails(context: Context?, screenType: String): ArrayList<SortDetails>? {

        when(screenType) {
            "folder_files", "all_files", "inbox" -> {
                val fileNameSortDetails = SortDetails().apply {
                    key = context!!.getString(R.string.zb_invoice_document_label)
                    value = "file_name"
                }
                val uploadedBySortDetails = SortDetails().apply {
                    key = context!!.getString(R.string.zb_uploaded_by_label)
                    value = "uploaded_by"
                }
                val uploadedOnSortDetails = SortDetails().apply {
                    key = context!!.getString(R.string.zb_uploaded_on_label)
                    value = "created_time"
                }
                return arrayListOf(fileNameSortDetails, uploadedBySortDetails, uploadedOnSortDetails)
            }
            "shipment" -> {
                val shipmentDate = SortDetails().apply {
                    // The first four shipment labels use ?., but the created time label below uses
                    // !!, so a null context still throws in this branch.
                    key = context?.getString(R.string.zb_shipment_date)
                    value = "date"
                }
                val shipmentOrder = SortDetails().apply {
                    key = context?.getString(R.string.zb_shipment_order_number)
                    value = "shipment_number"
                }
                val carrier = SortDetails().apply {
                    key = context?.getString(R.string.zb_carrier)
                    value = "carrier"
                }
                val trackingNumber = SortDetails().apply {
                    key = context?.getString(R.string.zb_tracking_number)
                    value = "tracking_number"
                }
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                }

                val lastModifiedTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_last_modified_time)
                    value = "last_modified_time"
                }
                return arrayListOf(shipmentDate, shipmentOrder, carrier, trackingNumber, createdTime,lastModifiedTime)
            }
            "moveorders" -> {
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                }
                val lastModifiedTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_last_modified_time)
                    value = "last_modified_time"
                }
                val moveOrderDate = SortDetails().apply {
                    key = context!!.getString(R.string.zohoinvoice_android_expense_date)
                    value = "date"
                }
                val moveOrderNumber = SortDetails().apply {
                    key = context!!.getString(R.string.zb_zom_moveorder_number)
                    value = "moveorder_number"
                }
                return arrayListOf(createdTime,lastModifiedTime, moveOrderDate, moveOrderNumber)
            }

            "purchase_receives"  -> {
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                    set_sortable(true)
                }
                val lastModifiedTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_last_modified_time)
                    value = "last_modified_time"
                    set_sortable(true)
                }
                val receivedDate = SortDetails().apply {
                    key = context!!.getString(R.string.zb_receive_date)
                    value = "receive_date"
                    set_sortable(true)
                }
                val purchaseReceiveNumber = SortDetails().apply {
                    key = context!!.getString(R.string.zb_purchase_receive_number)
                    value = "purchasereceive_number"
                    set_sortable(true)
                }
                val purchaseOrderNumber = SortDetails().apply {
                    key = context!!.getString(R.string.zohoinvoice_android_po_number)
                    value = "purchaseorder_number"
                    set_sortable(true)
                }
                return arrayListOf(createdTime, lastModifiedTime, receivedDate, purchaseReceiveNumber, purchaseOrderNumber)
            }

            "composite_items" -> {
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                }

                val lastModifiedTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_last_modified_time)
                    value = "last_modified_time"
                }
                val nameSort = SortDetails().apply {
                    key = context!!.getString(R.string.name)
                    value = "name"
                }
                val skuSort = SortDetails().apply {
                    key = context!!.getString(R.string.zf_sku)
                    value = "sku"
                }
                return arrayListOf(createdTime, lastModifiedTime,nameSort, skuSort)
            }

            "item_groups" -> {
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                }

                // Item groups sort by name through the group_name column.
                val nameSort = SortDetails().apply {
                    key = context!!.getString(R.string.name)
                    value = "group_name"
                }
                return arrayListOf(createdTime, nameSort)
            }

            "putaways" -> {
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                }
                val lastModifiedTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_last_modified_time)
                    value = "last_modified_time"
                }
                val moveOrderDate = SortDetails().apply {
                    key = context!!.getString(R.string.zohoinvoice_android_expense_date)
                    value = "date"
                }
                val putAwayNumber = SortDetails().apply {
                    key = context!!.getString(R.string.zb_zom_putaway_number)
                    value = "putaway_number"
                }
                return arrayListOf(createdTime,lastModifiedTime, moveOrderDate, putAwayNumber)
            }

            else -> return null
        }
    }

    /**
     * Stores countries with code, search text, id and mobile code in Countries for companyID.
     */
    fun insertCountries(data: ArrayList<Country>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.Countries.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("country", it.country)
            builder.withValue("country_code", it.country_code)
            builder.withValue("search_text", it.search_text)
            builder.withValue("country_id", it.id)
            builder.withValue("mobile_code", it.mobile_code)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * The refund mode's name is stored as refund_mode and its payment_mode_id as refund_mode_id.
     */
    fun insertRefundModes(data: ArrayList<RefundModes>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.RefundMode.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("is_default", it.is_default)
            builder.withValue("refund_mode", it.name)
            builder.withValue("refund_mode_id", it.payment_mode_id)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * Columns come from getVendorCreditValues, with offset_value counting up from offset.
     */
    fun insertVendorCredits(data: ArrayList<VendorCreditsList>, resolver: ContentResolver, companyID: String?, uri: Uri, offset: Int) {
        var offset = offset
        val operations: ArrayList<ContentProviderOperation> = arrayListOf()
        data.forEach {
            val values: ContentValues = ContentValuesFactory.getVendorCreditValues(it, companyID)
            val builder = ContentProviderOperation.newInsert(uri).withValues(values)
            builder.withValue("offset_value", offset++)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    fun insertPackageUnitCodes(data: ArrayList<PackageUnitCode>, resolver: ContentResolver, companyID: String?) {
        // Previously stored codes are replaced by the new list
        resolver.delete(ManufacturingContract.PackageNamesCodes.contentUri, null, null)
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.PackageNamesCodes.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("can_use_code", it.can_use_code)
            builder.withValue("code_name", it.code_name)
            builder.withValue("code_description", it.code_description)
            builder.withValue("code", it.code)
            builder.withValue("sort_order", it.sort_order)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    fun insertAutoNumberGenerationGroups(
        resolver: ContentResolver,
        context: Context,
        companyID: String?,
        data: ArrayList<AutoNumberGenerationGroup>
    ) {
        // Previously stored groups are replaced by the new list
        DatabaseAccessor(context).clearTable(ManufacturingContract.MultiSeries.contentUri)
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.MultiSeries.contentUri)
            builder.withValue("companyID", companyID)
            // A missing autoNumberGeneration leaves next number and both prefixes null.
            builder.withValue("next_number", it.autoNumberGeneration?.next_number)
            builder.withValue("number_prefix", it.autoNumberGeneration?.prefix_string)
            builder.withValue("number_ph_replaced_prefix", it.autoNumberGeneration?.phReplacedPrefix)
            builder.withValue("auto_number_generation_group_name", it.autoNumberGenerationGroupName)
            builder.withValue("auto_number_generation_group_id", it.autoNumberGenerationGroupId)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * Each state row is tagged with country, so states of several countries can share the table.
     */
    fun insertStates(resolver: ContentResolver, companyID: String?, country: String, statesList: ArrayList<CommonDetails>) {
        val operations = ArrayList<ContentProviderOperation>()
        statesList.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.States.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("id", it.id)
            builder.withValue("text", it.text)
            builder.withValue("country", country)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }


    /**
     * Builds the expense batch with sort order and column through expenseValues and applies it
     * before returning; expenseList must not be null.
     */
    fun queueExpenseInserts(
        expenseList: ArrayList<ExpenseList>?,
        cr: ContentResolver,
        companyId: String?,
        contentUri: Uri,
        expensesOffset: Int,
        sortOrder: String?,
        sortColumn: String?
    ) {
        val operations = ArrayList<ContentProviderOperation>()
        var offsetValue = expensesOffset

        for (expense in expenseList!!) {
            val values = ContentValuesFactory.expenseValues(
                expense, companyId, sortOrder, sortColumn
            )

            operations.add(
                ContentProviderOperation.newInsert(contentUri)
                    .withValues(values)
                    .withValue("offset_value", offsetValue)
                    .build()
            )

            offsetValue += 1
        }

        applyBatch(cr, operations)
    }

    /**
     * Clears Units2, then stores each unit; units with conversions also get UnitsConversions rows,
     * applied in a separate batch per unit before the unit rows. The target is looked up by id in
     * the same list, so a missing target stores null name and unit. Example: kg converting to a
     * listed g unit stores target_unit g and base_unit kg. UnitsConversions is not cleared here.
     */
    fun replaceUnits(cr: ContentResolver, context: Context, companyID: String?, units: ArrayList<Units>) {
        DatabaseAccessor(context).clearTable(Units2.contentUri)

        val operations = ArrayList<ContentProviderOperation>()
        for (unit in units) {

            operations.add(
                ContentProviderOperation.newInsert(Units2.contentUri)
                    .withValue("companyID", companyID)
                    .withValue("unit_name", unit.unit)
                    .withValue("unit_id", unit.unit_id)
                    .withValue("uqc", unit.uqc)
                    .withValue("name", unit.name)
                    .build()
            )

            if (NumberUtils.isNotEmpty(unit.unit_conversions)) {
                val conversionOperations = ArrayList<ContentProviderOperation>()
                unit.unit_conversions?.forEach {
                    val targetUnit = units.find { item -> item.unit_id == it.target_unit_id }
                    conversionOperations.add(
                        ContentProviderOperation.newInsert(UnitsConversions.contentUri)
                            .withValue("companyID", companyID)
                            .withValue("unit_conversion_id", it.unit_conversion_id)
                            .withValue("target_unit", targetUnit?.unit)
                            .withValue("target_unit_name", targetUnit?.name)
                            .withValue("conversion_rate", it.conversion_rate)
                            .withValue("base_unit", unit.unit)
                            .withValue("base_unit_id", unit.unit_id)
                            .withValue("unit_group_id", it.unit_group_id)
                            .build()
                    )
                }
                applyBatch(cr, conversionOperations)
            }
        }

        applyBatch(cr, operations)
    }

    /**
     * Child taxes of each tds_tax_group are applied in their own batch while the parent operation
     * is still being built, so a group's members are stored before any parent row, linked by
     * tax_group_id. A group with null taxes gets no child batch.
     */
    fun saveTaxes(taxes: ArrayList<TaxDetails>, context: Context, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()

        for (tax in taxes) {
            operations.add(
                ContentProviderOperation.newInsert(TdsTaxesAutocomplete.contentUri)
                    .withValue("companyID", companyID)
                    .withValue("tax_id", tax.taxId)
                    .withValue("tax_text", tax.taxText)
                    .withValue("type", tax.type)
                    .withValue("is_deleted", tax.isDeleted)
                    .withValue("tax_percent", tax.taxPercent)
                    .apply {
                        // The taxes of a TDS tax group are stored separately, linked by the group's tax id
                        if (tax.type == "tds_tax_group") {
                            val taxGroups = tax.taxes
                            if (taxGroups != null) {
                                val parentTaxId = tax.taxId
                                val childOperations = ArrayList<ContentProviderOperation>()
                                for (groupItem in taxGroups) {
                                    childOperations.add(
                                        ContentProviderOperation.newInsert(AssociatedTdsTaxAutocomplete.contentUri)
                                            .withValue("companyID", companyID)
                                            .withValue("tax_id", groupItem.taxId)
                                            .withValue("tax_text", groupItem.taxText)
                                            .withValue("type", groupItem.type)
                                            .withValue("is_deleted", groupItem.isDeleted)
                                            .withValue("tax_percent", groupItem.taxPercent)
                                            .withValue("tax_group_id", parentTaxId)
                                            .build()
                                    )
                                }
                                applyBatch(context.contentResolver, childOperations)
                            }
                        }
                    }
                    .build()
            )
        }

        applyBatch(context.contentResolver, operations)
    }

    /**
     * Stores status codes with display names for one entity in Status; nothing is cleared first.
     */
    fun saveStatusDetails(
        cr: ContentResolver,
        companyID: String?,
        entity: String,
        statusDetails: ArrayList<StatusDetails>
    ) {
        val operations = ArrayList<ContentProviderOperation>()

        for (status in statusDetails) {
            operations.add(
                ContentProviderOperation.newInsert(Status.contentUri)
                    .withValue("companyID", companyID)
                    .withValue("status_code", status.status_code)
                    .withValue("display_name", status.display_name)
                    .withValue("entity", entity)
                    .build()
            )
        }

        applyBatch(cr, operations)
    }

    /**
     * The currency's display name is taken from currency_name_formatted and price_precision is
     * stored as cur_decimal_place.
     */
    fun saveCurrencies(response: ArrayList<Currency>, cr: ContentResolver, companyID: String?) {
        val curOpsList = ArrayList<ContentProviderOperation>()

        for (currency in response) {
            curOpsList.add(
                ContentProviderOperation.newInsert(Currency2.contentUri)
                    .withValue("companyID", companyID)
                    .withValue("cur_id", currency.currency_id)
                    .withValue("cur_code", currency.currency_code)
                    .withValue("cur_name", currency.currency_name_formatted)
                    .withValue("cur_decimal_place", currency.price_precision)
                    .withValue("cur_format", currency.currency_format)
                    .withValue("cur_symbol", currency.currency_symbol)
                    .withValue("is_base_currency", currency.is_base_currency)
                    .build()
            )
        }

        applyBatch(cr, curOpsList)
    }

    /**
     * The in-memory PaymentModes.modes list is replaced before the table is cleared, so it holds
     * the new list even if the batch then fails.
     */
    fun replacePaymentModes(
        paymentModes: ArrayList<PaymentMode>,
        context: Context,
        companyID: String?
    ) {
        util.PaymentModes.modes = paymentModes
        DatabaseAccessor(context).clearTable(PaymentMode2.contentUri)

        val operations = ArrayList<ContentProviderOperation>()
        for (paymentMode in paymentModes) {
            operations.add(
                ContentProviderOperation.newInsert(PaymentMode2.contentUri)
                    .withValue("companyID", companyID)
                    .withValue("is_default", paymentMode.isDefault)
                    .withValue("payment_mode", paymentMode.name)
                    .withValue("payment_mode_id", paymentMode.paymentModeID)
                    .build()
            )
        }

        applyBatch(context.contentResolver, operations)
    }

    /**
     * Deletes every RevenueRecognitionRules row directly, then stores each rule with its deferred
     * revenue account and allocation mode.
     */
    fun saveRevenueRecognitionRules(
        rules: ArrayList<RevenueRecognitionRule>,
        cr: ContentResolver,
        companyID: String?
    ) {
        cr.delete(RevenueRecognitionRules.contentUri, null, null)

        val operations = ArrayList<ContentProviderOperation>()

        for (rule in rules) {
            operations.add(
                ContentProviderOperation.newInsert(RevenueRecognitionRules.contentUri)
                    .withValue("companyID", companyID)
                    .withValue("rule_id", rule.rule_id)
                    .withValue("name", rule.name)
                    .withValue("is_default", rule.is_default)
                    .withValue(
                        "deferred_revenue_account_id",
                        rule.deferred_revenue_account_id
                    )
                    .withValue(
                        "deferred_revenue_account_name",
                        rule.deferred_revenue_account_name
                    )
                    .withValue("allocation_mode", rule.allocation_mode)
                    .build()
            )
        }

        applyBatch(cr, operations)
    }

    /**
     * Id and text pairs go to the Languages table, text in the value column.
     */
    fun saveCommonDetails(list: ArrayList<CommonDetails>, cr: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()

        for (item in list) {
            operations.add(
                ContentProviderOperation.newInsert(Languages.contentUri)
                    .withValue("companyID", companyID)
                    .withValue("id", item.id)
                    .withValue("value", item.text)
                    .build()
            )
        }

        applyBatch(cr, operations)
    }

    /**
     * Stores tax authority id, name and description in TaxAuthorities for companyID.
     */
    fun saveTaxAuthorities(response: ArrayList<TaxAuthority>, cr: ContentResolver, companyID: String?) {
        val taxAuthOpsList = ArrayList<ContentProviderOperation>()

        for (taxAuthority in response) {
            taxAuthOpsList.add(
                ContentProviderOperation.newInsert(TaxAuthorities.contentUri)
                    .withValue("companyID", companyID)
                    .withValue("authority_id", taxAuthority.tax_authority_id)
                    .withValue("authority_name", taxAuthority.tax_authority_name)
                    .withValue("description", taxAuthority.description)
                    .build()
            )
        }

        applyBatch(cr, taxAuthOpsList)
    }

    /**
     * isEdit is passed as the isTCS argument, so true writes TcsTax and false TdsTax;
     * isOverwriteAll is false, so the table is always cleared first.
     */
    fun applyFlaggedTaxOperations(taxes: ArrayList<Tax>, context: Context, companyID: String?, isEdit: Boolean) {
        replaceTaxesByType(taxes, context, companyID, isEdit, false)
    }

    /**
     * Writes registration settings to ServicePrefs and replaces this company's
     * SupportedTaxRegistration rows. Preferences are applied before the delete. The delete runs
     * even for an empty list, so an org with no registrations ends with none stored. Missing text
     * fields are stored as empty strings; a missing registration type stores false and an empty
     * name.
     */
    fun saveTaxRegistrationMeta(
        meta: TaxRegistrationMeta,
        cr: ContentResolver,
        companyID: String?,
        context: Context
    ) {
        val prefs = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
        prefs.putBoolean("is_multi_tax_registration_supported", meta.isMultiTaxRegistrationSupported)
        prefs.putBoolean("is_tax_registration_supported", meta.isTaxRegistrationSupported)
        prefs.putBoolean("is_tax_deregistration_supported", meta.isTaxDeregistrationSupported)
        prefs.putString("tax_registration_number_field_name", meta.taxRegistrationNumberFieldName.orEmpty())
        prefs.putString("tax_registration_settings_label", meta.taxRegistrationSettingsLabel.orEmpty())

        // Date preferences are written only when taxRegistrationDate is present; otherwise earlier
        // values for those keys remain.
        meta.taxRegistrationDate?.let { date ->
            prefs.putBoolean("is_tax_registration_date_supported", date.isSupported)
            prefs.putBoolean("is_tax_registration_date_mandatory", date.isMandatory)
            prefs.putString("tax_registration_date_field_name", date.fieldName.orEmpty())
        }

        prefs.putBoolean(
            "is_tax_registration_type_supported",
            meta.taxRegistrationType?.isSupported == true
        )
        prefs.putString(
            "tax_registration_type_field_name",
            meta.taxRegistrationType?.fieldName.orEmpty()
        )
        prefs.apply()

        val supportedRegistrations = meta.supportedTaxRegistrations.orEmpty()
        cr.delete(
            SupportedTaxRegistration.contentUri,
            "companyID=?",
            arrayOf(companyID)
        )

        if (supportedRegistrations.isEmpty()) return

        val regOpsList = supportedRegistrations.map { registration ->
            ContentProviderOperation.newInsert(SupportedTaxRegistration.contentUri)
                .withValue("companyID", companyID)
                .withValue("tax_reg_type", registration.taxRegType)
                .withValue("tax_reg_type_formatted", registration.taxRegTypeFormatted)
                .withValue("tax_authority_name", registration.taxAuthorityName)
                .withValue("jurisdiction", registration.jurisdiction)
                .apply {
                    registration.taxRegistrationNumberLabel?.let { label ->
                        withValue("tax_reg_num_label_is_supported", label.isSupported)
                        withValue("tax_reg_num_label_field_name", label.fieldName.orEmpty())
                        // Null or blank label ids are dropped before joining, for example ids "a",
                        // " " and "b" become "a,b".
                        val ids = label.taxRegNumLabelList?.mapNotNull { item ->
                            item.id?.takeIf { it.isNotBlank() }
                        }?.joinToString(",")
                        withValue("tax_reg_num_label_ids", ids.orEmpty())
                    }

                    registration.taxRegistrationDate?.let { date ->
                        withValue("tax_reg_date_is_supported", date.isSupported)
                        withValue("tax_reg_date_is_mandatory", date.isMandatory)
                        withValue("tax_reg_date_field_name", date.fieldName.orEmpty())
                    }

                    registration.taxRegistrationNumberField?.let { field ->
                        withValue("tax_reg_num_regex", field.regex.orEmpty())
                        withValue("tax_reg_num_description", field.description.orEmpty())
                        withValue("tax_reg_num_is_mandatory", field.isMandatory)
                        withValue("tax_reg_num_field_name", field.fieldName.orEmpty())
                    }
                }
                .build()
        }

        if (regOpsList.isNotEmpty()) {
            applyBatch(cr, ArrayList(regOpsList))
        }
    }

    /**
     * Builds the sales receipt batch with sort order and column through salesReceiptValues and
     * applies it before returning; salesReceiptList must not be null.
     */
    fun queueSalesReceiptInserts(
        salesReceiptList: ArrayList<SalesReceiptList>?,
        cr: ContentResolver,
        companyId: String?,
        contentUri: Uri,
        salesReceiptsOffset: Int,
        sortOrder: String?,
        sortColumn: String?
    ) {
        val operations = ArrayList<ContentProviderOperation>()
        var offsetValue = salesReceiptsOffset

        for (salesReceipt in salesReceiptList!!) {
            val values = ContentValuesFactory.salesReceiptValues(
                salesReceipt, companyId, sortOrder, sortColumn
            )

            operations.add(
                ContentProviderOperation.newInsert(contentUri)
                    .withValues(values)
                    .withValue("offset_value", offsetValue)
                    .build()
            )

            offsetValue += 1
        }

        applyBatch(cr, operations)
    }

    /**
     * Each Announcements group is stored through its own saveAnnouncements batch; a null list does
     * nothing.
     */
    fun saveAnnouncements2(announcementsList: ArrayList<Announcements>?, cr: ContentResolver, companyID: String?) {
        if (announcementsList != null) {
            for (item in announcementsList) {
                saveAnnouncements(item.announcements, cr, companyID)
            }
        }
    }

    // Stores organization, permission, user, display name, approval and edition settings in
    // shared preferences and rebuilds the stored field permissions and units.
    @JvmStatic
    fun persistMetaData(data: MetaOrganizationData?, cr: ContentResolver, newDefaultValue: String?, context: Context) {
        // data may be null: then no preference is written and field permissions and units are left
        // alone, but replacePermissions still runs with null and stores all-false permissions for
        // every listed entity. newDefaultValue is used as the company id for field permissions,
        // units and permissions.
        var displayNames: EntityDisplayNames?
        var permissions: MetaPermission?
        var organization: MetaOrganization?
        var user: MetaUser?
        val sp: SharedPreferences = AppUtil.getPreferences(context)
        val editor = sp.edit()

        if (data != null) {
            organization = data.organization
            if (organization != null) {

                // org_version and app_features are saved through PreferenceUtil straight away,
                // separately from the editor applied later.
                PreferenceUtil.savePreference(AppUtil.getPreferences(context), "org_version", organization.edition)

                if ("com.zoho.erp.manufacturing" != "com.zoho.invoice") {
                    PreferenceUtil.savePreference(AppUtil.getPreferences(context), "app_features", organization.features)
                    CachedKeySet.keys = CachedKeySet.loadKeys()
                }

                editor.putBoolean("can_show_tags", organization.can_show_tags)
                editor.putBoolean("is_multi_discount_enabled", organization.isMultiDiscountEarlyAccessEnabled)
                editor.putBoolean("is_dsign_required", organization.is_dsign_required)
                editor.putBoolean("is_invoice_pmt_tds_allowed", organization.is_invoice_pmt_tds_allowed)
                editor.putString("tax_registered_date", organization.tax_registered_date)
                editor.putBoolean("is_international_trade_enabled", organization.is_international_trade_enabled)
                editor.putBoolean("is_shipping_charge_tax_enabled", organization.is_shipping_charge_new_flow)
                editor.putString("icici_status", organization.icici_status)
                editor.putBoolean("require_alternate_primary_email", organization.require_alternate_primary_email)
                editor.putString("reason_for_alternate_primary_email", organization.alternatePrimaryEmailReason)
                editor.putBoolean("can_show_markup", organization.can_show_markup)
                editor.putBoolean("is_einvoice_enabled", organization.einvoice_enabled)
                editor.putBoolean("can_show_documents", organization.can_show_document_tab)
                editor.putBoolean("can_show_ewaybill_tab", organization.can_show_ewaybill_tab)
                editor.putBoolean("is_portal_created", organization.is_portal_created)
                editor.putBoolean("is_avalara_enabled", organization.is_avalara_tax_settings)
                editor.putString("currency_code", organization.currency_code)
                editor.putString("currency_symbol", organization.currency_symbol)
                editor.putString("currency_id", organization.currency_id)
                editor.putString("org_lang", organization.language_code)
                editor.putString("date_format", organization.date_format)
                editor.putBoolean("is_composition_scheme_enabled", organization.is_registered_for_composite_scheme)
                editor.putBoolean("is_sales_reverse_charge_enabled", organization.is_sales_reverse_charge_enabled)
                editor.putBoolean("is_domestic_reverse_charge_enabled", organization.is_domestic_reverse_charge_enabled)
                editor.putString("plan_name", organization.plan_name)
                editor.putBoolean("is_vat_moss_enabled", organization.is_digital_service_enabled)
                editor.putInt("custom_field_type", organization.custom_field_type)
                editor.putInt("price_precision", organization.price_precision)
                editor.putBoolean("is_trial_extended", organization.is_trial_period_extended)
                editor.putString("clientportal_name", organization.portal_name)
                editor.putString("brexit_date", organization.brexit_date)
                editor.putBoolean("is_brexit_applicable", organization.is_brexit_applicable)
                editor.putBoolean("is_ni_protocol_applicable", organization.is_ni_protocol_applicable)
                editor.putBoolean("is_zom_pos_feature", organization.is_zom_pos_feature)
                editor.putInt("plan_code", organization.account_status)
                editor.putInt("trial_period", organization.trial_period)
                // Multi-branch counts as enabled while enabling is still in progress, so status
                // "branching_enable_in_progress" stores true.
                editor.putBoolean("is_multi_branch_enabled", organization.branching_status == "branching_enabled" || organization.branching_status == "branching_enable_in_progress")
                editor.putString("zf_apps_list", organization.zf_apps_list?.joinToString(","))
                editor.putBoolean("can_show_inapp_subscription", organization.can_show_inapp_subscription)
                editor.putInt("plan_type", organization.plan_type)
                editor.putBoolean("can_enable_free_plan", organization.can_enable_free_plan)
                editor.putBoolean("is_previous_plan_paid_expired", organization.is_previous_plan_paid_expired)
                editor.putBoolean("is_books_free_plan", organization.is_books_free_plan)
                editor.putBoolean("is_invoice_free_lite_plan", organization.isInvoiceFreeLitePlan)
               
                editor.putBoolean("org_read_only", organization.org_in_read_only_mode)
                editor.putString("bankbiz_subscription_updated_time", organization.bankbiz_subscription_updated_time)
                editor.putString("bankbiz_subscription_updated_time_formatted", organization.bankbiz_subscription_updated_time_formatted)
                editor.putInt("bankbiz_trial_period", organization.bankbiz_trial_period)

                if (!TextUtils.isEmpty(organization.org_creation_date))
                    editor.putString("org_creation_date", organization.org_creation_date)

                // These two keys are written here with defaults and again below from
                // hsn_preferences when present, with the same values.
                editor.putBoolean("is_small_taxpayer", organization.hsn_preferences?.is_small_taxpayer ?: false)
                editor.putString("hsn_sac_effective_date", organization.hsn_preferences?.hsn_sac_effective_date)
                editor.putBoolean("is_tcs_enabled", organization.is_income_tcs_enabled)
                editor.putBoolean("can_show_unbilled_bills", organization.can_show_unbilled_bills)
                editor.putBoolean("is_tax_deregistered", organization.is_tax_deregistered)
                editor.putString("tax_deregistered_date", organization.tax_deregistered_date)
                editor.putBoolean("is_vendor_portal_enabled", organization.is_vendor_portal_enabled)
                editor.putBoolean("is_user_dsign_mandatory", organization.is_user_dsign_mandatory)
                editor.putBoolean("is_qbo_integrated", organization.is_qbo_integrated)
                editor.putBoolean("is_multi_series_enabled", organization.isMultiSeriesEnabled)
                editor.putBoolean("is_free", organization.is_free)
                editor.putBoolean("is_retainer_tax_supported", organization.is_retainer_tax_supported)
                editor.putBoolean("is_customer_multi_currency_enabled", organization.preferences.is_customer_multi_currency_enabled)
                editor.putBoolean("is_wave_auto_downgraded_to_free", organization.is_wave_auto_downgraded_to_free)
                editor.putBoolean("is_income_tds_enabled_in_invoice", organization.is_income_tds_enabled_in_invoice)
                editor.putBoolean("can_show_mobile_verification_banner", organization.canShowMobileVerificationBanner)
                editor.putBoolean("can_request_contact_payment_info", organization.can_request_contact_payment_info)
                editor.putBoolean("is_customer_segmentation_enabled", organization.isCustomerSegmentationEnabled)
                editor.putBoolean("is_bigin_enabled", organization.crminfo?.isBiginEnabled == true)

                editor.putBoolean("can_show_expected_payment_mode", organization.canShowExpectedPaymentMode)

                editor.putBoolean("can_show_bank_account_field", organization.canShowBankAccountField)
                // public_domain_email_flow is stored as 1 when mailMeta is absent.
                editor.putInt("public_domain_email_flow", organization.mailMeta?.publicDomainEmailFlow ?: 1)
                editor.putBoolean("is_bill_reconciliation_enabled", organization.isBillReconciliationEnabled)
                editor.putBoolean("can_show_po_against_bill_upload", organization.canShowPOAgainstBillUpload)
                editor.putBoolean("is_vendor_portal_receipt_enabled", organization.isZenmeRaReceiptEnabled)
                editor.putBoolean("pr_quantity_mapping_enabled", organization.pr_quantity_mapping_enabled)
                editor.putBoolean("is_scan_preference_enabled", organization.is_scan_preference_enabled)
                editor.putBoolean("is_user_mobile_field_enabled", organization.isUserMobileFieldEnabled)

                if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
                    editor.putBoolean("is_metered_billing", organization.isMeteredBilling)
                    editor.putBoolean("can_show_pause_feature", organization.canShowPauseFeature)
                    editor.putBoolean("is_advance_invoice_enabled", organization.isAdvanceInvoiceEnabled)
                    editor.putBoolean("is_exrate_feeds_enabled", organization.is_exrate_feeds_enabled)
                    editor.putString("org_mode", organization.mode)
                    editor.putBoolean("is_razorpay_and_ab_gtw_configured", organization.isRazorpayAndAbGatewayConfigured)

                    organization.crminfo?.let { crmInfo ->
                        editor.putBoolean("is_crm_active", crmInfo.is_crm_active)
                        editor.putBoolean("is_crm_enabled", crmInfo.is_crm_enabled)
                        editor.putBoolean("is_new_crm", crmInfo.is_new_crm)
                        editor.putBoolean("is_valid_crm_credentials", crmInfo.valid_crm_credentials)
                        editor.putString("crm_contact_sync_type", crmInfo.crm_contact_sync_type)
                        editor.putBoolean("can_show_standalone_contacts_changes", crmInfo.can_show_standalone_contacts_changes)
                    }
                }

                // The tax registered flag depends on the edition: the Gulf editions and mx use
                // is_tax_registered, uk and eu use is_ukoreu_vat_reg, global is always registered,
                // and every other edition uses is_registered_for_sales_tax. Example: edition "uk"
                // stores is_ukoreu_vat_reg.
                AppUtil.setTaxRegistered(context, if (organization.edition == Version.uae.toString() || organization.edition == Version.saudiarabia.toString() || organization.edition == Version.bahrain.toString()
                        || organization.edition == Version.oman.toString() || organization.edition == Version.kuwait.toString() || organization.edition == Version.qatar.toString() || organization.edition == Version.mx.toString()) {
                    organization.is_tax_registered
                } else if (organization.edition == Version.uk.toString() || organization.edition == Version.eu.toString()) {
                    organization.is_ukoreu_vat_reg
                } else if (organization.edition == Version.global.toString()) {
                    true
                } else {
                    organization.is_registered_for_sales_tax
                })

                organization.hsn_preferences?.let {
                    editor.putBoolean("is_small_taxpayer", it.is_small_taxpayer)
                    editor.putString("hsn_sac_effective_date", it.hsn_sac_effective_date)
                }

                organization.setup_states?.let {
                    editor.putBoolean("is_org_setup_completed", it.org_settings)
                    editor.putBoolean("is_payment_gateway_integrated", it.payment_gateway)
                }
                // preferences is read without a null check, so it must be present whenever
                // organization is.
                organization.preferences.let {
                    editor.putBoolean("is_purchase_approval_enabled", it.is_purchase_approval_enabled)
                    editor.putBoolean("is_sales_approval_enabled", it.is_sales_approval_enabled)
                    editor.putBoolean("is_lineitem_outofscope_enabled", it.is_lineitem_outofscope_enabled)
                    editor.putBoolean("is_zoho_inventory_enabled", it.is_zoho_inventory_enabled)
                    editor.putBoolean("is_customer_credit_limit_enabled", it.is_customer_creditlimit_enabled)
                    editor.putBoolean("can_show_customer_credit_limit_error", it.can_show_customer_creditlimit_error)
                    editor.putBoolean("is_credit_limit_enabled_for_sales_order", it.is_customer_creditlimit_for_salesorders_enabled)
                    editor.putString("purchase_approval_type", it.purchase_approval_type)
                    editor.putBoolean("is_sku_enabled", it.is_sku_enabled)
                    editor.putBoolean("is_mrp_enabled", it.is_mrp_enabled)
                    editor.putBoolean("is_mrp_mandatory", it.is_mrp_mandatory)
                    editor.putBoolean("is_po_enabled", it.is_purchaseorder_enabled)
                    editor.putBoolean("is_purchase_request_enabled", it.is_purchase_request_enabled)
                    editor.putBoolean("is_so_enabled", it.is_salesorder_enabled || "com.zoho.erp.manufacturing" == "com.zoho.commerce")
                    editor.putBoolean("is_inventory_enabled", it.is_inventory_enabled)
                    editor.putString("sales_approval_type", it.sales_approval_type)
                    editor.putBoolean("is_customer_debit_note_enabled", it.is_customer_debit_note_enabled)
                    editor.putBoolean("is_item_image_enabled", it.is_item_image_enabled || "com.zoho.erp.manufacturing" == "com.zoho.commerce")
                    editor.putBoolean("is_line_item_level_price_book_enabled", it.can_show_lineitem_pricebook)
                    editor.putBoolean("is_payment_links_enabled", it.is_payment_links_enabled)
                    editor.putBoolean("is_hsn_or_sac_enabled", it.is_hsn_or_sac_enabled)
                    editor.putBoolean("is_warehouse_restriction_enabled", it.is_warehouse_restriction_enabled)
                    editor.putBoolean("is_warehouse_enabled", it.is_warehouse_enabled)
                    editor.putBoolean("is_composite_item_enabled", it.is_composite_item_enabled)
                    editor.putBoolean("is_picklist_enabled", it.is_picklist_enabled)
                    editor.putBoolean("is_estimate_enabled", it.is_estimate_enabled)
                    editor.putBoolean("is_retainer_inv_enabled", it.is_retainerinvoice_enabled)
                    editor.putBoolean("is_deliverychallan_enabled", it.is_deliverychallan_enabled)
                    editor.putBoolean("is_recurring_invoice_enabled", it.is_recurring_invoice_enabled)
                    editor.putBoolean("is_subscriptions_module_enabled", it.isSubscriptionEnabled)
                    editor.putBoolean("is_project_enabled", it.is_project_enabled)
                    editor.putBoolean("is_bill_of_supply_enabled", it.is_bill_of_supply_enabled)
                    editor.putBoolean("is_sku_mandatory", it.is_sku_mandatory)
                    editor.putBoolean("is_batch_tracking_enabled", it.is_batch_tracking_enabled)
                    editor.putBoolean("is_serial_number_enabled", it.is_serial_number_enabled)
                    editor.putBoolean("is_reorder_notification_enabled", it.is_reorder_notification_enabled)
                    editor.putBoolean("can_vendor_update_stock", it.can_vendor_update_stock)
                    editor.putBoolean("is_unit_conversion_enabled", it.is_unit_conversion_enabled)
                    editor.putBoolean("is_composite_bundling_enabled", it.is_composite_bundling_enabled)
                    editor.putBoolean("is_item_category_enabled", it.is_item_category_enabled)
                    editor.putBoolean("is_credit_note_enabled", it.is_creditnote_enabled)
                    editor.putBoolean("is_price_books_enabled", it.is_pricebooks_enabled)
                    editor.putBoolean("is_exchange_rate_feeds_enabled", it.is_exrate_feeds_enabled)
                    editor.putBoolean("can_show_out_of_stock_warning", it.warning_out_of_stock)
                    editor.putBoolean("is_inventory_approval_enabled", it.is_inventory_approval_enabled)
                    editor.putString("inventory_approval_type", it.inventory_approval_type)
                    editor.putBoolean("is_physical_stock_tracking", it.show_actual_stock)
                    editor.putBoolean("is_manual_shipment_notification_enabled", it.is_manualshipment_notification_enabled)
                    editor.putBoolean("is_online_shipment_notification_enabled", it.is_onlineshipment_notification_enabled)
                    // The tracking flag is saved at once through PreferenceUtil and TrackingHelper
                    // reloads it right away, while the other keys wait for editor.apply below.
                    val isAdvancedTrackingOptional = it.advanced_inventory_tracking_optional
                    PreferenceUtil.savePreference(AppUtil.getPreferences(context), "is_advanced_inventory_tracking_optional", isAdvancedTrackingOptional)
                    TrackingHelper.advancedTrackingOptional = TrackingHelper.loadAdvancedTrackingOptional()
                    editor.putBoolean("is_sales_receipt_enabled", it.is_sales_receipt_enabled)
                    editor.putBoolean("is_inventorycounting_enabled", it.is_inventorycounting_enabled)
                    editor.putBoolean("is_unit_conversion_supported", it.is_unit_conversion_supported)
                    editor.putBoolean("is_storage_location_tracking_enabled", it.is_storage_location_tracking_enabled)
                    editor.putBoolean("is_decouple_item_type_enabled", it.decouple_item_type)
                    editor.putBoolean("is_sms_integration_enabled", it.is_sms_integration_enabled)
                    editor.putBoolean("is_currency_level_exrate_supported", it.is_currency_level_exrate_supported)
                    editor.putBoolean("is_todo_enabled", it.isTodoEnabled)
                    it.orgSubscription?.isTaskReminderSupported?.let { isSupported -> editor.putBoolean("is_task_reminder_supported", isSupported) }

                }

                organization.address?.let {
                    editor.putString("state_code", it.state_code)
                    editor.putString("org_country", it.country)
                    editor.putString("org_country_code", it.country_code)
                    editor.putString("org_street_address_1", it.street_address1)
                    editor.putString("org_street_address_2", it.street_address2)
                    editor.putString("org_city", it.city)
                    editor.putString("org_zip_code", it.zip)
                    editor.putString("organization_state", it.state)
                    editor.putString("organization_phone", it.phone)
                    if ("com.zoho.erp.manufacturing" == "com.zoho.invoice") {
                        if (!sp.getBoolean("is_org_address_updated", false)) {
                            if (it.city?.length ?: 0 > 0 || it.street_address1?.length ?: 0 > 0 || it.street_address2?.length ?: 0 > 0 || (it.zip?.length ?: 0 > 0
                                    && (organization.edition != Version.mx.toString()) || organization.is_logo_uploaded)) {
                                editor.putBoolean("is_org_address_updated", true)
                            }
                        }
                    }
                   
                }

                organization.cis_details?.let {
                    editor.putBoolean("is_cis_supported", it.is_cis_supported)
                    editor.putBoolean("is_cis_enabled", it.is_cis_enabled)
                    editor.putString("cis_role", it.cis_role)
                }

               
                if ("com.zoho.erp.manufacturing" == "com.zoho.books") {
                    val orgCountryCode = organization.address?.country_code ?: ""
                    val isEuCountry = InvoiceUtil.isEuCountry(orgCountryCode)
                    val isSaudiDomain = FinanceUtil.getServerDomain() == "sa.example"
                    val isTokenIO = false
                    val isEdition = organization.edition == Version.india.toString()
                    val isYodlee: Boolean = !isEuCountry && !isSaudiDomain
                    val isBPPayPal: Boolean = !isEdition

                    editor.putBoolean("is_token_io_enabled", isTokenIO)
                    editor.putBoolean("is_yodlee_enabled", isYodlee)
                    editor.putBoolean("banking_can_show_direct_paypal", isBPPayPal)
                }
              
            }
        }


        if (data != null) {
            permissions = data.permission
            if (permissions != null) {
                editor.putBoolean("has_only_timesheet_access", permissions.has_only_timesheet_access)
                permissions.item?.let { editor.putBoolean("can_access_item_group", it.item_group) }
                permissions.account?.let { editor.putBoolean("can_update_opening_balance", it.openingBalance) }
                permissions.project?.let {
                    editor.putBoolean("should_restrict_expense_time_sheet", it.dont_allow_expense_timesheet)
                    editor.putBoolean("can_manage_other_user_time_entry", it.manage_other_user_timeentry)
                }
                permissions.documents?.let {
                    editor.putBoolean("can_view_documents", it.document_view)
                    editor.putBoolean("can_delete_documents", it.documentDelete)
                    editor.putBoolean("can_upload_documents", it.documentUpload)
                }
                permissions.customer?.let {
                    editor.putBoolean("can_access_customer_credit_limit", it.customer_credit_limit)
                    editor.putBoolean("can_assign_customer_owner", it.assignOwner)
                }
                permissions.vendor?.let {
                    // When vendor sub-entities exist, the bank account flags come from the
                    // vendor_bank_account entry, false if absent; otherwise view and manage both
                    // copy the single vendor_bank_account flag.
                    if (!it.subEntities.isNullOrEmpty()) {
                        val bankAccountPermission = it.subEntities!!.find { permission -> permission.entity == "vendor_bank_account" }
                        editor.putBoolean("can_view_vendor_bank_account", bankAccountPermission?.canView == true)
                        editor.putBoolean("can_manage_vendor_bank_account", bankAccountPermission?.canManage == true)
                    } else {
                        editor.putBoolean("can_view_vendor_bank_account", it.vendor_bank_account == true)
                        editor.putBoolean("can_manage_vendor_bank_account", it.vendor_bank_account == true)
                    }
                }
                permissions.setting?.let {
                    editor.putBoolean("can_manage_users", it.manage_users)
                    editor.putBoolean("can_manage_templates", it.templates)
                    editor.putBoolean("can_update_org_profile", it.update_org_profile)
                    editor.putBoolean("can_update_general_preferences", it.preferences)
                    editor.putBoolean("has_full_settings_access", it.full_access)
                    editor.putBoolean("can_access_taxes", it.tax)
                    editor.putBoolean("can_access_subscription", it.subscription)
                    editor.putBoolean("can_show_vat_filing", it.tax_filing)
                    editor.putBoolean("can_manage_email_templates", it.email_templates)
                }
                permissions.dashboard?.let {
                    editor.putBoolean("has_sales_activity_dashboard_permission", it.sales_activity_dashboard_report)
                    editor.putBoolean("has_inventory_summary_dashboard_permission", it.inventory_summary_dashboard_report)
                    editor.putBoolean("has_product_details_dashboard_permission", it.product_details_dashboard_report)
                    editor.putBoolean("has_full_dashboard_access", it.full_access)
                    editor.putBoolean("has_dashboard_view_access", it.dashboardView)
                    editor.putBoolean("dashboard_cash_flow_permission", it.cashflow)
                    editor.putBoolean("dashboard_invoice_aging_permission", it.invoice_aging)
                    editor.putBoolean("dashboard_profit_and_loss_permission", it.profit_and_loss)
                    editor.putBoolean("dashboard_bill_aging_permission", it.bill_aging)
                    editor.putBoolean("dashboard_top_expenses_permission", it.top_expenses)
                    editor.putBoolean("dashboard_income_and_expense_permission", it.income_and_expense)
                    editor.putBoolean("dashboard_banking_permission", it.bank_accounts)
                    editor.putBoolean("dashboard_projects_permission", it.projects)

                    // Only chart keys whose flag is true are stored, so sales summary and shipping
                    // overview enabled gives a two-element set.
                    editor.putStringSet("dashboard_chart_preference", listOfNotNull(
                        "items_by_sales_dashboard_report".takeIf { _ -> it.itemsBySalesDashboardReport },
                        "items_by_views_dashboard_report".takeIf { _ -> it.itemsByViewsDashboardReport },
                        "sales_summary_dashboard_report".takeIf { _ -> it.salesSummaryDashboardReport },
                        "shipping_overview_dashboard_report".takeIf { _ -> it.shippingOverviewDashboardReport },
                        "online_store_visits_dashboard_report".takeIf { _ -> it.onlineStoreVisitsDashboardReport }
                    ).toSet())
                }
             

            }
        }

        if (data != null) {
            user = data.user
            if (user != null) {
                editor.putString("user_id", user.user_id)
                editor.putBoolean("can_access_all_warehouses", user.all_warehouses_permitted)
                editor.putBoolean("is_verified_user", user.is_verified_user)
                editor.putBoolean("bankbiz_unverified_user_restrict", user.bankbiz_unverified_user_restrict)
                editor.putString("name_of_current_user", user.name)
                editor.putString("zuid", user.zuId)
                if (!TextUtils.isEmpty(user.userEmailAddress)) {
                    editor.putString("login_id", user.userEmailAddress)
                }
                // True when any role has role_type standard_user; with no roles false is stored.
                editor.putBoolean("is_standard_user", user.roles?.any { role -> role?.role_type == "standard_user" } ?: false)
            }
        }

        if (data != null) {
            displayNames = data.entity_display_names
            if (displayNames != null) {
                editor.putString("title_estimate_plural", displayNames.estimate?.plural?.titlecase)
                editor.putString("title_estimate_singular", displayNames.estimate?.singular?.titlecase)
                editor.putString("lower_case_estimate_singular", displayNames.estimate?.singular?.lowercase)
                editor.putString("lower_case_estimate_plural", displayNames.estimate?.plural?.lowercase)
               
            }
        }

        if (data != null) {
            organization = data.organization
            if (organization != null) {
                organization.approvalPreference?.let {
                    editor.putString("bill_approval_type", it.bill?.approvalType)
                    editor.putString("credit_note_approval_type", it.creditNote?.approvalType)
                    editor.putString("estimate_approval_type", it.estimate?.approvalType)
                    editor.putString("inventory_adjustment_approval_type", it.inventoryAdjustment?.approvalType)
                    editor.putString("invoice_approval_type", it.invoice?.approvalType)
                    editor.putString("journal_approval_type", it.journal?.approvalType)
                    editor.putString("purchase_receive_approval_type", it.purchaseReceive?.approvalType)
                    editor.putString("purchase_order_approval_type", it.purchaseorder?.approvalType)
                    editor.putString("retainer_inv_approval_type", it.retainerInvoice?.approvalType)
                    editor.putString("sales_order_approval_type", it.salesorder?.approvalType)
                    editor.putString("sales_return_approval_type", it.salesReturn?.approvalType)
                    editor.putString("transfer_order_approval_type", it.transferOrder?.approvalType)
                    editor.putString("vendor_credit_approval_type", it.vendorCredit?.approvalType)
                    editor.putString("vendor_payment_approval_type", it.vendorPayment?.approvalType)
                    // Custom module records get keys built from their record name, for example
                    // record "abc" stores abc_approval_type.
                    it.cmApprovalPreferences?.forEach { cmPref ->
                        editor.putString("${cmPref.cmRecord}_approval_type", cmPref.approvalPreference?.approvalType)
                    }
                    editor.putString("is_vendor_approval_pref", it.vendor?.approvalType)
                }
            }
        }

        if (data != null) {
            organization = data.organization
            if (organization != null) {
                // The key ends with the user's zuId, so the flag is kept per user; data.user must
                // be non-null here or the !! throws.
                editor.putBoolean("is_new_approval_flow_enabled" + data.user!!.zuId, organization.isNewApprovalFlowEnabled)
            }
        }

        if (data != null) {
            val editionStaticConfigurations = data.editionStaticConfigurations
            if (editionStaticConfigurations != null) {
                editor.putBoolean("is_invoice_number_supported_in_cn", editionStaticConfigurations.entityMetaData?.creditNoteMeta?.isInvNumberSupported == true)
                editor.putBoolean("is_invoice_number_mandatory_in_cn", editionStaticConfigurations.entityMetaData?.creditNoteMeta?.isInvNumberMandatory == true)
                editionStaticConfigurations.entityMetaData?.additionalAddressFields?.let {
                    editor.putBoolean("is_additional_number_field_supported", it.isAdditionalNumberFieldSupported)
                    editor.putBoolean("is_building_number_field_supported", it.isBuildingNumberFieldSupported)
                    editor.putBoolean("is_district_field_supported", it.isDistrictFieldSupported)
                }
            }
        }

        if (data != null) {
            val taxMetaData = data.taxMetaData
            if (taxMetaData != null) {
                editor.putBoolean("is_global_tax_return_flow", taxMetaData.isGlobalTaxReturnFlow)
            }
        }

        // All editor puts above are committed here, before the database writes below.
        editor.apply()

        if (z.d(InvoiceUtil)) {
            val currentReceiptImages: Set<String>? = CachedKeySet.keys
        }

        // The cached location flag is set to false on every call, so replacePermissions, called
        // below, bases the location report on the is_warehouse_enabled preference.
        WarehouseFieldResolver.locationEnabled = false

        if (data != null) {
            val fieldPermissionList = data.field_permissions
            if (fieldPermissionList != null) {
                // Only item field permissions are stored. FieldPermissions is cleared for every
                // company only when that list is present, then rows are written with entity
                // "items".
                fieldPermissionList.item?.let { fieldPermissions ->
                    DatabaseAccessor(context).clearTable(ManufacturingContract.FieldPermissions.contentUri)
                    val operations = ArrayList<ContentProviderOperation>()
                    for (fieldPermission in fieldPermissions) {
                        val ops = ContentProviderOperation.newInsert(ManufacturingContract.FieldPermissions.contentUri)
                        ops.withValue("companyID", newDefaultValue)
                        ops.withValue("entity", "items")
                        ops.withValue("permission", fieldPermission.permission)
                        ops.withValue("field", fieldPermission.field_name)
                        operations.add(ops.build())
                    }
                    applyBatch(cr, operations)
                }
            }
        }

        // Item configuration units are replaced only for the india edition with a uqc list
        // present.
        if (data?.organization?.edition == Version.india.toString()) {
            data!!.organization?.uqc_list?.let {
                insertItemConfigurationUnits(cr, context, newDefaultValue, it)
            }
        }
        replacePermissions(data?.permission, cr, newDefaultValue, context)
        // The app is told meta loading finished and the ServicePrefs flag is set last, so an
        // exception earlier leaves the flag unset.
        ZIAppDelegate.instance.onMetaDetailsLoaded()
        PreferenceUtil.savePreference(context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE), "is_meta_details_loaded", true)
    }

    // Bulk save helpers that build insert operations and apply them in one batch.

    fun saveVendorCredits(vendor_credits: ArrayList<VendorCreditsList>, resolver: ContentResolver, companyId: String?, uri: Uri, filterText: String?, sortColumnString: String) {
        // offset_value restarts at 0, unlike the page-offset variants; filter and sort column text
        // go into each row through vendorCreditValues.
        var index = 0
        val cpo = java.util.ArrayList<ContentProviderOperation>()
        for(vendor_credit in vendor_credits) {
            val cv = ContentValuesFactory.vendorCreditValues(vendor_credit, companyId, filterText, sortColumnString)
            cpo.add(ContentProviderOperation.newInsert(uri).withValues(cv).withValue("offset_value", index++).build())
        }
        applyBatch(resolver, cpo)
    }

    /**
     * offset_value restarts at 0; filter and sort text go into each purchase order row through
     * purchaseOrderValues.
     */
    fun savePurchaseOrders(vendor_credits: ArrayList<PurchaseOrderList>, resolver: ContentResolver, companyId: String?, uri: Uri, filterText: String?, sortColumnString: String?) {
        var index = 0
        val cpo = java.util.ArrayList<ContentProviderOperation>()
        for(vendor_credit in vendor_credits){
            val cv = ContentValuesFactory.purchaseOrderValues(vendor_credit, companyId, filterText, sortColumnString)
            cpo.add(ContentProviderOperation.newInsert(uri).withValues(cv).withValue("offset_value", index++).build())
        }
        applyBatch(resolver, cpo)
    }

    /**
     * bill_numbers is stored in the invoice_numbers column and the date is formatted for display;
     * offset_value counts up from offset.
     */
    fun savePaymentsMade(payments_list: ArrayList<PaymentsMadeList>, resolver: ContentResolver, companyId: String?, uri: Uri, offset: Int) {
        var offset = offset
        val cpo = java.util.ArrayList<ContentProviderOperation>()
        for(paymentsMadeList in payments_list) {
            val cv = ContentValues()
            cv.put("companyID", companyId)
            cv.put("payment_id", paymentsMadeList.payment_id)
            cv.put("vendor_name", paymentsMadeList.vendor_name)
            cv.put("invoice_numbers", paymentsMadeList.bill_numbers)
            cv.put("date_formatted", DateFormatUtils.formatDateForDisplay(paymentsMadeList.date))
            cv.put("amount_formatted", paymentsMadeList.amount_formatted)
            cv.put("payment_mode", paymentsMadeList.payment_mode)
            cv.put("ach_payment_status", paymentsMadeList.ach_payment_status)
            cv.put("ach_payment_status_formatted", paymentsMadeList.ach_payment_status_formatted)
            cv.put("status", paymentsMadeList.status)
            cv.put("status_formatted", paymentsMadeList.status_formatted)
            cpo.add(ContentProviderOperation.newInsert(uri).withValues(cv).withValue("offset_value", offset++).build())
        }
        applyBatch(resolver, cpo)
    }

    /**
     * Columns come from creditNoteValues with filter and sort text, with offset_value counting up
     * from offset2.
     */
    fun saveCreditNotes2(credit_notes: ArrayList<CreditNoteList>, resolver: ContentResolver, companyId: String?, uri: Uri, offset2: Int, filterText: String?, sortColumnString: String?) {
        var offset = offset2
        val cpo = java.util.ArrayList<ContentProviderOperation>()
        for(creditNote in credit_notes){
            val cv = ContentValuesFactory.creditNoteValues(creditNote, companyId, filterText, sortColumnString)
            cpo.add(ContentProviderOperation.newInsert(uri).withValues(cv).withValue("offset_value", offset).build())
            offset++
        }
        applyBatch(resolver, cpo)
    }

    /**
     * transaction id and number are put first and replaced by salesReceiptValues if it supplies
     * the same keys; offsets count up from offset2.
     */
    fun saveSalesReceipts(paymentslist: ArrayList<SalesReceiptList>, resolver: ContentResolver, companyId: String?, uri: Uri, offset2: Int, filterText: String?, sortColumnString: String?) {
        var offset = offset2
        val cpo = java.util.ArrayList<ContentProviderOperation>()
        for(payment in paymentslist) {
            val cv = ContentValues()
            cv.put("transaction_id", payment.sales_receipt_id)
            cv.put("transaction_number", payment.receipt_number)
            cv.putAll(ContentValuesFactory.salesReceiptValues(payment, companyId, filterText, sortColumnString))
            cpo.add(ContentProviderOperation.newInsert(uri).withValues(cv).withValue("offset_value", offset++).build())
        }
        applyBatch(resolver, cpo)
    }

    /**
     * Returns one EntitySort insert per option, the key as label and the value as the column;
     * nothing is applied here.
     */
    fun createSortOperations(companyId: String?, entity: String, sort_list: List<SortDetails>) : ArrayList<ContentProviderOperation> {

        val operationsList: ArrayList<ContentProviderOperation> = ArrayList()
        for(sort_list_id in sort_list) {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.EntitySort.contentUri)
            builder.withValue("companyID", companyId)
            builder.withValue("entity", entity)
            builder.withValue("label", sort_list_id.key)
            builder.withValue("value", sort_list_id.value)
            operationsList.add(builder.build())
        }
        return operationsList
    }

    /**
     * Reads sort options only from the first filter and keeps those marked sortable. Returns null
     * for a null or empty list, a first filter without sort columns, or none sortable. Example:
     * created_time sortable, notes not, name sortable returns created_time and name.
     */
    fun getSortableColumns(filterList: ArrayList<Filter>?): ArrayList<SortDetails>? {
        val filterListItem = filterList?.getOrNull(0)
        val sort_list = filterListItem?.header_and_sort_columns
        if (sort_list != null) {
            val allSortOptions = ArrayList<SortDetails>()
            for (sortOption in sort_list) {
                if (sortOption.is_sortable) allSortOptions.add(sortOption)
            }
            if (allSortOptions.isNotEmpty()) return allSortOptions
        }
        return null
    }

    /**
     * Clears TaxOverride for every company, then stores each tax with tax_amount in its string
     * form.
     */
    fun replaceTaxes(taxes: ArrayList<Tax>, mContext: Context, companyId: String?) {
        DatabaseAccessor(mContext).clearTable(ManufacturingContract.TaxOverride.contentUri)
        val contentValues = ArrayList<ContentProviderOperation>()
        for (tax in taxes) {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.TaxOverride.contentUri)
            builder.withValue("tax_id", tax.tax_id)
            builder.withValue("tax_name", tax.tax_name)
            builder.withValue("tax_amount", tax.tax_amount.toString())
            builder.withValue("status", tax.status)
            builder.withValue("companyID", companyId)
            contentValues.add(builder.build())
        }
        applyBatch(mContext.contentResolver, contentValues)
    }

    /**
     * Saves the organisation's meta parameters into shared preferences and refreshes the matching
     * content provider tables.
     */
    fun persistMetaParams(metaData: MetaParamsData, resolver: ContentResolver, companyId: String?, context: Context) {
        // Keys up to the custom buttons go to ServicePrefs through this editor, applied before the
        // table writes; the editor opened near the end is separate and applied twice.
        val editor = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
        metaData.zsign_details?.let {
            editor.putBoolean("is_invoice_zsign_enabled", it.is_invoice_zsign_required)
            editor.putBoolean("is_estimate_zsign_required", it.is_estimate_zsign_required)
            editor.putBoolean("is_estimate_client_zsign_required", it.is_estimate_client_zsign_required)
            editor.putBoolean("is_creditnote_zsign_required", it.is_creditnote_zsign_required)
            editor.putBoolean("is_user_dsign_mandatory", it.is_user_dsign_mandatory)
        }
        metaData.sms_details?.let {
            editor.putBoolean("is_invoice_sms_notify_permission", it.invoice?.entity_notification == true)
            editor.putBoolean("is_payment_link_sms_notify_premission", it.paymentlinks?.payment_link_notification == true)
            editor.putBoolean("txn_lvl_cp_sms_pref_enabled", it.txnLvlCpSmsPrefEnabled)
            editor.putBoolean("is_txn_lvl_sms_pref_mig_initiated", it.txnLvlPrefMigInitiated)
        }

        // The null check above guards the three !! reads of indirectTDS.
        if (metaData.indirectTDS != null) {
            editor.putString("indirect_tds_type", metaData.indirectTDS!!.indirectTDSType)
            editor.putString("indirect_tds_label", metaData.indirectTDS!!.indirectTDSLabel)
            editor.putBoolean("is_indirect_tds_supported", metaData.indirectTDS!!.isIndirectTDSSupported)
        }

        metaData.branch_settings?.let {
            if (it.status != null) {
                editor.putBoolean("is_multi_branch_enabled", it.status == "branching_enabled" || it.status == "branching_enable_in_progress")
            }
        }

        metaData.invoices_meta?.let {
            editor.putBoolean("can_generate_packing_slip", it.can_generate_packing_slip)
            editor.putBoolean("can_generate_delivery_note", it.can_generate_delivery_note)
            editor.putBoolean("is_invoice_level_payment_form", it.is_invoice_level_payment_form)
            editor.putBoolean("can_disable_invoice_number_field", it.disableNumberField)
            editor.putBoolean("is_invoices_meta_sent_renamed_to_open", it.isSentRenamedToOpen)
            editor.putBoolean("is_addon_supported", it.isAddonSupported)
        }

        metaData.creditnotes_meta?.let {
            editor.putBoolean("credit_note_payment_form_enabled", it.credit_note_payment_form_enabled)
            editor.putBoolean("can_disable_creditnotes_number_field", it.disableNumberField)
            editor.putBoolean("is_credit_notes_meta_sent_renamed_to_open", it.isSentRenamedToOpen)
        }

        // Registration details are stored as Gson JSON, or an empty string when absent, so the key
        // is overwritten on every call.
        val orgRegistrationDetailsJson =
            metaData.orgComplianceMeta?.registrationDetails?.let { Gson().toJson(it) } ?: ""

        editor.putString("org_compliance_registration_details_json", orgRegistrationDetailsJson)

        metaData.currencyMeta?.let {
            editor.putBoolean("is_multi_currency_supported", it.isMultiCurrencySupported)
            editor.putBoolean("is_automatic_exchange_rate_supported", it.isAutomaticExchangeRateSupported)
        }

        metaData.clientPortalMeta?.let {
            editor.putBoolean("is_portal_rebranding_supported", it.isPortalRebrandingEnabled)
        }

        metaData.customers_meta?.let {
            editor.putBoolean("can_add_additional_address", it.can_add_additional_address)
            // -1 is stored when allowed_contact_persons is null.
            editor.putInt("allowed_contact_persons", it.allowed_contact_persons ?: -1)
            editor.putBoolean("is_customer_number_enabled", it.is_customer_number_enabled)
            editor.putBoolean("is_vendor_number_enabled", it.is_vendor_number_enabled)
            editor.putBoolean("can_enable_credit_limit", it.can_enable_credit_limit)
            editor.putBoolean("is_contact_company_id_field_supported", it.isCompanyIDSupported)
            editor.putBoolean(
                "can_show_business_location_code_in_contacts",
                it.canShowBusinessLocationCodeInContacts
            )
            editor.putString("contact_tax_reg_no_regex", it.contactTaxRegNoRegex)
            editor.putBoolean(
                "is_contact_billing_address_mandatory_for_country",
                it.billingAddressMandatoryFields?.both?.country ?: false
            )
            editor.putBoolean(
                "is_contact_registration_number_supported",
                it.isContactRegistrationNumberSupported
            )
            editor.putString("org_level_credit_limit", it.orgLevelCreditLimit)
            editor.putBoolean("is_org_level_credit_limit_available", it.isOrgLevelCreditLimitAvailable)
            editor.putBoolean(
                "is_contact_registration_number_label_supported",
                it.isContactRegistrationNumberLabelSupported
            )
            editor.putBoolean("can_show_identification_number", it.canShowIdentificationNumber)
        }

        metaData.tax_meta?.let {
            editor.putBoolean("is_sales_tax_override_supported", it.isSalesTaxOverrideSupported)
            editor.putBoolean("is_purchase_tax_override_supported", it.isPurchaseTaxOverrideSupported)
            editor.putBoolean("is_itc_eligible", it.isITCEligibilitySupported)
            editor.putBoolean("is_tax_group_supported", it.isTaxGroupSupported)
            editor.putBoolean("is_tax_specific_type_supported", it.isTaxSpecificTypeSupported)
            editor.putString("tax_settings_label", it.taxSettingsLabel)
            editor.putString("tax_reg_no_desc", it.taxRegNoDesc)
            editor.putBoolean(
                "is_tax_calculation_on_label_price_supported",
                it.isTaxCalculationOnLabelPriceSupported
            )
        }

        metaData.tax_rules?.let {
            editor.putBoolean("is_tax_rules_enabled", it.is_tax_rules_enabled)
            editor.putBoolean("can_show_tax_rules", it.can_show_tax_rules)
            editor.putBoolean("is_contact_tax_on_taxrule_supported", it.is_contact_tax_on_taxrule_supported)
        }

        metaData.construction_tax_meta?.let {
            editor.putString("construction_tax_rule", it.constructionTaxRole)
            editor.putBoolean("is_construction_tax_enabled", it.isConstructionTaxEnabled)
            editor.putBoolean("is_construction_tax_supported", it.isConstructionTaxSupported)
        }

        metaData.whatsappDetails?.let {
            editor.putBoolean("is_whatsapp_integration_enabled", it.isIntegrationEnabled)
            editor.putBoolean("is_whatsapp_integration_active", it.isIntegrationActive)
        }

        metaData.run {
            editor.putBoolean("can_switch_to_forever_freeplan", can_switch_to_forever_freeplan)
            editor.putBoolean("can_show_free_plan_migration", can_show_free_plan_migration)
            editor.putBoolean("is_msme_pmt_rule_supported", isMsmePmtRuleSupported)

            // Several override keys set earlier from tax_meta are set again here with the same
            // values, along with more override and reverse charge keys.
            tax_meta?.run {
                editor.putBoolean("is_sales_tax_override_supported", isSalesTaxOverrideSupported)
                editor.putBoolean("is_sales_tax_override_preference_supported", isSalesTaxOverridePreferenceSupported)
                editor.putBoolean("is_purchase_tax_override_supported", isPurchaseTaxOverrideSupported)
                editor.putBoolean("is_purchase_tax_override_preference_supported", isPurchaseTaxOverridePreferenceSupported)
                editor.putBoolean("is_use_tax_supported", isUseTaxSupported)
                editor.putBoolean("is_purchase_reverse_charge_preference_supported", isPurchaseReverseChargePreferenceSupported)
                editor.putBoolean("is_purchase_reverse_charge_enabled", isPurchaseReverseChargeEnabled)
            }

            if ("com.zoho.erp.manufacturing" == "com.zoho.books") {
                val yodleeOBMeta = yodleeObMeta ?: YodleeOBMeta()
                editor.putBoolean("can_use_yodlee_sandbox", yodleeOBMeta.canUseSandboxFastLink)
                editor.putBoolean("is_plaid_enabled", yodleeOBMeta.isPlaidEarlyAccessEnabled)
            }
        }

        editor.apply()

        // Custom buttons are fully replaced: both button tables are deleted, each module's
        // operations come from prepareCustomButtons, which already writes function details, then
        // buttons are applied in one batch and observers notified. With customButtons null, stored
        // buttons stay.
        metaData.customButtons?.let {
            val operations = ArrayList<ContentProviderOperation>()
            val contentUri = ManufacturingContract.CustomButtons.contentUri
            resolver.delete(contentUri, null, null)
            resolver.delete(ManufacturingContract.CustomButtonFunctionDetails.contentUri, null, null)
            it.invoice?.let {invoiceCustomButtons->
                operations.addAll(prepareCustomButtons(invoiceCustomButtons, "invoices",  resolver,companyId,context))
            }
            it.subscriptions?.let { subscriptionCustomButtons->
                operations.addAll(prepareCustomButtons(subscriptionCustomButtons, "subscription", resolver, companyId, context))
            }
            it.customer?.let { customerCustomButtons->
                operations.addAll(prepareCustomButtons(customerCustomButtons , "customers",resolver,companyId,context))
            }
            it.vendor?.let { vendorCustomButtons->
                operations.addAll(prepareCustomButtons(vendorCustomButtons, "vendors",  resolver,companyId,context))
            }
            it.creditnote?.let {creditNoteCustomButtons->
                operations.addAll(prepareCustomButtons(creditNoteCustomButtons, "credit_notes", resolver,companyId,context))
            }
            it.estimate?.let { estimateCustomButtons->
                operations.addAll(prepareCustomButtons(estimateCustomButtons, "estimates", resolver,companyId,context))
            }
            it.salesOrder?.let { salesOrderCustomButtons->
                operations.addAll(prepareCustomButtons(salesOrderCustomButtons, "salesorder", resolver, companyId, context))
            }
            it.retainerInvoice?.let { retainerInvoiceCustomButtons->
                operations.addAll(prepareCustomButtons(retainerInvoiceCustomButtons, "retainer_invoices", resolver, companyId, context))
            }
            it.bill?.let { billCustomButtons->
                operations.addAll(prepareCustomButtons(billCustomButtons,"bills",  resolver, companyId, context))
            }
            it.purchaseOrder?.let { purchaseOrderCustomButtons->
                operations.addAll(prepareCustomButtons(purchaseOrderCustomButtons, "purchase_order", resolver, companyId, context))
            }
            it.purchaseRequest?.let{purchaseRequestCustomButtons->
                operations.addAll(prepareCustomButtons(purchaseRequestCustomButtons,"purchase_requests",  resolver,companyId,context))
            }
            it.packages?.let { packagesCustomButtons->
                operations.addAll(prepareCustomButtons(packagesCustomButtons, "packages", resolver, companyId, context))
            }
            it.shipmentOrder?.let { shipmentOrderCustomButtons->
                operations.addAll(prepareCustomButtons(shipmentOrderCustomButtons, "shipment", resolver, companyId, context))
            }
            it.customModules?.let { customModulesCustomButtons->
                operations.addAll(prepareCustomButtons(customModulesCustomButtons, "custom_modules_records", resolver, companyId, context))
            }
            applyBatch(resolver, operations)
            resolver.notifyChange(contentUri, null)
        }
        metaData.branch_settings?.let {
            // Branch locations replace both branch tables. Each address is applied alone at once,
            // so addresses reach the provider before the branch batch.
            if (it.locations != null) {
                val dbAccessor = DatabaseAccessor(context)
                dbAccessor.clearTable(ManufacturingContract.MultiBranchGstn.contentUri)
                dbAccessor.clearTable(ManufacturingContract.BranchAddress.contentUri)
                val operations = ArrayList<ContentProviderOperation>()
                val storageLocationMap = HashMap<String, Boolean>()
                it.locations!!.forEach { branchDetails->
                    run {
                        val builder = ContentProviderOperation.newInsert(ManufacturingContract.MultiBranchGstn.contentUri)
                        builder.withValue("companyID", companyId)
                        builder.withValue("branch_id", branchDetails.location_id)
                        builder.withValue("branch_name", branchDetails.location_name)
                        builder.withValue("is_branch_active", branchDetails.is_location_active)
                        builder.withValue("tax_settings_id", branchDetails.tax_settings_id)
                        builder.withValue("is_einvoice_connected", branchDetails.is_einvoice_connected)
                        builder.withValue("parent_location_id", branchDetails.parent_location_id)
                        builder.withValue("is_permitted_location", branchDetails.is_permitted_location)
                        builder.withValue("type", branchDetails.type)
                        builder.withValue("is_storage_location_enabled", branchDetails.isStorageLocationEnabled)
                        builder.withValue("default_receiving_storage_id", branchDetails.default_receiving_storage_id)
                        builder.withValue("is_user_default_location", branchDetails.is_user_default_location)
                        builder.withValue("is_user_default_line_item_location", branchDetails.is_user_default_line_item_location)
                        branchDetails.location_id?.let { locationId ->
                            storageLocationMap[locationId] = branchDetails.isStorageLocationEnabled
                        }
                        branchDetails.address?.let { address ->
                            val addressBuilder = ContentProviderOperation.newInsert(ManufacturingContract.BranchAddress.contentUri)
                            addressBuilder.withValue("companyID", companyId)
                            addressBuilder.withValue("branch_id", branchDetails.location_id)
                            addressBuilder.withValue("state_code", address.stateCode)
                            addressBuilder.withValue("state", address.state)
                            applyBatch(resolver, arrayListOf(addressBuilder.build()))
                        }
                        operations.add(builder.build())
                    }
                }
                applyBatch(resolver, operations)
                // Resolve the cached location flag once
                if (WarehouseFieldResolver.locationEnabled == null) {
                    if (z.d(InvoiceUtil)) {
                        val cachedKeys = CachedKeySet.keys
                    }
                    WarehouseFieldResolver.locationEnabled = false
                }
                // After the step above a null flag is false, so the storage map is merged only
                // when the flag was already true.
                if ((WarehouseFieldResolver.locationEnabled ?: false) && storageLocationMap.isNotEmpty()) {
                    TrackingHelper.locationStorageMap.putAll(storageLocationMap)
                }
            }
        }
        metaData.branch_settings?.let {
            if (it.tax_settings != null) {
                val dbAccessor = DatabaseAccessor(context)
                dbAccessor.clearTable(ManufacturingContract.MultiBranchTaxSettings.contentUri)
                val operations = ArrayList<ContentProviderOperation>()
                it.tax_settings!!.forEach { taxSettingsDetails->
                    run {
                        // Tax settings without an id are skipped.
                        if (NumberUtils.hasText(taxSettingsDetails.tax_settings_id)) {
                            val builder = ContentProviderOperation.newInsert(ManufacturingContract.MultiBranchTaxSettings.contentUri)
                            builder.withValue("companyID", companyId)
                            builder.withValue("tax_settings_id", taxSettingsDetails.tax_settings_id)
                            builder.withValue("is_sales_reverse_charge_enabled", taxSettingsDetails.is_sales_reverse_charge_enabled)
                            builder.withValue("is_registered_for_composite_scheme", taxSettingsDetails.is_registered_for_composite_scheme)
                            operations.add(builder.build())
                        }
                    }
                }
                applyBatch(resolver, operations)
            }
        }
        // GCC VAT dates are added without clearing the table first.
        metaData.tax_meta?.let { taxMeta ->
            taxMeta.gcc_vat_implementing_date?.let{ gccVatImplementationDates->
                val operations = ArrayList<ContentProviderOperation>()
                gccVatImplementationDates.forEach { gccVatImplementationDate ->
                    run {
                        val builder = ContentProviderOperation.newInsert(ManufacturingContract.GccVatImplementationDate.contentUri)
                        builder.withValue("companyID", companyId)
                        builder.withValue("country_code", gccVatImplementationDate.country_code)
                        operations.add(builder.withValue("vat_implemented_date", gccVatImplementationDate.vat_implementing_date).build())
                    }
                }
                applyBatch(resolver, operations)
            }
        }

        metaData.tax_meta?.tax_regime?.let{ taxRegime->
            insertTaxRegimeTaxFactors(taxRegime, resolver, companyId)
        }

        // Reverse charge rows replace the whole table; supported item types are joined with
        // commas.
        metaData.tax_meta?.reverseChargeConfiguration?.let { reverseChargeConfig->
            val dbAccessor = DatabaseAccessor(context)
            dbAccessor.clearTable(ManufacturingContract.ReverseChargeMechanism.contentUri)
            val operations = ArrayList<ContentProviderOperation>()
            reverseChargeConfig.forEach { reverseChargeMech->
                    val builder = ContentProviderOperation.newInsert(ManufacturingContract.ReverseChargeMechanism.contentUri)
                    builder.withValue("companyID", companyId)
                    builder.withValue("can_apply_by_default", reverseChargeMech.canApplyByDefault)
                    builder.withValue("is_reverse_charge_supported", reverseChargeMech.isReverseChargeSupported)
                    builder.withValue("is_reverse_charge_required", reverseChargeMech.isReverseChargeRequired)
                    builder.withValue("reverse_charge_info", reverseChargeMech.reverseChargeInfo)
                    builder.withValue("reverse_charge_label", reverseChargeMech.reverseChargeLabel)
                    builder.withValue("supported_item_types", reverseChargeMech.supportedItemTypes?.joinToString(","))
                    builder.withValue("treatment", reverseChargeMech.treatment)
                    operations.add(builder.withValue("contact_type", reverseChargeMech.contactType).build())
            }
            applyBatch(resolver,operations)
        }
        // WhatsApp rows are cleared and rebuilt only when a notification list is present; each of
        // the eight modules adds at most its first entry.
        metaData.whatsappDetails?.notificationList?.let{notificationList->
            val dbAccessor = DatabaseAccessor(context)
            dbAccessor.clearTable(ManufacturingContract.WhatsappModulePermission.contentUri)
            val operations = ArrayList<ContentProviderOperation>()
            insertWhatsAppDetails(operations, notificationList.invoice, companyId, "invoices")
            insertWhatsAppDetails(operations, notificationList.contact, companyId, "customers")
            insertWhatsAppDetails(operations, notificationList.estimate, companyId, "estimates")
            insertWhatsAppDetails(operations, notificationList.creditNote, companyId, "credit_notes")
            insertWhatsAppDetails(operations, notificationList.customerPayment, companyId, "payments_received")
            insertWhatsAppDetails(operations, notificationList.retainerInvoice, companyId, "retainer_invoices")
            insertWhatsAppDetails(operations, notificationList.salesOrder, companyId, "salesorder")
            insertWhatsAppDetails(operations, notificationList.salesReceipt, companyId, "sales_receipt")
            applyBatch(resolver,operations)
        }
        val shPref = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        // Roles are replaced in the CommonRoomDatabase while the thread blocks. When a current
        // role id is stored, isCurrentRole is recomputed by id, so stored id "r2" marks only r2;
        // when none is stored the server's flags are kept.
        metaData.userMappedRolesMeta?.let { userMappedRoles ->
            runBlocking {
                val currentRoleId = shPref.getString("current_user_role_id", null)
                // Mark the stored current role only when one is known
                val updatedRoles = userMappedRoles.takeIf { NumberUtils.hasText(currentRoleId) }?.map { role ->
                    role.copy(isCurrentRole = role.roleID == currentRoleId)
                } ?: userMappedRoles
                CommonRoomDatabase.getDatabase(context)
                    .getUserAssociatedRolesDao()
                    .apply { deleteAll() }
                    .insertAll(updatedRoles)
            }
        }
        // Everything put in this block is committed by apply(), partly before the tracking loaders
        // and the rest at its end. The database
        // writes inside the block happen immediately, regardless of that apply().
        with(shPref.edit()) {
            putBoolean("is_document_temp_flow_enabled", metaData.is_document_temp_flow_enabled)
            metaData.preference_meta?.let {
                putBoolean("is_ksa_einvoice_enabled", it.is_ksa_einvoice_enabled)
                putBoolean("is_shipping_charge_supported", it.is_shipping_charge_supported)
                putBoolean("is_customfield_allowed", it.is_customfield_allowed)
                putBoolean("can_enable_tax_inclusive_discount_pref", it.canEnableTaxInclusiveDiscountPref)
                putBoolean("is_rounding_increment_supported", it.isRoundingIncrementSupported)
            }
            metaData.tds?.let {
                putBoolean("can_open_tds_advance_revamp_flow", it.can_open_tds_advance_revamp_flow)
                putBoolean("is_tds_enabled", it.is_tds_enabled)
                putBoolean("is_tds_supported", it.is_tds_supported)
                putBoolean("can_show_tds_preference", it.canShowTDSPreference)
                putString("tds_type", it.tds_type)
                putBoolean("is_tds_rounding_type_supported", it.isTDSRoundingTypeSupported)
            }
            metaData.feature_enabled_details?.let {
                putBoolean("is_late_fee_enabled", it.isLateFeeAvailable)
                putBoolean("is_retainer_drawn_status_supported", it.is_retainer_drawn_status_supported)
                putBoolean("is_line_item_discount_account_supported", it.isLineItemDiscountAccountSupported)
                putBoolean("is_customer_payment_status_enabled", it.isCustomerPaymentStatusEnabled)
                putBoolean("is_vendor_payment_status_enabled", it.isVendorPaymentStatusEnabled)
                putBoolean("is_line_item_header_and_subtotal_supported", it.canOpenAdditionalLineItem)
                putBoolean("can_show_revenue_recognition", it.can_show_revenue_recognition)
            }
            metaData.asset_price_meta?.let {
                putBoolean("can_show_asset_price_in_transfer_order", it.show_in_transferorder)
                putBoolean("can_show_asset_price_in_credit_note", it.show_in_creditnote)
            }
            // Custom modules go both to the provider table, cleared first, and to the address DAO
            // in the CommonRoomDatabase.
            metaData.custom_modules?.let { custom_modules ->
                val dbAccessor = DatabaseAccessor(context)
                dbAccessor.clearTable(ManufacturingContract.CustomModules.contentUri)
                val operations = ArrayList<ContentProviderOperation>()
                custom_modules.forEach { customModuleMetaData ->
                    run {
                        val builder =
                            ContentProviderOperation.newInsert(ManufacturingContract.CustomModules.contentUri)
                        builder.withValue("companyID", companyId)
                        builder.withValue(
                            "api_name",
                            customModuleMetaData.api_name
                        )
                        builder.withValue(
                            "plural_name",
                            customModuleMetaData.plural_name
                        )
                        builder.withValue(
                            "module",
                            customModuleMetaData.module_id
                        )
                        operations.add(builder.build())
                    }
                }
                applyBatch(
                    context.contentResolver,
                    operations
                )
                val db = CommonRoomDatabase.getDatabase(context)
                db.getAddressDao().insertCustomModules(custom_modules)
            }
            metaData.mobile_meta?.let {
                putBoolean("is_custom_button_enabled_for_mobile", it.is_custom_button_enabled_in_mobile)
            }
            metaData.tax_meta?.let {
                putBoolean("is_profit_margin_scheme_enabled", it.isPartialExemptionSupported &&
                    ("com.zoho.erp.manufacturing" == "com.zoho.books" || "com.zoho.erp.manufacturing" == "com.zoho.inventory"))
                putBoolean("can_apply_tax_to_sales_transaction", it.canApplyTaxesToSalesTxns)
                putBoolean("can_apply_tax_to_purchase_transaction", it.canApplyTaxesToPurchaseTxn)
                putBoolean("can_show_tax_in_purchases", it.canShowTaxInPurchases)
                putString("sales_tax_type", it.salesTaxtype)
                putBoolean("is_expense_tax_override_supported", it.is_expense_tax_override_supported)
                putString("tax_automation_address_preference", it.taxAutomationAddressPreference)
                it.taxAutomationSupportedModules?.let { supportedModules ->
                    putString("tax_automation_supported_modules", supportedModules.joinToString(","))
                }
            }
            // saveTaxRegistrationMeta uses its own ServicePrefs editor and applies it at once,
            // independent of this block's editor.
            metaData.tax_meta?.taxRegistrationMeta?.let{taxRegistrationMeta->
                saveTaxRegistrationMeta(taxRegistrationMeta, resolver,companyId,context)
            }
            metaData.earlyPaymentDiscountMeta?.let{
                putBoolean("is_early_payment_discount_enabled", it.isEarlyPmtDiscountEnabled)
            }
            metaData.gatewayMeta?.let {
                // Stripe and Forte are reported configured when the gateway list names them; a
                // null list stores false.
                putBoolean("is_stripe_gateway_configured", it.gatewaysConfigured?.any { gatewayName -> gatewayName == "stripe" } ?: false)
                putBoolean("is_forte_configured", it.gatewaysConfigured?.any { gatewayName -> gatewayName == "forte" } ?: false)
                putBoolean("can_show_stripe_tap_to_pay", it.canShowStripeTapToPay)
                putString("stripe_initializer_key", it.stripeInitializerKey)
                // A non-null key initializes the Stripe PaymentConfiguration with the app
                // instance, which must exist or the !! throws.
                it.stripeInitializerKey?.let { key ->
                    ZIAppDelegate()
                    PaymentConfiguration.init(
                        BaseAppDelegate.instance!!,
                        key
                    )
                }
            }
            metaData.baseCurrencyFormatter?.let {
                putString("decimal_separator", it.decimalSeparator)
            }
            metaData.partialExemptionMeta?.let {
                putBoolean("is_partial_exemption_enabled", it.isPartialExemptionEnabled)
                putString("partial_exemption_code", it.partialExemptionCode)
                putStringSet("supported_entities", it.supportedEntities)
                putStringSet("supported_product_types", it.supportedProductTypes)
                // Restricted treatments are looked up by entity key, bill and vendor_credit; a
                // missing map or key stores null.
                putStringSet("bill_restricted_treatment", it.restrictedEntityTaxTreatments?.get("bill"))
                putStringSet("vendor_credit_restricted_treatment", it.restrictedEntityTaxTreatments?.get("vendor_credit"))
            }
            metaData.revenue_recognition_meta?.let {
                putBoolean("is_revenue_allocation_enabled", it.is_revenue_recognition_enabled)
                putBoolean("is_revenue_allocation_mode_enabled", it.is_revenue_allocation_enabled)
            }
            metaData.progressiveInvoiceMeta?.let{
                putBoolean("is_progressive_invoice_enabled", it.isProgressInvoiceEnabled)
            }
            metaData.ediFormats?.let {
                putBoolean("can_export_xrechnung", it.canExportXRechnung)
                putBoolean("can_export_facturx", it.canExportFacturX)
            }
            metaData.items_meta?.let {
                putBoolean("is_kit_item_supported", it.is_kit_item_supported)
                putBoolean("can_show_product_code_for_goods", it.canShowProductCodeForGoods)
                putBoolean("can_show_product_code_for_services", it.canShowProductCodeForServices)
                putBoolean("is_physical_valuation_enabled", it.isPhysicalValuationEnabled)
                putBoolean("is_uqc_supported", it.isUqcSupported)
                putString("default_inventory_valuation_method", it.defaultInventoryValuationMethod)
                putBoolean("is_adjustment_line_item_account_enabled", it.isAdjustmentLineItemAccountEnabled)
                // Only the first item code definition is stored; missing text fields become empty
                // strings.
                it.itemCode?.firstOrNull()?.apply {
                    putString("item_code_value_node", valueNode.orEmpty())
                    putString("item_code_content_node", contentNode.orEmpty())
                    putString("item_code_field_name", fieldName.orEmpty())
                    putBoolean("item_code_is_supported", isSupported)
                    putBoolean("item_code_is_mandatory", isMandatory)
                    putString("item_code_description", description.orEmpty())
                    putString("item_code_regex", regex.orEmpty())
                    putBoolean("item_code_can_allow_creation", canAllowCreation)
                    putBoolean("item_code_line_item_prop_is_supported", lineItemLevelProperties?.isSupported == true)
                    putBoolean("item_code_line_item_prop_is_editable", lineItemLevelProperties?.isEditable == true)
                    putBoolean("item_code_line_item_prop_is_mandatory", lineItemLevelProperties?.isMandatory == true)
                }
            }
            putBoolean("can_allow_new_batch_in_transfer_order", metaData.can_allow_new_batch_in_transfer_order)
            apply()
            // The puts so far are applied just above, so these loaders read the values written in
            // this block.
            val trackingOptional = TrackingHelper.advancedTrackingOptional
            TrackingHelper.loadRestrictNewBatchInReturn()
            TrackingHelper.canAllowNewBatchInTransfer = TrackingHelper.loadCanAllowNewBatchInTransfer()
            TrackingHelper.batchAutomationEnabled = TrackingHelper.loadBatchTrackingActive()
            TrackingHelper.entityFields = ArrayList()
            TrackingHelper.loadSerialNumberReturnValidation()
            // Puts from here on wait for the second apply at the end of the block.
            metaData.bankingMeta?.let {
                putBoolean("is_simplified_banking", it.isSimplifiedBanking)
            }
            metaData.smsCredits?.let {
                putBoolean("is_sms_free_credits_availed", it.isFreeCreditsAvailed)
                putBoolean("is_purchased_credits_once", it.isPurchasedCreditsOnce)
            }
            metaData.editionDynamicConfigurations?.let {
                it.taxMeta?.let {
                    // A missing entity list stores an empty set rather than null.
                    putStringSet("tax_basis_supported_entities", it.taxBasisSupportedEntities?.toSet() ?: emptySet())
                    it.taxAutomationMeta?.let {
                        putBoolean("is_tax_automation_enabled", it.isTaxAutomationEnabled)
                        putBoolean("is_tax_automation_suspended", it.isTaxAutomationSuspended)
                        putBoolean("is_manual_address_verification_supported", it.isManualAddressVerificationSupported)
                        putStringSet("tax_automation_modes", it.taxAutomationModes?.toSet() ?: emptySet())
                        it.taxCategory?.let {
                            putBoolean("can_show_tax_category_code", it.canShowCode)
                            putBoolean("is_tax_category_mandatory", it.isMandatory)
                            putString("tax_category_node_value", it.nodeValue)
                            putString("shipping_charge_tax_category_code", it.shippingChargeTaxCategoryCode)
                            putString("shipping_charge_tax_category_name", it.shippingChargeTaxCategoryName)
                        }
                    }
                }
            }
            metaData.accountantMeta?.let{
                putBoolean("is_period_end_journal_enabled", it.isPeriodEndJournalEnabled)
                putBoolean("is_journal_approval_enabled", it.isJournalApprovalEnabled)
            }
            // current_user_role_id is filled from the server's current role only when none is
            // stored, so an earlier saved choice is kept.
            val currentId = shPref.getString("current_user_role_id", null)
            if (currentId.isNullOrBlank()) {
                metaData.userMappedRolesMeta?.find { it.isCurrentRole }?.let { selectedUserAssociatedRole ->
                    putString("current_user_role_id",selectedUserAssociatedRole.roleID)
                }
            }
            // True unless the current role is named "Default"; with no current role the name is
            // null, which also stores true.
            putBoolean("is_admin_view_available", metaData.userMappedRolesMeta?.find { it.isCurrentRole }?.roleName !=  "Default")
            metaData.promotionMeta?.let {
                putBoolean("is_org_paid_in_billing", it.isOrgPaidInBilling)
                putBoolean("can_hide_inv_to_billing", it.canHideInvToBillingBanner)
                putBoolean("can_allow_recinv_migration", it.canAllowRecInvMigration )
            }
            metaData.invoiceBooksPromotionMeta?.let {
                putBoolean("is_upgraded_to_books", it.isUpgradedToBooks)
            }
            metaData.discountMeta?.let {
                // Only the default account in each discount list is saved; without one, the
                // earlier value of that key remains.
                it.salesDiscountAccountList?.let { saleDiscountAccountList ->
                    saleDiscountAccountList.find { saleDiscountAccount -> saleDiscountAccount.is_default }
                        ?.let { defaultSaleDiscountAccount ->
                            putString(
                                "default_sales_discount_account_id",
                                defaultSaleDiscountAccount.account_id
                            )
                        }
                }
                it.purchaseDiscountAccountList?.let { purchaseDiscountAccountList ->
                    purchaseDiscountAccountList.find { purchaseDiscountAccount ->
                        purchaseDiscountAccount.isDefaultPurchaseDiscountAccount
                    }?.let { defaultPurchaseDiscountAccount ->
                        putString(
                            "default_purchase_discount_account_id",
                            defaultPurchaseDiscountAccount.account_id
                        )
                    }
                }
            }
            metaData.zenmeRaDetails?.let {
                putBoolean("is_enhanced_vendor_onboarding_enabled", it.isEnhancedVendorOnboardingEnabled)
            }
            // Commits the puts made after the first apply in this block.
            apply()
        }
    }

}
