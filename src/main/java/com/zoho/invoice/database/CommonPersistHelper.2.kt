package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.model.common.Account
import com.zoho.invoice.model.indirectTds.IndirectTDSDetails
import com.zoho.invoice.model.items.Category
import com.zoho.invoice.model.list.ManualJournalList
import com.zoho.invoice.model.list.ewaybill.EWayBillsList
import com.zoho.invoice.model.list.transaction.CreditNoteList
import com.zoho.invoice.model.list.transaction.ExpenseList
import com.zoho.invoice.model.organization.Filter
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.model.projects.ViewTypePlaceHolderDetails
import com.zoho.invoice.model.settings.misc.DeliveryMethod
import com.zoho.invoice.model.timeTracking.Timesheet
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DateFormatUtils

import app.constants.FilterOptions
import database.DatabaseAccessor
import app.einvoice.TrackingHelper

// Batch-insert helpers that persist fetched records through the content provider.
interface CommonPersistHelper {
    companion object {
        @JvmStatic
        @Throws(RuntimeException::class)
        fun insertExpenses(
            list: ArrayList<ExpenseList>,
            contentResolver: ContentResolver,
            mCompanyID: String?,
            expenseCONTENT_URI: Uri,
            offsetValue: Int
        ) {
            // Offsets run from offsetValue upward, one per row. For example, a starting offset of
            // 20 with three expenses stores 20, 21 and 22, so the next page should start at 23.
            var offset = offsetValue
            val op = ArrayList<ContentProviderOperation>()
            for (expenseDetails in list) {
                val contentValues = ContentValues()
                contentValues.put("companyID", mCompanyID)
                contentValues.put("expense_id", expenseDetails.expense_id)
                contentValues.put("expense_category", expenseDetails.account_name)
                contentValues.put("expensee_total", expenseDetails.total_formatted)
                // The date is reformatted before it is stored, so the column holds the formatted
                // value and not the raw one from the record.
                contentValues.put("expense_date", DateFormatUtils.formatDate(expenseDetails.date))
                contentValues.put("expense_status_formatted", expenseDetails.status_formatted)
                contentValues.put("has_attachment", expenseDetails.has_attachment)
                contentValues.put("status", expenseDetails.status)
                contentValues.put("customer_name", expenseDetails.getCustomerName())
                contentValues.put("vendor_name", expenseDetails.getVendorName())
                val contentProvideOperation = ContentProviderOperation.newInsert(expenseCONTENT_URI).withValues(contentValues)
                // Each row keeps its running position so the list order can be restored
                contentProvideOperation.withValue("offset_value", offset)
                offset += 1
                op.add(contentProvideOperation.build())
            }
            // All rows go to the provider in a single batch, built only after the loop has
            // finished. An empty list still reaches applyBatch, just with no operations.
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
            // Same offset numbering as the expense insert: each credit note gets the next position
            // after offsetValues.
            var offset = offsetValues
            val op = ArrayList<ContentProviderOperation>()
            for (creditnote: CreditNoteList in list) {

                // The column mapping for credit notes comes from ContentValuesFactory instead of
                // being written out inline.
                val contentValues = ContentValuesFactory.getCreditNoteValues(creditnote, companyId)
                val contentProvideOperation = ContentProviderOperation.newInsert(CONTENT_URI).withValues(contentValues)
                // The offset is set on the builder after the shared values, so it is added
                // alongside the factory columns.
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
            val op = ArrayList<ContentProviderOperation>()
            for (account: Account in accounts) {
                // The URI is fixed, so every account passed in is written to the
                // TrackVatOutputTaxAccounts table, whatever the caller's context.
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
            val operationList = ArrayList<ContentProviderOperation>()
            val resolver = context.contentResolver
            // This is read once before the loop, so every organization in the list is compared
            // against the same company id.
            val currentCompanyID = FinanceUtil.getCurrentCompanyId()
            for (orgdetails: OrgDetails in result) {
                // Only the organization matching the current company refreshes the locally stored
                // org details. Every organization, current or not, still gets a row in the batch
                // below.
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
                // The joined-apps list is stored as its toString text, or as null when the list is
                // absent.
                contentProviderOperation.withValue("joined_apps_list", orgdetails.getOrgJoinedAppsList()?.toString())
                contentProviderOperation.withValue("is_scan_preference_enabled", orgdetails.isScanPreferenceEnabled)
                contentProviderOperation.withValue("is_zbclient", orgdetails.isZBClient)
                contentProviderOperation.withValue("org_action", orgdetails.orgAction)
                contentProviderOperation.withValue("source", orgdetails.signupSource)
                contentProviderOperation.withValue("version", orgdetails.version)

                operationList.add(contentProviderOperation.build())
            }
            applyBatch(resolver, operationList)
            // Observers of the organization URI are notified once, after the whole batch has been
            // applied, rather than once per inserted row.
            resolver.notifyChange(
                ManufacturingContract.Organization.contentUri,
                null
            )
        }

        @JvmStatic
        @Throws(RuntimeException::class)
        fun insertTimesheets(list: ArrayList<Timesheet>, context: ContentResolver, CompanyID:String?, uri: Uri, offsetValue: Int) {
            // Offsets continue from offsetValue, one per timesheet, in list order.
            var offset = offsetValue
            val ops = ArrayList<ContentProviderOperation>()
            for (timesheet: Timesheet in list) {
                val contentValues = ContentValues()
                contentValues.put("companyID", CompanyID)
                contentValues.put("time_entry_id", timesheet.getTimeEntryID())
                contentValues.put("project_name", timesheet.getProjectName())
                contentValues.put("task_id", timesheet.getTaskID())
                contentValues.put("task_name", timesheet.getTaskName())
                contentValues.put("user_id", timesheet.getUserID())
                contentValues.put("user_name", timesheet.getUserName())
                contentValues.put("log_date_formatted", timesheet.getLogDate_value())
                contentValues.put("log_time", timesheet.getLogTime())
                contentValues.put("is_paused", timesheet.isPause())
                contentValues.put("timer_started_at", timesheet.getTimerStartedAt())
                contentValues.put("is_current_user", timesheet.isCurrentUser())
                contentValues.put("project_id", timesheet.getProjectID())
                contentValues.put("log_date", timesheet.getLogDate())
                contentValues.put("notes", timesheet.notes)
                contentValues.put("end_time", timesheet.getEndTime())
                contentValues.put("begin_time", timesheet.getBeginTime())
                contentValues.put("is_billable", timesheet.isBillable())
                contentValues.put("billed_status_formatted", timesheet.getBilledStatusFormatted())
                contentValues.put("billed_status_unformatted", timesheet.getBilledStatusUnformatted())
                contentValues.put("customer_name", timesheet.getCustomerName())
                // The timer flag is stored per row alongside the paused state and the start time.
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
            // Each delivery method becomes one insert, and all of them share the orgId passed in.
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
            // Offsets continue from offsetValue, one per journal, in list order.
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
            // Offsets continue from offsetValue, one per bill. The target URI is fixed instead of
            // being passed in by the caller.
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
                // The entity date is reformatted before it is stored, in the same way as the
                // expense date.
                contentValues.put("entity_date_formatted", DateFormatUtils.formatDate(eWayBillsList.entity_date))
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
            val resolver: ContentResolver = context.contentResolver
            val ops = ArrayList<ContentProviderOperation>()
            // The table is cleared before any insert is queued, so after this call it holds only
            // the given list. A null list still clears it and then applies an empty batch, which
            // leaves the table empty.
            DatabaseAccessor(context).clearTable(ManufacturingContract.IndirectTdsList.contentUri)
            // Inserts are queued only when a list is present, and each row keeps the orgID passed
            // in.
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

        @JvmStatic
        fun getFilterList(context: Context, selectedTab: String): ArrayList<Filter> {
            val resources = context.resources
            val filterTitles: Array<String>
            val filterValues: Array<String>
            val filterEmptyMessages: Array<String>

            // Each branch must assign all three arrays, because the loop below reads them by the
            // same index.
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
                    filterValues = FilterOptions.itemGroupStatusFilters
                    // Every filter on this tab shares one generic empty message, repeated to match
                    // the number of titles.
                    filterEmptyMessages = Array(filterTitles.size) { resources.getString(R.string.list_empty_message) }
                }
                "manual_journals" -> {
                    filterTitles = resources.getStringArray(R.array.manualjournals_filter_title)
                    filterValues = resources.getStringArray(R.array.manual_journals_filter_value)
                    filterEmptyMessages = resources.getStringArray(R.array.manual_journals_filter_empty_msg)
                }
                "inventory_counting" -> {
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
                    // The extra filter adds its title and value in the same step, so both lists
                    // grow together and index i still pairs each title with its value.
                    if (TrackingHelper.advancedTrackingOptional) {
                        filterTitlesList.add(resources.getString(R.string.zb_missing_tracking_details_title))
                        filterValuesList.add("MissingAdvancedTrackingDetails")
                    }
                    filterTitles = filterTitlesList.toTypedArray()
                    filterValues = filterValuesList.toTypedArray()
                    // Empty messages are built to the final title count, so they already include
                    // any filter appended above.
                    filterEmptyMessages = Array(filterTitles.size) { resources.getString(R.string.list_empty_message) }
                }
                "purchase_receives" -> {
                    // These titles and status values are paired by position, and there are three
                    // of each.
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
            // The titles array sets the loop length, so the values array and the empty-message
            // array must have at least as many entries, in the same order. A shorter array throws
            // ArrayIndexOutOfBoundsException here.
            for (i in filterTitles.indices) {
                val filter = Filter()
                filter.title = filterTitles[i]
                filter.value =  filterValues[i]
                filter.empty_msg =  filterEmptyMessages[i]
                filter.is_favorite =  false
                filter.is_header_label = false
                filter.customview_id = null
                // The key is the display title, so two filters with the same title get the same
                // key.
                filter.key = filterTitles[i]
                list.add(filter)
            }
            return list
        }

        @JvmStatic
        @Throws(RuntimeException::class)
        fun insertViewTypePlaceHolders(result: ArrayList<ViewTypePlaceHolderDetails>, contentResolver: ContentResolver, companyID: String?, viewType: Int?, isItemName: Boolean) {
            // The flag picks which of the two tables receives the rows. Every row in one call
            // shares the same companyID and view type, and a null viewType is stored as null.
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

        @JvmStatic
        fun insertDateOperation(mCompanyID : String?,date : String?,dateValue : String?, ops : ArrayList<ContentProviderOperation>){
            val op1 = ContentProviderOperation.newInsert(ManufacturingContract.DateTemplates.contentUri)
            op1.withValue("companyID", mCompanyID).withValue("date", date)
            op1.withValue("date_value", dateValue)
            ops.add(op1.build())
        }

        @JvmStatic
        @Throws(RuntimeException::class)
        fun insertCategories(result: ArrayList<Category>, contentResolver: ContentResolver, mCompanyID: String?){
            val operationList = ArrayList<ContentProviderOperation>()

            for (category: Category in result) {
                // Categories whose id is "-1" are never persisted, and the rest keep their input
                // order.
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
    }
}
