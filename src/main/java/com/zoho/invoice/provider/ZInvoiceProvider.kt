/*
 * Serves the app's local SQLite tables through a ContentProvider: a UriMatcher turns each URI path
 * into an integer code, and every operation switches on that code to choose a table. onCreate must
 * run first, because it fills the shared uriMatcher and creates dbHelper, which every data method
 * reads. query builds its own SelectionBuilder, while update and delete take one from buildQuery;
 * each builder holds the table, an id condition taken from the second path segment for id URIs,
 * and the caller's selection. insert writes ContentValues directly and returns a URI built from
 * the row's key, and applyBatch runs operations through these same methods in one transaction.
 */
package com.zoho.invoice.provider

import android.content.ContentProvider
import android.content.ContentProviderOperation
import android.content.ContentProviderResult
import android.content.ContentValues
import android.content.OperationApplicationException
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.util.SelectionBuilder
import java.util.Arrays
import java.util.Objects

/**
 * The platform creates the provider and calls onCreate before serving any request. Later, query,
 * insert, update, delete and applyBatch can run on binder threads at the same time. All of them
 * share dbHelper and the companion's uriMatcher, and this class adds no locking around either.
 */
class ZInvoiceProvider : ContentProvider() {

    /**
     * Assigned once in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     * Every data method asks it for a database on each call instead of keeping one in a field
     * here, so when and how the file is opened is left to the helper.
     */
    lateinit var dbHelper: InvoiceDatabaseHelper

    /**
     * An OperationApplicationException from any operation propagates to the caller only after the
     * finally block has ended the transaction without marking it successful.
     */
    @Throws(OperationApplicationException::class)
    override fun applyBatch(operations: ArrayList<ContentProviderOperation>): Array<ContentProviderResult?> {
        // Taken before the loop so the transaction is open before the first operation runs. The
        // nested insert, update and delete calls ask dbHelper for a database again, so the batch
        // is atomic only while that call returns this same database object.
        val db = dbHelper.writableDatabase
        // Opening the transaction before the first apply means a failure at any index also undoes
        // the work of the earlier indexes.
        db.beginTransaction()
        try {
            // An empty list gives a zero-length results array and a transaction that commits with
            // nothing in it.
            val numOperations = operations.size
            // Every slot starts as null and is filled strictly in index order. A back-reference
            // may only point to an index that has already run, because slots at or after the
            // current index are still null.
            val results = arrayOfNulls<ContentProviderResult>(numOperations)
            // Order matters: operation i sees the results of indexes 0 to i-1 and nothing after
            // them.
            for (i in 0 until numOperations) {
                // apply sends the operation to this provider's insert, update or delete, and
                // before that it resolves any value back-references against results. Example: an
                // insert at index 0 returns a URI whose last segment is the new row's key. An
                // operation at index 1 that back-references index 0 takes its id from that URI. If
                // an expected-count check fails, apply throws OperationApplicationException.
                results[i] = operations[i].apply(this, results, i)
            }
            // Reached only if every apply returned normally. Without this call, endTransaction
            // throws away the work of the whole batch.
            db.setTransactionSuccessful()
            // Returning from inside try still runs the finally block first, so the commit
            // completes before the caller receives the results.
            return results
        } finally {
            // Commits if the transaction was marked successful and rolls back otherwise. It sits
            // in finally so that an exception cannot leave the transaction open on the shared
            // database.
            db.endTransaction()
        }
    }

    /**
     * Deletes the rows chosen by the URI plus the caller's selection and returns how many were
     * removed. There is no per-code branch here: buildQuery supplies the table and, for id URIs,
     * the id condition, so any code that buildQuery accepts can be deleted from.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val gson: Gson = BaseAppDelegate.gson
        BaseAppDelegate.getInstance()
        // Opened for writing even when nothing ends up matching; in that case the returned count
        // is zero.
        val db: SQLiteDatabase = dbHelper.writableDatabase
        // An unregistered URI makes buildQuery throw UnsupportedOperationException before any row
        // is touched.
        val builder = buildQuery(uri)
        // A null selectionArgs becomes an empty array so the spread always has something to
        // expand. The selection string is passed as given, null included.
        builder.where(selection, *(selectionArgs ?: emptyArray()))
        // buildQuery assigns a table in every branch it does not reject, so this throw is reached
        // only if the builder still reports no table.
        val table = builder.selectionTable as String?
                ?: throw IllegalStateException("Table not specified")
        // Returns the number of rows removed. If the builder's selection text comes out empty,
        // SQLiteDatabase.delete adds no WHERE clause and clears the whole table. Example: for the
        // plain currency URI with no condition from either the URI or the caller, every currency
        // row is deleted.
        return db.delete(table, (builder.selection as StringBuilder).toString(), builder.getSelectionArgs())
    }

    /**
     * Returns the MIME type for a matched code. Strings with cursor.dir describe a set of rows,
     * and strings with cursor.item describe a single row. A code with no branch, including the
     * NO_MATCH code of an unregistered URI, throws UnsupportedOperationException instead of
     * returning null.
     */
    override fun getType(uri: Uri): String? {
        // The branch is chosen by the same matcher that onCreate fills, so a path registered there
        // but given no case here still throws from this method.
        when (uriMatcher.match(uri)) {
            // Organization is the only list/id pair split into a directory type and an item type.
            // For every other pair below, both codes return one shared string: the directory form
            // for most pairs, and the item form for the mileage-rate and data-typed custom field
            // pairs.
            ORGANIZATION -> return "vnd.android.cursor.dir/vnd.zinvoice.org"
            // Only this id code reports a single-row type, which matches query's ORGANIZATION_ID
            // branch selecting one companyID.
            ORGANIZATION_ID -> return "vnd.android.cursor.item/vnd.zinvoice.org"
            PAGE_CONTEXT -> return "vnd.android.cursor.dir/vnd.zinvoice.page"
            EXPENSE -> return "vnd.android.cursor.dir/vnd.zinvoice.expense.list"
            // Both codes return one string, so the type alone cannot tell a single-currency URI
            // from the currency list.
            CURRENCY, CURRENCY_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.currency"
            TAX -> return "vnd.android.cursor.dir/vnd.zinvoice.tax"
            PAYMENT_GATEWAYS -> return "vnd.android.cursor.dir/vnd.zinvoice.paymentgateways"
            PAYMENT_TERMS -> return "vnd.android.cursor.dir/vnd.zinvoice.paymentterms"
            TRANSACTION_SETTINGS -> return "vnd.android.cursor.dir/vnd.zinvoice.transaction.settings"
            CATEGORY, CATEGORY_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.expcategory"
            // Most search codes reuse their list's type string with .search added, which keeps
            // each search table distinguishable from its list by MIME type alone.
            EXPENSE_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.expense.list.search"
            CUSTOMERCUSTOMFIELD -> return "vnd.android.cursor.dir/vnd.zinvoice.customercustomfields"
            // The id code returns the list string here, even though query and buildQuery narrow it
            // to one _id.
            PAID_THROUGH_ACCOUNT, PAID_THROUGH_ACCOUNT_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.paidthrough.accounts"
            SALESPERSON, SALESPERSON_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.salesperson"
            INV_CUSTOM_FIELDS -> return "vnd.android.cursor.dir/vnd.zinvoice.invcustomfields"
            TAXAUTHORITIES -> return "vnd.android.cursor.dir/vnd.zinvoice.taxauthorities"
            TAXEXEMPTION, TAXEXEMPTION_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.taxexemption"
            PRICE_BOOKS, PRICE_BOOKS_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.pricebooks"
            USER -> return "vnd.android.cursor.dir/vnd.zinvoice.user"
            AVATAXTAXCODE -> return "vnd.android.cursor.dir/vnd.zinvoice.taxcode"
            AVATAXUSECODE, AVATAXUSECODE_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.usecode"
            // Both bank transaction codes share one type, and the filter pair below uses a
            // separate string of its own.
            BANK_TRANSACTION, BANK_TRANSACTION_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.bank.transactions"
            BANK_TRANSACTION_FILTER, BANK_TRANSACTION_FILTER_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.bank.transactions.filter"
            PUSHNOTIFICATION -> return "vnd.android.cursor.dir/vnd.zinvoice.pushnotifications"
            // Both mileage-rate codes report the item type, so the list URI is also described as a
            // single row.
            MILEAGERATES, MILEAGERATES_ID -> return "vnd.android.cursor.item/vnd.zinvoice.mileagerates"
            DELIVERY_METHOD_LIST -> return "vnd.android.cursor.dir/vnd.zinvoice.delivery.method"
            // Like mileage rates, this pair reports the item type for both the list and the id
            // URI.
            DATATYPEDCUSTOMFIELD, DATATYPEDCUSTOMFIELD_ID -> return "vnd.android.cursor.item/vnd.zinvoice.datatypedcustomfields"
            LANGUAGE -> return "vnd.android.cursor.dir/vnd.zinvoice.languages"
            EMPLOYEES, EMPLOYEE_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.employees"
            TAX_GROUP_DETAILS -> return "vnd.android.cursor.dir/vnd.zinvoice.taxgroupdetails"
            SEARCH_HISTORY -> return "vnd.android.cursor.dir/vnd.zinvoice.searchhistory"
            // Inbox and its search table have distinct strings, following the .search pattern.
            INBOX -> return "vnd.android.cursor.dir/vnd.zinvoice.inbox"
            INBOX_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.inbox.search"
            ALL_FILES, ALL_FILES_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.allfiles"
            ALL_FILES_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.allfiles.search"
            FOLDERS -> return "vnd.android.cursor.dir/vnd.zinvoice.folders.list"
            FOLDER_FILES -> return "vnd.android.cursor.dir/vnd.zinvoice.folderfiles"
            JOURNAL, JOURNAL_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.journalaccounts"
            DROPDOWNCUSTOMFIELDVALUE, DROPDOWNCUSTOMFIELDVALUE_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.dropdowncustomfieldvalues"
            STATE, STATE_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.states"
            MERCHANT -> return "vnd.android.cursor.dir/vnd.zinvoice.merchant"
            USERPERMISSION, USERPERMISSION_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.user.permissions"
            ENTITY_FILTERS, ENTITY_FILTERS_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.entity.filters"
            CONFIGUREUNITS, CONFIGUREUNITS_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.configure.units"
            FIELD_PERMISSIONS, FIELD_PERMISSIONS_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.user.field.permissions"
            REPORTINGTAG_OPTION, REPORTINGTAG_OPTION_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.reportingtagoptions"
            REPORTINGTAGS -> return "vnd.android.cursor.dir/vnd.zinvoice.reportingtags"
            CONTACT_ADDRESS -> return "vnd.android.cursor.dir/vnd.zinvoice.contact.address.list"
            ASSOCIATED_BILLS, ASSOCIATED_BILLS_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.associated.bills"
            TAX_TREATMENT, TAX_TREATMENT_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.taxtreatment"
            GCC_EMIRATES, GCC_EMIRATES_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.gcc.emirates"
            COUNTRIES, COUNTRIES_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.countries"
            MULTI_BRANCH_GSTN, MULTI_BRANCH_GSTN_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.multibranchgstn"
            MULTI_BRANCH_TAX_SETTINGS, MULTI_BRANCH_TAX_SETTINGS_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.multibranchtaxsetting"
            BILLED_AND_UNBILLED_TASKS, BILLED_AND_UNBILLED_TASKS_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.billedandunbilledtasks"
            VENDOR_CREDITS -> return "vnd.android.cursor.dir/vnd.zinvoice.vendorcredits.list"
            VENDOR_CREDITS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.vendorcredits.list.search"
            CUSTOMER_ASSOCIATED_EXPENSE, CUSTOMER_ASSOCIATED_EXPENSE_ID -> return "vnd.android.cursor.dir/vnd.zinvoice.associated.expenses"
            EWAYBILLS -> return "vnd.android.cursor.dir/vnd.zinvoice.ewaybills"
            EWAYBILLS_FILTER -> return "vnd.android.cursor.dir/vnd.zinvoice.ewaybills.status.filter"
            TDS_TAXES -> return "vnd.android.cursor.dir/vnd.zinvoice.tdstax"
            TCS_TAXES -> return "vnd.android.cursor.dir/vnd.zinvoice.tcstax"
            BRANCH_ADDRESS -> return "vnd.android.cursor.dir/vnd.zinvoice.branch.address"
            CUSTOMERS -> return "vnd.android.cursor.dir/vnd.zinvoice.customers.list"
            CUSTOMER_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.customers.list.search"
            STATUS -> return "vnd.android.cursor.dir/vnd.zinvoice.status"
            ADJUSTMENT_REASON -> return "vnd.android.cursor.dir/vnd.zinvoice.adjustment.reason"
            VENDORS -> return "vnd.android.cursor.dir/vnd.zinvoice.vendors.list"
            VENDORS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.vendors.list.search"
            ESTIMATES -> return "vnd.android.cursor.dir/vnd.zinvoice.esimates.list"
            ESTIMATES_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.esimates.list.search"
            SALES_ACCOUNT -> return "vnd.android.cursor.dir/vnd.zinvoice.sales.accounts"
            ACCOUNTS -> return "vnd.android.cursor.dir/vnd.zinvoice.all.accounts"
            PURCHASE_ACCOUNT -> return "vnd.android.cursor.dir/vnd.zinvoice.purchase.accounts"
            RETAINER_INVOICES -> return "vnd.android.cursor.dir/vnd.zinvoice.retainerinvoice.list"
            RETAINER_INVOICES_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.retainerinvoice.list.search"
            // Here the list and its search code share one string, so these two tables cannot be
            // told apart by their type.
            DELIVERY_CHALLAN, DELIVERY_CHALLAN_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.deliverychallan.list"
            RECURRING_INVOICE -> return "vnd.android.cursor.dir/vnd.zinvoice.recurringinvoice.list"
            RECURRING_INVOICE_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.recurringinvoice.list.search"
            ITEMS -> return "vnd.android.cursor.dir/vnd.zinvoice.items.list"
            ITEMS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.items.list.search"
            PROJECT -> return "vnd.android.cursor.dir/vnd.zinvoice.project.list"
            PROJECT_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.project.list.search"
            INVOICES -> return "vnd.android.cursor.dir/vnd.zinvoice.invoice.list"
            INVOICE_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.invoice.list.search"
            CREDIT_NOTES -> return "vnd.android.cursor.dir/vnd.zinvoice.creditnote.list"
            CREDIT_NOTE_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.creditnote.list.search"
            PAYMENTS_RECEIVED -> return "vnd.android.cursor.dir/vnd.zinvoice.paymentreceived.list"
            PAYMENTS_RECEIVED_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.paymentreceived.list.search"
            PAYMENTS_MADE -> return "vnd.android.cursor.dir/vnd.zinvoice.paymentsmade.list"
            PAYMENTS_MADE_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.paymentsmade.list.search"
            PAYMENT_LINKS -> return "vnd.android.cursor.dir/vnd.zinvoice.paymentlinks.list"
            PAYMENT_LINKS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.paymentlinks.list.search"
            ITEM_BRAND -> return "vnd.android.cursor.dir/vnd.zinvoice.brand"
            ITEM_MANUFACTURER -> return "vnd.android.cursor.dir/vnd.zinvoice.manufacturer"
            WAREHOUSE -> return "vnd.android.cursor.dir/vnd.zinvoice.warehouse"
            PURCHASE_ORDERS -> return "vnd.android.cursor.dir/vnd.zinvoice.purchaseorder.list"
            PURCHASE_ORDERS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.purchaseorder.list.search"
            BILLS -> return "vnd.android.cursor.dir/vnd.zinvoice.bills.list"
            BILLS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.bills.list.search"
            UNITS -> return "vnd.android.cursor.dir/vnd.zinvoice.units"
            INVENTORY_ACCOUNT -> return "vnd.android.cursor.dir/vnd.zinvoice.inventory.accounts"
            SALES_ORDERS -> return "vnd.android.cursor.dir/vnd.zinvoice.salesorder.list"
            SALES_ORDERS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.salesorder.list.search"
            TIME_SHEETS -> return "vnd.android.cursor.dir/vnd.zinvoice.timesheet.list"
            TIME_SHEETS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.timesheet.list.search"
            ZFS_PROJECTS -> return "vnd.android.cursor.dir/vnd.zinvoice.taskname.list"
            MANUAL_JOURNALS -> return "vnd.android.cursor.dir/vnd.zinvoice.manualjournal.list"
            MANUAL_JOURNALS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.manualjournal.list.search"
            TIMEZONES -> return "vnd.android.cursor.dir/vnd.zinvoice.timezone"
            ENTITY_FIELDS -> return "vnd.android.cursor.dir/vnd.zinvoice.entity.fields"
            DELIVERY_ADDRESS -> return "vnd.android.cursor.dir/vnd.zinvoice.delivery.address"
            GST_REASON -> return "vnd.android.cursor.dir/vnd.zinvoice.gst.reason"
            CUSTOMER_PROJECT -> return "vnd.android.cursor.dir/vnd.zinvoice.customer.project"
            CHALLAN_TYPE -> return "vnd.android.cursor.dir/vnd.zinvoice.challan.types"
            RECURRENCE_FREQUENCY -> return "vnd.android.cursor.dir/vnd.zinvoice.recurrence.frequency"
            REFERENCE_INVOICE_TYPE -> return "vnd.android.cursor.dir/vnd.zinvoice.reference.invoice.type"
            PROJECT_VIEW_TYPE -> return "vnd.android.cursor.dir/vnd.zinvoice.project.view.type"
            PROJECT_ITEM_NAME -> return "vnd.android.cursor.dir/vnd.zinvoice.project.item.name"
            PROJECT_ITEM_DESCRIPTION -> return "vnd.android.cursor.dir/vnd.zinvoice.project.item.description"
            BUSINESS_TYPE_LIST, BUSINESS_TYPE -> return "vnd.android.cursor.dir/vnd.zinvoice.business.types"
            INDUSTRY -> return "vnd.android.cursor.dir/vnd.zinvoice.industries"
            GCC_VAT_IMPLEMENTATION_DATES -> return "vnd.android.cursor.dir/vnd.zinvoice.gcc.vat.impl.date"
            PAYMENT_MODE -> return "vnd.android.cursor.dir/vnd.zinvoice.payment.mode"
            TAX_ACCOUNTS -> return "vnd.android.cursor.dir/vnd.zinvoice.tax.accounts"
            DEPOSIT_ACCOUNTS -> return "vnd.android.cursor.dir/vnd.zinvoice.deposit.accounts"
            ENTITY_SORT -> return "vnd.android.cursor.dir/vnd.zinvoice.entity.sort"
            EXPENSE_ACCOUNTS -> return "vnd.android.cursor.dir/vnd.zinvoice.expense.accounts"
            BUYER_ID_LABELS -> return "vnd.android.cursor.dir/vnd.zinvoice.buyer.labels"
            TRANSACTION_TYPE -> return "vnd.android.cursor.dir/vnd.zinvoice.transaction.type"
            MULTI_SERIES -> return "vnd.android.cursor.dir/vnd.zinvoice.multi.series"
            DASHBOARD_SO_STATUS -> return "vnd.android.cursor.dir/vnd.zinvoice.dashboard.so.status"
            DASHBOARD_PACKAGE_DETAILS -> return "vnd.android.cursor.dir/vnd.zinvoice.dashboard.package.details"
            DASHBOARD_PO_STATUS -> return "vnd.android.cursor.dir/vnd.zinvoice.dashboard.po.status"
            DASHBOARD_PRODUCT_DETAILS -> return "vnd.android.cursor.dir/vnd.zinvoice.dashboard.product.details"
            ITEM_GROUPS -> return "vnd.android.cursor.dir/vnd.zinvoice.item.groups.list"
            COMPOSITE_ITEMS -> return "vnd.android.cursor.dir/vnd.zinvoice.composite.items.list"
            COMPOSITE_ITEMS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.composite.items.list.search"
            INVENTORY_ADJUSTMENTS -> return "vnd.android.cursor.dir/vnd.zinvoice.inventory.adjustments.list"
            INVENTORY_ADJUSTMENTS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.inventory.adjustments.list.search"
            TRANSFER_ORDERS -> return "vnd.android.cursor.dir/vnd.zinvoice.transfer.orders.list"
            TRANSFER_ORDERS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.transfer.orders.list.search"
            PACKAGES -> return "vnd.android.cursor.dir/vnd.zinvoice.packages.list"
            PACKAGES_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.packages.list.search"
            TRACKING_CARRIERS -> return "vnd.android.cursor.dir/vnd.zinvoice.tracking.carrier"
            PACKAGES_DETAIL -> return "vnd.android.cursor.dir/vnd.zinvoice.packages.details"
            PICKLIST -> return "vnd.android.cursor.dir/vnd.zinvoice.picklist.list"
            PICKLIST_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.picklist.list.search"
            SALES_RETURNS -> return "vnd.android.cursor.dir/vnd.zinvoice.sales.returns.list"
            SALES_RETURNS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.sales.returns.list.search"
            DATE_FORMAT_FIELD_SEPARATOR -> return "vnd.android.cursor.dir/vnd.zinvoice.df.field.separator"
            DATE_FORMAT -> return "vnd.android.cursor.dir/vnd.zinvoice.date.format"
            REFUND_MODE -> return "vnd.android.cursor.dir/vnd.zinvoice.refund.mode"
            REFUND_ACCOUNTS -> return "vnd.android.cursor.dir/vnd.zinvoice.refund.accounts"
            CUSTOMER_ASSOCIATED_LIST -> return "vnd.android.cursor.dir/vnd.zinvoice.customer.transaction.list"
            TAX_REGIME -> return "vnd.android.cursor.dir/vnd.zinvoice.tax.regime"
            CFDI_REFERENCE_TYPE -> return "vnd.android.cursor.dir/vnd.zinvoice.cfdi.reference.type"
            CONTACT_BUSINESS_TYPE -> return "vnd.android.cursor.dir/vnd.zinvoice.contact.business.type"
            TAX_FACTOR -> return "vnd.android.cursor.dir/vnd.zinvoice.tax.factor"
            PAYMENT_METHODS -> return "vnd.android.cursor.dir/vnd.zinvoice.payment.methods"
            PAYMENT_FORM -> return "vnd.android.cursor.dir/vnd.zinvoice.payment.form"
            TAX_SPECIFIC_TYPES -> return "vnd.android.cursor.dir/vnd.zinvoice.settings.tax.specific.types"
            OFFSET_ACCOUNTS -> return "vnd.android.cursor.dir/vnd.zinvoice.offset.accounts"
            SALES_RECEIPT -> return "vnd.android.cursor.dir/vnd.zinvoice.salesreceipt.list"
            SALES_RECEIPT_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.salesreceipt.list.search"
            SALES_TAX_RULE -> return "vnd.android.cursor.dir/vnd.zinvoice.salestaxrules"
            PURCHASE_TAX_RULE -> return "vnd.android.cursor.dir/vnd.zinvoice.purchasetaxrules"
            VENDOR_ASSOCIATED_LIST -> return "vnd.android.cursor.dir/vnd.zinvoice.vendor.list"
            COMMENTS_AND_HISTORY -> return "vnd.android.cursor.dir/vnd.zinvoice.commentsandhistory"
            ITEM_TRANSACTIONS -> return "vnd.android.cursor.dir/vnd.zinvoice.item.transactions"
            TRACK_VAT_ACCOUNTS -> return "vnd.android.cursor.dir/vnd.zinvoice.vat.tacking.accounts"
            SUBSCRIPTION -> return "vnd.android.cursor.dir/vnd.zinvoice.subscriptions.list"
            SUBSCRIPTION_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.subscriptions.list.search"
            PRODUCTS -> return "vnd.android.cursor.dir/vnd.zinvoice.products.list"
            PURCHASE_RECEIVES -> return "vnd.android.cursor.dir/vnd.zinvoice.purchase.receives.list"
            PURCHASE_RECEIVES_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.purchase.receives.list.search"
            CUSTOM_BUTTONS -> return "vnd.android.cursor.dir/vnd.zinvoice.custom.buttons"
            CB_FUNCTION_DETAILS -> return "vnd.android.cursor.dir/vnd.zinvoice.custom.button.function.details"
            USER_ROLES -> return "vnd.android.cursor.dir/vnd.zinvoice.user.roles"
            CBF3_INV_COUNTING -> return "vnd.android.cursor.dir/vnd.zinvoice.inventory.counting.list"
            CBF3_INV_COUNT_ITEMS -> return "vnd.android.cursor.dir/vnd.zinvoice.inventory.count.items"
            CBF3_INV_COUNT_BATCHES -> return "vnd.android.cursor.dir/vnd.zinvoice.inventory.count.batches"
            CBF3_CATEGORY -> return "vnd.android.cursor.dir/vnd.zinvoice.category"
            CBF3_INV_COUNT_ITEM_DETAILS -> return "vnd.android.cursor.dir/vnd.zinvoice.inventory.count.items.details"
            CBF3_INV_COUNT_DETAIL_BATCHES -> return "vnd.android.cursor.dir/vnd.zinvoice.inventory.count.details.batches"
            SHIPMENTS -> return "vnd.android.cursor.dir/vnd.zinvoice.shipment"
            SHIPMENTS_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.shipment.search"
            UNITS_CONVERSIONS -> return "vnd.android.cursor.dir/vnd.zinvoice.units.conversions"
            ANNOUNCEMENTS -> return "vnd.android.cursor.dir/vnd.zinvoice.path_announcements"
            SEARCHV2_REPORT_PERMISSIONS -> return "vnd.android.cursor.dir/vnd.zinvoice.report.permissions"
            SEARCHV2_DATE_TEMPLATES -> return "vnd.android.cursor.dir/vnd.zinvoice.date_templates"
            WHATSAPP_MODULE_PERMISSION -> return "vnd.android.cursor.dir/vnd.zinvoice.whatsapp_permission"
            ASSOCIATED_TDS_TAXES_AUTOCOMPLETE -> return "vnd.android.cursor.dir/vnd.zinvoice.associatedtdstax"
            TDS_TAXES_AUTOCOMPLETE -> return "vnd.android.cursor.dir/vnd.zinvoice.tdstaxautocomplete"
            CUSTOM_MODULES -> return "vnd.android.cursor.dir/vnd.zinvoice.custom.modules"
            CUSTOM_MODULE_RECORD -> return "vnd.android.cursor.dir/vnd.zinvoice.custom.module.record.list"
            CUSTOM_MODULE_RECORD_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.custom.module.record.list.search"
            TABLE_CUSTOM_FIELDS_LINE_ITEMS -> return "vnd.android.cursor.dir/vnd.zinvoice.table.custom.field.line.items"
            TEMP_TABLE_CUSTOM_FIELDS_LINE_ITEMS -> return "vnd.android.cursor.dir/vnd.zinvoice.temp.table.custom.field.line.items"
            PUTAWAYS -> return "vnd.android.cursor.dir/vnd.zinvoice.putaway"
            MOVEORDERS -> return "vnd.android.cursor.dir/vnd.zinvoice.moveorder"
            ITEM_CLASSIFICATION_CODES -> return "vnd.android.cursor.dir/vnd.zinvoice.item.classification.codes"
            PACKAGE_NAMES_CODES -> return "vnd.android.cursor.dir/vnd.zinvoice.package.name.codes"
            TAX_OVERRIDE -> return "vnd.android.cursor.dir/vnd.zinvoice.tax_override"
            COUNT_STORAGE_DETAILS -> return "vnd.android.cursor.dir/vnd.zinvoice.storage.details"
            TEMP_INVENTORY_COUNT_ITEMS -> return "vnd.android.cursor.dir/vnd.zinvoice.temp.inventory.count.items"
            TEMP_INVENTORY_COUNT_BATCHES -> return "vnd.android.cursor.dir/vnd.zinvoice.temp.inventory.count.batches"
            PMS_ASSOCIATED_BILLS -> return "vnd.android.cursor.dir/vnd.zinvoice.pms.associated.bills"
            REVENUE_RECOGNITION_RULES -> return "vnd.android.cursor.dir/vnd.zinvoice.revenue.recognition.rules"
            INVENTORY_COUNT_ITEM_WITH_BIN -> return "vnd.android.cursor.dir/vnd.zinvoice.inventory.count.item.with.bin"
            INVENTORY_COUNT_ITEM_WITH_BIN_BATCHES -> return "vnd.android.cursor.dir/vnd.zinvoice.inventory.count.item.with.bin.batch"
            TRACK_VAT_INPUT_TAX_ACCOUNTS -> return "vnd.android.cursor.dir/vnd.zinvoice.vat.tacking.input.tax.accounts"
            TRACK_VAT_OUTPUT_TAX_ACCOUNTS -> return "vnd.android.cursor.dir/vnd.zinvoice.vat.tacking.output.tax.accounts"
            PICKLIST_ITEMS -> return "vnd.android.cursor.dir/vnd.zinvoice.picklist.items"
            PICKLIST_BATCHES -> return "vnd.android.cursor.dir/vnd.zinvoice.picklist.batches"
            ASSEMBLY -> return "vnd.android.cursor.dir/vnd.zinvoice.assembly.list"
            ASSEMBLY_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.assembly.list.search"
            SITES -> return "vnd.android.cursor.dir/vnd.zinvoice.sites"
            REVERSE_CHARGE_MECHANISM -> return "vnd.android.cursor.dir/vnd.zinvoice.reverse_charge_mechanism"
            INDIRECT_TDS_LIST -> return "vnd.android.cursor.dir/vnd.zinvoice.indirect.tds.list"
            INTERMEDIATE_ACCOUNTS -> return "vnd.android.cursor.dir/vnd.zinvoice.intermediate.accounts"
            RECURRING_INVOICE_TAX_EXCEPTIONS -> return "vnd.android.cursor.dir/vnd.zinvoice.recurringinvoice.taxexception.list"
            CUSTOMERS_TAX_EXCEPTIONS -> return "vnd.android.cursor.dir/vnd.zinvoice.customers.taxexception.list"
            ITEMS_TAX_EXCEPTIONS -> return "vnd.android.cursor.dir/vnd.zinvoice.items.taxexception.list"
            INVOICE_TAX_EXCEPTIONS -> return "vnd.android.cursor.dir/vnd.zinvoice.invoices.taxexception.list"
            PURCHASE_REQUESTS_LIST -> return "vnd.android.cursor.dir/vnd.zinvoice.purchase.requests.list"
            PURCHASE_REQUESTS_LIST_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.purchase.requests.list.search"
            PURCHASE_REQUESTS_APPROVAL -> return "vnd.android.cursor.dir/vnd.zinvoice.purchase.requests.approval.list"
            PURCHASE_REQUESTS_APPROVAL_SEARCH -> return "vnd.android.cursor.dir/vnd.zinvoice.purchase.requests.approval.list.search"
            UPLOADED_BILLS -> return "vnd.android.cursor.dir/vnd.zinvoice.inbox"
            SUPPORTED_TAX_REGISTRATION -> return "vnd.android.cursor.dir/vnd.zinvoice.supportedtaxregistration"
            RECEIPT_INBOX -> return "vnd.android.cursor.dir/vnd.zinvoice.receipt_inbox.list"
            ITEM_CLASSIFICATION_CODE_VALUES -> return "vnd.android.cursor.dir/vnd.zinvoice.item.classification.code.values"
            ENTITY_LIST_COLUMNS -> return "vnd.android.cursor.dir/vnd.zinvoice.entity.list.columns"
            // This is the last mapped code. Any code registered in onCreate but absent from this
            // list still reaches the else branch.
            ENTITY_LIST_CUSTOMIZED_COLUMNS -> return "vnd.android.cursor.dir/vnd.zinvoice.entity.list.customized.columns"
            else -> throw UnsupportedOperationException("Unknown uri: $uri")
        }
    }

    /**
     * Inserts one row into the table chosen by the URI code and returns a URI built from a value
     * in the ContentValues, not from the rowid SQLite assigns. Each branch names its table
     * directly, so insert holds its own copy of the code-to-table mapping beside query and
     * buildQuery. values must contain the key the branch reads back: _id in most branches,
     * companyID for organization. A null values reaches the !! only after the write has been
     * tried.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        if (LOG_ENABLED) {
            Objects.toString(uri)
            values.toString()
        }
        // No branch starts a transaction of its own. Inside applyBatch, each write joins the
        // batch's transaction as long as dbHelper returns the same database object.
        val db: SQLiteDatabase = dbHelper.writableDatabase
        // The when is an expression: the last line of each branch, a Uri, becomes the method's
        // return value. Only insert paths that have a branch here can accept rows.
        return when (uriMatcher.match(uri)) {
            ORGANIZATION -> {
                // insertOrThrow raises SQLException on a constraint violation such as a duplicate
                // key. No URI is returned for a failed row, and an enclosing applyBatch rolls
                // back.
                db.insertOrThrow("organization", null, values)
                // appendPath receives companyID rather than _id, because companyID is the column
                // that query's ORGANIZATION_ID branch filters on.
                ManufacturingContract.Organization.appendPath(values!!.getAsString("companyID"))
            }
            PAGE_CONTEXT -> {
                // The pagecontext table has the same name as its URI path, with no underscore in
                // either.
                db.insertOrThrow("pagecontext", null, values)
                ManufacturingContract.PageContext2.appendPath(values!!.getAsString("_id"))
            }
            EXPENSE -> {
                db.insertOrThrow("expense", null, values)
                ManufacturingContract.Expense2.appendPath(values!!.getAsString("_id"))
            }
            // The id URI is accepted too. Its id segment plays no part in the write: the row's own
            // values decide what is stored. Example: inserting to currency/9 with _id 3 stores a
            // row with _id 3.
            CURRENCY, CURRENCY_ID -> {
                db.insertOrThrow("currency", null, values)
                ManufacturingContract.Currency2.appendPath(values!!.getAsString("_id"))
            }
            TAX -> {
                db.insertOrThrow("tax", null, values)
                ManufacturingContract.Tax2.appendPath(values!!.getAsString("_id"))
            }
            PAYMENT_GATEWAYS -> {
                db.insertOrThrow("paymentgateways", null, values)
                ManufacturingContract.PaymentGateways.appendPath(values!!.getAsString("_id"))
            }
            PAYMENT_TERMS -> {
                db.insertOrThrow("paymentterms", null, values)
                ManufacturingContract.PaymentTerms.appendPath(values!!.getAsString("_id"))
            }
            TRANSACTION_SETTINGS -> {
                db.insertOrThrow("transaction_settings", null, values)
                ManufacturingContract.TransactionSettings2.appendPath(values!!.getAsString("_id"))
            }
            CATEGORY, CATEGORY_ID -> {
                // This category table is separate from item_category, which the CBF3_CATEGORY
                // branch writes.
                db.insertOrThrow("category", null, values)
                ManufacturingContract.CategoryList.appendPath(values!!.getAsString("_id"))
            }
            EXPENSE_SEARCH -> {
                db.insertOrThrow("expense_search", null, values)
                ManufacturingContract.ExpenseSearch.appendPath(values!!.getAsString("_id"))
            }
            CUSTOMERCUSTOMFIELD -> {
                // The URI path customer_customfield writes the table customer_custom_fields. Path
                // and table names differ, so searching the code for one name will not find the
                // other.
                db.insertOrThrow("customer_custom_fields", null, values)
                ManufacturingContract.CustomerCustomfield.appendPath(values!!.getAsString("_id"))
            }
            // Only the list code is handled here. A paid_through_account/<id> URI, which query and
            // buildQuery do accept, reaches the else branch in this method and throws.
            PAID_THROUGH_ACCOUNT -> {
                db.insertOrThrow("paid_through_accounts", null, values)
                ManufacturingContract.PaidThroughAccount.appendPath(values!!.getAsString("_id"))
            }
            SALESPERSON, SALESPERSON_ID -> {
                // Both the list and the id sales_person URIs write to the same table, and the id
                // segment is not used.
                db.insertOrThrow("sales_person", null, values)
                ManufacturingContract.SalesPerson2.appendPath(values!!.getAsString("_id"))
            }
            INV_CUSTOM_FIELDS -> {
                db.insertOrThrow("inv_custom_fields", null, values)
                ManufacturingContract.InvCustomFields.appendPath(values!!.getAsString("_id"))
            }
            TAXAUTHORITIES -> {
                db.insertOrThrow("tax_authorities", null, values)
                ManufacturingContract.TaxAuthorities.appendPath(values!!.getAsString("_id"))
            }
            TAXEXEMPTION, TAXEXEMPTION_ID -> {
                db.insertOrThrow("tax_exemption", null, values)
                ManufacturingContract.TaxExemption2.appendPath(values!!.getAsString("_id"))
            }
            PRICE_BOOKS, PRICE_BOOKS_ID -> {
                db.insertOrThrow("price_books", null, values)
                ManufacturingContract.PriceBooks.appendPath(values!!.getAsString("_id"))
            }
            USER -> {
                db.insertOrThrow("user", null, values)
                ManufacturingContract.User2.appendPath(values!!.getAsString("_id"))
            }
            AVATAXTAXCODE -> {
                db.insertOrThrow("avatax_tax_codes", null, values)
                ManufacturingContract.AvataxTaxCode.appendPath(values!!.getAsString("_id"))
            }
            AVATAXUSECODE, AVATAXUSECODE_ID -> {
                db.insertOrThrow("avatax_use_codes", null, values)
                ManufacturingContract.AvataxUseCode.appendPath(values!!.getAsString("_id"))
            }
            BANK_TRANSACTION, BANK_TRANSACTION_ID -> {
                db.insertOrThrow("bank_transactions", null, values)
                ManufacturingContract.BankTransactions.appendPath(values!!.getAsString("_id"))
            }
            BANK_TRANSACTION_FILTER, BANK_TRANSACTION_FILTER_ID -> {
                db.insertOrThrow("bank_transactions_filter", null, values)
                ManufacturingContract.BankTransactionsFilter.appendPath(values!!.getAsString("_id"))
            }
            PUSHNOTIFICATION -> {
                // The path pushnotifications has no underscore, while the table push_notifications
                // has one.
                db.insertOrThrow("push_notifications", null, values)
                ManufacturingContract.PushNotifications.appendPath(values!!.getAsString("_id"))
            }
            MILEAGERATES, MILEAGERATES_ID -> {
                // The path mileage_rates writes the table mileagerates, which has no underscore.
                db.insertOrThrow("mileagerates", null, values)
                ManufacturingContract.MileageRates.appendPath(values!!.getAsString("_id"))
            }
            DELIVERY_METHOD_LIST -> {
                // DELIVERY_METHOD_LIST is the code for the path delivery_method, which writes a
                // table with the same name.
                db.insertOrThrow("delivery_method", null, values)
                ManufacturingContract.DeliveryMethod2.appendPath(values!!.getAsString("_id"))
            }
            DATATYPEDCUSTOMFIELD, DATATYPEDCUSTOMFIELD_ID -> {
                db.insertOrThrow("datatype_custom_fields", null, values)
                ManufacturingContract.DatatypeCustomFields.appendPath(values!!.getAsString("_id"))
            }
            LANGUAGE -> {
                db.insertOrThrow("languages", null, values)
                ManufacturingContract.Languages.appendPath(values!!.getAsString("_id"))
            }
            EMPLOYEES, EMPLOYEE_ID -> {
                db.insertOrThrow("employees", null, values)
                ManufacturingContract.Employees.appendPath(values!!.getAsString("_id"))
            }
            TAX_GROUP_DETAILS -> {
                // The path tax_group_details writes the table tax_groups_details, with groups in
                // the plural.
                db.insertOrThrow("tax_groups_details", null, values)
                ManufacturingContract.TaxGroupDetails2.appendPath(values!!.getAsString("_id"))
            }
            SEARCH_HISTORY -> {
                // The path history writes the table search_history.
                db.insertOrThrow("search_history", null, values)
                ManufacturingContract.History.appendPath(values!!.getAsString("_id"))
            }
            INBOX -> {
                db.insertOrThrow("inbox", null, values)
                ManufacturingContract.Inbox.appendPath(values!!.getAsString("_id"))
            }
            INBOX_SEARCH -> {
                db.insertOrThrow("inbox_search", null, values)
                ManufacturingContract.InboxSearch.appendPath(values!!.getAsString("_id"))
            }
            ALL_FILES, ALL_FILES_ID -> {
                // The list and the id all_files URIs both insert here. all_files_search below is a
                // separate table.
                db.insertOrThrow("all_files", null, values)
                ManufacturingContract.AllFiles.appendPath(values!!.getAsString("_id"))
            }
            ALL_FILES_SEARCH -> {
                db.insertOrThrow("all_files_search", null, values)
                ManufacturingContract.AllFilesSearch.appendPath(values!!.getAsString("_id"))
            }
            FOLDERS -> {
                db.insertOrThrow("folders", null, values)
                ManufacturingContract.Folders.appendPath(values!!.getAsString("_id"))
            }
            FOLDER_FILES -> {
                db.insertOrThrow("folders_files", null, values)
                ManufacturingContract.FoldersFiles.appendPath(values!!.getAsString("_id"))
            }
            JOURNAL, JOURNAL_ID -> {
                // The path journal_accounts serves both JOURNAL and JOURNAL_ID, and both write the
                // journal_accounts table.
                db.insertOrThrow("journal_accounts", null, values)
                ManufacturingContract.JournalAccounts.appendPath(values!!.getAsString("_id"))
            }
            DROPDOWNCUSTOMFIELDVALUE, DROPDOWNCUSTOMFIELDVALUE_ID -> {
                db.insertOrThrow("dropdown_custom_field_values", null, values)
                ManufacturingContract.DropdownCustomFieldValues.appendPath(values!!.getAsString("_id"))
            }
            STATE, STATE_ID -> {
                // The path states writes the table states for both the list and the id code.
                db.insertOrThrow("states", null, values)
                ManufacturingContract.States.appendPath(values!!.getAsString("_id"))
            }
            MERCHANT -> {
                db.insertOrThrow("merchant", null, values)
                ManufacturingContract.Merchant2.appendPath(values!!.getAsString("_id"))
            }
            USERPERMISSION, USERPERMISSION_ID -> {
                db.insertOrThrow("user_permissions", null, values)
                ManufacturingContract.UserPermissions.appendPath(values!!.getAsString("_id"))
            }
            ENTITY_FILTERS, ENTITY_FILTERS_ID -> {
                db.insertOrThrow("entity_filters", null, values)
                ManufacturingContract.EntityFilters2.appendPath(values!!.getAsString("_id"))
            }
            CONFIGUREUNITS, CONFIGUREUNITS_ID -> {
                db.insertOrThrow("configure_units", null, values)
                ManufacturingContract.ConfigureUnits.appendPath(values!!.getAsString("_id"))
            }
            FIELD_PERMISSIONS, FIELD_PERMISSIONS_ID -> {
                db.insertOrThrow("field_permissions", null, values)
                ManufacturingContract.FieldPermissions.appendPath(values!!.getAsString("_id"))
            }
            REPORTINGTAG_OPTION, REPORTINGTAG_OPTION_ID -> {
                db.insertOrThrow("reporting_tag_options", null, values)
                ManufacturingContract.ReportingTagOptions.appendPath(values!!.getAsString("_id"))
            }
            REPORTINGTAGS -> {
                db.insertOrThrow("reporting_tags", null, values)
                ManufacturingContract.ReportingTags.appendPath(values!!.getAsString("_id"))
            }
            CONTACT_ADDRESS -> {
                // The path contact_address_list writes the table contact_address.
                db.insertOrThrow("contact_address", null, values)
                ManufacturingContract.ContactAddressList.appendPath(values!!.getAsString("_id"))
            }
            ASSOCIATED_BILLS, ASSOCIATED_BILLS_ID -> {
                // The path associated_bills writes the table customer_associated_bill, which is
                // singular and carries a customer_ prefix.
                db.insertOrThrow("customer_associated_bill", null, values)
                ManufacturingContract.AssociatedBills.appendPath(values!!.getAsString("_id"))
            }
            TAX_TREATMENT, TAX_TREATMENT_ID -> {
                db.insertOrThrow("tax_treatment", null, values)
                ManufacturingContract.TaxTreatment2.appendPath(values!!.getAsString("_id"))
            }
            GCC_EMIRATES, GCC_EMIRATES_ID -> {
                // The path path_gcc_emirates writes the table gcc_emirates; the path_ prefix
                // exists only in the URI.
                db.insertOrThrow("gcc_emirates", null, values)
                ManufacturingContract.GccEmirates.appendPath(values!!.getAsString("_id"))
            }
            COUNTRIES, COUNTRIES_ID -> {
                // The table name countrues is spelled the same way in insert, query and
                // buildQuery. Changing it in one place without the others would send reads and
                // writes to different tables.
                db.insertOrThrow("countrues", null, values)
                ManufacturingContract.Countries.appendPath(values!!.getAsString("_id"))
            }
            MULTI_BRANCH_GSTN, MULTI_BRANCH_GSTN_ID -> {
                // From here on, some branches build the URI with Uri.withAppendedPath on the
                // contract's contentUri instead of calling appendPath. withAppendedPath adds the
                // _id text as an already-encoded path segment. Example: _id 12 adds the segment
                // 12.
                db.insertOrThrow("multi_branch_gstn", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.MultiBranchGstn.contentUri, asString)
            }
            MULTI_BRANCH_TAX_SETTINGS, MULTI_BRANCH_TAX_SETTINGS_ID -> {
                // The path multi_branch_tax_settings writes the table multi_branch_tax_setting,
                // which is singular.
                db.insertOrThrow("multi_branch_tax_setting", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.MultiBranchTaxSettings.contentUri, asString)
            }
            BILLED_AND_UNBILLED_TASKS, BILLED_AND_UNBILLED_TASKS_ID -> {
                // The path billed_and_unbilled_tasks writes the table billed_unbilled_tasks.
                db.insertOrThrow("billed_unbilled_tasks", null, values)
                ManufacturingContract.BilledAndUnbilledTasks.appendPath(values!!.getAsString("_id"))
            }
            VENDOR_CREDITS -> {
                // The path vendorcredits writes the table vendor_credits.
                db.insertOrThrow("vendor_credits", null, values)
                ManufacturingContract.VendorCredits.appendPath(values!!.getAsString("_id"))
            }
            VENDOR_CREDITS_SEARCH -> {
                db.insertOrThrow("vendor_credits_search", null, values)
                ManufacturingContract.VendorCreditsSearch.appendPath(values!!.getAsString("_id"))
            }
            CUSTOMER_ASSOCIATED_EXPENSE, CUSTOMER_ASSOCIATED_EXPENSE_ID -> {
                db.insertOrThrow("customer_associated_expense", null, values)
                ManufacturingContract.CustomerAssociatedExpense.appendPath(values!!.getAsString("_id"))
            }
            EWAYBILLS -> {
                // The path e_way_bills writes a table with the same name. The status filter table
                // below has a separate code and path.
                db.insertOrThrow("e_way_bills", null, values)
                ManufacturingContract.EWayBills.appendPath(values!!.getAsString("_id"))
            }
            EWAYBILLS_FILTER -> {
                db.insertOrThrow("e_way_bills_status_filter", null, values)
                ManufacturingContract.EWayBillsStatusFilter.appendPath(values!!.getAsString("_id"))
            }
            TDS_TAXES -> {
                // The path tds_tax writes the table tds_taxes, and the tcs branch below follows
                // the same singular-path, plural-table pattern.
                db.insertOrThrow("tds_taxes", null, values)
                ManufacturingContract.TdsTax.appendPath(values!!.getAsString("_id"))
            }
            TCS_TAXES -> {
                db.insertOrThrow("tcs_taxes", null, values)
                ManufacturingContract.TcsTax.appendPath(values!!.getAsString("_id"))
            }
            BRANCH_ADDRESS -> {
                db.insertOrThrow("branch_address", null, values)
                ManufacturingContract.BranchAddress.appendPath(values!!.getAsString("_id"))
            }
            CUSTOMERS -> {
                // The path is path_customers, but the table is customers; the path_ prefix belongs
                // to the URI only.
                db.insertOrThrow("customers", null, values)
                ManufacturingContract.Customers.appendPath(values!!.getAsString("_id"))
            }
            CUSTOMER_SEARCH -> {
                // The path path_customers_search writes customers_search, and the returned URI
                // comes from the CustomersSearch contract entry.
                db.insertOrThrow("customers_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CustomersSearch.contentUri, asString)
            }
            STATUS -> {
                // The path path_status writes the table status.
                db.insertOrThrow("status", null, values)
                ManufacturingContract.Status.appendPath(values!!.getAsString("_id"))
            }
            ADJUSTMENT_REASON -> {
                // The path path_adjustment_reason writes the table adjustment_reasons, which is
                // plural.
                db.insertOrThrow("adjustment_reasons", null, values)
                ManufacturingContract.AdjustmentReason.appendPath(values!!.getAsString("_id"))
            }
            VENDORS -> {
                db.insertOrThrow("vendors", null, values)
                ManufacturingContract.Vendors.appendPath(values!!.getAsString("_id"))
            }
            VENDORS_SEARCH -> {
                db.insertOrThrow("vendors_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CustomersSearch.contentUri, asString)
            }
            ESTIMATES -> {
                // The path path_estimates writes the singular table estimate, and its search twin
                // is estimate_search.
                db.insertOrThrow("estimate", null, values)
                ManufacturingContract.Estimates.appendPath(values!!.getAsString("_id"))
            }
            ESTIMATES_SEARCH -> {
                db.insertOrThrow("estimate_search", null, values)
                ManufacturingContract.EstimatesSearch.appendPath(values!!.getAsString("_id"))
            }
            SALES_ACCOUNT -> {
                // The path path_sales_account writes the table sales_accounts, which is plural.
                db.insertOrThrow("sales_accounts", null, values)
                ManufacturingContract.SalesAccount.appendPath(values!!.getAsString("_id"))
            }
            ACCOUNTS -> {
                db.insertOrThrow("accounts", null, values)
                ManufacturingContract.Accounts.appendPath(values!!.getAsString("_id"))
            }
            PURCHASE_ACCOUNT -> {
                db.insertOrThrow("purchase_accounts", null, values)
                ManufacturingContract.PurchaseAccount.appendPath(values!!.getAsString("_id"))
            }
            RETAINER_INVOICES -> {
                // The path path_retainer_invoice writes retainer_invoice, and its search table is
                // written by the next branch.
                db.insertOrThrow("retainer_invoice", null, values)
                ManufacturingContract.RetainerInvoice.appendPath(values!!.getAsString("_id"))
            }
            RETAINER_INVOICES_SEARCH -> {
                db.insertOrThrow("retainer_invoice_search", null, values)
                ManufacturingContract.RetainerInvoiceSearch.appendPath(values!!.getAsString("_id"))
            }
            DELIVERY_CHALLAN -> {
                // Delivery challans use separate list and search tables here, even though getType
                // reports one type for both.
                db.insertOrThrow("delivery_challan", null, values)
                ManufacturingContract.DeliveryChallan.appendPath(values!!.getAsString("_id"))
            }
            DELIVERY_CHALLAN_SEARCH -> {
                db.insertOrThrow("delivery_challan_search", null, values)
                ManufacturingContract.DeliveryChallanSearch.appendPath(values!!.getAsString("_id"))
            }
            RECURRING_INVOICE -> {
                // The path path_recurring_invoice writes recurring_invoice. Its tax exception rows
                // live in recurring_invoice_tax_exception, which has a separate code.
                db.insertOrThrow("recurring_invoice", null, values)
                ManufacturingContract.RecurringInvoice.appendPath(values!!.getAsString("_id"))
            }
            RECURRING_INVOICE_SEARCH -> {
                db.insertOrThrow("recurring_invoice_search", null, values)
                ManufacturingContract.RecurringInvoiceSearch.appendPath(values!!.getAsString("_id"))
            }
            ITEMS -> {
                // The path path_items writes the table new_item, and its search twin is
                // new_item_search.
                db.insertOrThrow("new_item", null, values)
                ManufacturingContract.Items.appendPath(values!!.getAsString("_id"))
            }
            ITEMS_SEARCH -> {
                db.insertOrThrow("new_item_search", null, values)
                ManufacturingContract.ItemsSearch.appendPath(values!!.getAsString("_id"))
            }
            PROJECT -> {
                db.insertOrThrow("project", null, values)
                ManufacturingContract.Project2.appendPath(values!!.getAsString("_id"))
            }
            PROJECT_SEARCH -> {
                db.insertOrThrow("project_search", null, values)
                ManufacturingContract.ProjectSearch.appendPath(values!!.getAsString("_id"))
            }
            INVOICES -> {
                // The path path_invoice writes the singular table invoice.
                db.insertOrThrow("invoice", null, values)
                ManufacturingContract.Invoice.appendPath(values!!.getAsString("_id"))
            }
            INVOICE_SEARCH -> {
                db.insertOrThrow("invoice_search", null, values)
                ManufacturingContract.InvoiceSearch.appendPath(values!!.getAsString("_id"))
            }
            CREDIT_NOTES -> {
                db.insertOrThrow("credit_note", null, values)
                ManufacturingContract.CreditNote.appendPath(values!!.getAsString("_id"))
            }
            CREDIT_NOTE_SEARCH -> {
                db.insertOrThrow("credit_note_search", null, values)
                ManufacturingContract.CreditNoteSearch.appendPath(values!!.getAsString("_id"))
            }
            PAYMENTS_RECEIVED -> {
                // The path path_payment_received writes payment_received, while payments made
                // below use the plural payments_made.
                db.insertOrThrow("payment_received", null, values)
                ManufacturingContract.PaymentReceived.appendPath(values!!.getAsString("_id"))
            }
            PAYMENTS_RECEIVED_SEARCH -> {
                db.insertOrThrow("payment_received_search", null, values)
                ManufacturingContract.PaymentReceivedSearch.appendPath(values!!.getAsString("_id"))
            }
            PAYMENTS_MADE -> {
                db.insertOrThrow("payments_made", null, values)
                ManufacturingContract.PaymentsMade.appendPath(values!!.getAsString("_id"))
            }
            PAYMENTS_MADE_SEARCH -> {
                db.insertOrThrow("payments_made_search", null, values)
                ManufacturingContract.PaymentsMadeSearch.appendPath(values!!.getAsString("_id"))
            }
            PAYMENT_LINKS -> {
                // The path path_payment_links writes payment_links, and its search table is
                // written by the next branch.
                db.insertOrThrow("payment_links", null, values)
                ManufacturingContract.PaymentLinks2.appendPath(values!!.getAsString("_id"))
            }
            PAYMENT_LINKS_SEARCH -> {
                db.insertOrThrow("payment_links_search", null, values)
                ManufacturingContract.PaymentLinksSearch.appendPath(values!!.getAsString("_id"))
            }
            ITEM_BRAND -> {
                // The path path_brand writes the table item_brand.
                db.insertOrThrow("item_brand", null, values)
                ManufacturingContract.Brand2.appendPath(values!!.getAsString("_id"))
            }
            ITEM_MANUFACTURER -> {
                // The path path_manufacturer writes the table item_manufacturer.
                db.insertOrThrow("item_manufacturer", null, values)
                ManufacturingContract.Manufacturer2.appendPath(values!!.getAsString("_id"))
            }
            WAREHOUSE -> {
                db.insertOrThrow("warehouse", null, values)
                ManufacturingContract.Warehouse2.appendPath(values!!.getAsString("_id"))
            }
            PURCHASE_ORDERS -> {
                // The path path_purchase_order writes the singular table purchase_order, and its
                // URI is built with withAppendedPath.
                db.insertOrThrow("purchase_order", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PurchaseOrder.contentUri, asString)
            }
            PURCHASE_ORDERS_SEARCH -> {
                db.insertOrThrow("purchase_order_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PurchaseOrderSearch.contentUri, asString)
            }
            BILLS -> {
                // The path path_bills writes bills, and the search rows go to bills_search through
                // the next branch.
                db.insertOrThrow("bills", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Bills.contentUri, asString)
            }
            BILLS_SEARCH -> {
                db.insertOrThrow("bills_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.BillsSearch.contentUri, asString)
            }
            UNITS -> {
                // The path path_units writes the table units. It is unrelated to configure_units
                // and units_conversions, which have their own codes.
                db.insertOrThrow("units", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Units2.contentUri, asString)
            }
            INVENTORY_ACCOUNT -> {
                // The path path_inventory_account writes the table inventory_accounts, which is
                // plural.
                db.insertOrThrow("inventory_accounts", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.InventoryAccount.contentUri, asString)
            }
            SALES_ORDERS -> {
                // The path path_sales_order writes the singular table sales_order.
                db.insertOrThrow("sales_order", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.SalesOrder.contentUri, asString)
            }
            SALES_ORDERS_SEARCH -> {
                db.insertOrThrow("sales_order_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.SalesOrderSearch.contentUri, asString)
            }
            TIME_SHEETS -> {
                // The path path_time_sheet writes the table time_sheet.
                db.insertOrThrow("time_sheet", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TimeSheet.contentUri, asString)
            }
            TIME_SHEETS_SEARCH -> {
                db.insertOrThrow("time_sheet_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TimeSheetSearch.contentUri, asString)
            }
            ZFS_PROJECTS -> {
                db.insertOrThrow("project_task_name", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TimeSheetSearch.contentUri, asString)
            }
            MANUAL_JOURNALS -> {
                // The path path_manual_journal writes manual_journal, and the search rows go to
                // manual_journal_search.
                db.insertOrThrow("manual_journal", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ManualJournal.contentUri, asString)
            }
            MANUAL_JOURNALS_SEARCH -> {
                db.insertOrThrow("manual_journal_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ManualJournalSearch.contentUri, asString)
            }
            TIMEZONES -> {
                // The path timezone writes the table timezones, which is plural.
                db.insertOrThrow("timezones", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Timezone.contentUri, asString)
            }
            ENTITY_FIELDS -> {
                // The path entity_fields writes a table with the same name.
                db.insertOrThrow("entity_fields", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.EntityFields2.contentUri, asString)
            }
            DELIVERY_ADDRESS -> {
                // The path delivery_address writes a table with the same name.
                db.insertOrThrow("delivery_address", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.DeliveryAddress.contentUri, asString)
            }
            GST_REASON -> {
                db.insertOrThrow("gst_reason", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.GstReason.contentUri, asString)
            }
            CUSTOMER_PROJECT -> {
                db.insertOrThrow("customer_project", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CustomerProject.contentUri, asString)
            }
            CHALLAN_TYPE -> {
                db.insertOrThrow("challan_types", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ChallanTypes.contentUri, asString)
            }
            RECURRENCE_FREQUENCY -> {
                // URIs reach this branch only through the path spelled recurence_frequency in
                // onCreate, while the table is spelled recurrence_frequency.
                db.insertOrThrow("recurrence_frequency", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.RecurrenceFrequency.contentUri, asString)
            }
            REFERENCE_INVOICE_TYPE -> {
                db.insertOrThrow("reference_invoice_type", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ReferenceInvoiceType2.contentUri, asString)
            }
            PROJECT_VIEW_TYPE -> {
                db.insertOrThrow("project_view_type", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ProjectViewType.contentUri, asString)
            }
            PROJECT_ITEM_NAME -> {
                db.insertOrThrow("project_item_name", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ProjectItemName.contentUri, asString)
            }
            PROJECT_ITEM_DESCRIPTION -> {
                db.insertOrThrow("project_item_description", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ProjectItemDescription.contentUri, asString)
            }
            BUSINESS_TYPE_LIST, BUSINESS_TYPE -> {
                // Both business-type codes insert here, and the id segment of business_types/<id>
                // plays no part in the write.
                db.insertOrThrow("business_types", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.BusinessTypes.contentUri, asString)
            }
            INDUSTRY -> {
                // The path industries writes the table industries under the code INDUSTRY.
                db.insertOrThrow("industries", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Industries.contentUri, asString)
            }
            GCC_VAT_IMPLEMENTATION_DATES -> {
                // The path gcc_vat_implementation_date writes the table
                // gcc_vat_implementation_dates, which is plural.
                db.insertOrThrow("gcc_vat_implementation_dates", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.GccVatImplementationDate.contentUri, asString)
            }
            PAYMENT_MODE -> {
                // The path path_payment_mode writes payment_mode. Its code PAYMENT_MODE is
                // declared apart from its neighbours in the companion.
                db.insertOrThrow("payment_mode", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PaymentMode2.contentUri, asString)
            }
            TAX_ACCOUNTS -> {
                // The path path_tax_account writes the table tax_accounts.
                db.insertOrThrow("tax_accounts", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TaxAccount.contentUri, asString)
            }
            DEPOSIT_ACCOUNTS -> {
                // The path path_deposit_account writes the table deposit_accounts.
                db.insertOrThrow("deposit_accounts", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.DepositAccount.contentUri, asString)
            }
            ENTITY_SORT -> {
                db.insertOrThrow("entity_sort", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.EntitySort.contentUri, asString)
            }
            EXPENSE_ACCOUNTS -> {
                // The path path_expense_account writes the table expense_accounts.
                db.insertOrThrow("expense_accounts", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ExpenseAccount2.contentUri, asString)
            }
            BUYER_ID_LABELS -> {
                db.insertOrThrow("buyer_id_labels", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.BuyerIdLabels.contentUri, asString)
            }
            TRANSACTION_TYPE -> {
                db.insertOrThrow("transaction_type", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TransactionType2.contentUri, asString)
            }
            MULTI_SERIES -> {
                db.insertOrThrow("multi_series", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.MultiSeries.contentUri, asString)
            }
            DASHBOARD_SO_STATUS -> {
                db.insertOrThrow("dashboard_so_status", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.DashboardSoStatus.contentUri, asString)
            }
            DASHBOARD_PACKAGE_DETAILS -> {
                db.insertOrThrow("dashboard_package_details", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.DashboardPackageDetails.contentUri, asString)
            }
            DASHBOARD_PO_STATUS -> {
                db.insertOrThrow("dashboard_po_status", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.DashboardPoStatus.contentUri, asString)
            }
            DASHBOARD_PRODUCT_DETAILS -> {
                db.insertOrThrow("dashboard_product_details", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.DashboardProductDetails.contentUri, asString)
            }
            ITEM_GROUPS -> {
                // The path path_item_groups writes the table item_groups.
                db.insertOrThrow("item_groups", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ItemGroups.contentUri, asString)
            }
            COMPOSITE_ITEMS -> {
                db.insertOrThrow("composite_items", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CompositeItems.contentUri, asString)
            }
            COMPOSITE_ITEMS_SEARCH -> {
                db.insertOrThrow("composite_items_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CompositeItemsSearch.contentUri, asString)
            }
            INVENTORY_ADJUSTMENTS -> {
                // The path path_inventory_adjustments writes inventory_adjustments, and its search
                // table is written by the next branch.
                db.insertOrThrow("inventory_adjustments", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.InventoryAdjustments.contentUri, asString)
            }
            INVENTORY_ADJUSTMENTS_SEARCH -> {
                db.insertOrThrow("inventory_adjustments_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.InventoryAdjustmentsSearch.contentUri, asString)
            }
            TRANSFER_ORDERS -> {
                db.insertOrThrow("transfer_orders", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TransferOrders.contentUri, asString)
            }
            TRANSFER_ORDERS_SEARCH -> {
                db.insertOrThrow("transfer_orders_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TransferOrdersSearch.contentUri, asString)
            }
            PACKAGES -> {
                // The path path_packages writes packages. The package detail rows go to
                // package_details through PACKAGES_DETAIL.
                db.insertOrThrow("packages", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Packages.contentUri, asString)
            }
            PACKAGES_SEARCH -> {
                db.insertOrThrow("packages_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PackagesSearch.contentUri, asString)
            }
            TRACKING_CARRIERS -> {
                db.insertOrThrow("tracking_carriers", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TrackingCarriers.contentUri, asString)
            }
            PACKAGES_DETAIL -> {
                // The path path_packages_detail writes the table package_details.
                db.insertOrThrow("package_details", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PackagesDetail.contentUri, asString)
            }
            PICKLIST -> {
                db.insertOrThrow("picklist", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Picklist.contentUri, asString)
            }
            PICKLIST_SEARCH -> {
                db.insertOrThrow("picklist_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PicklistSearch.contentUri, asString)
            }
            SALES_RETURNS -> {
                db.insertOrThrow("sales_returns", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.SalesReturns.contentUri, asString)
            }
            SALES_RETURNS_SEARCH -> {
                db.insertOrThrow("sales_returns_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.SalesReturnsSearch.contentUri, asString)
            }
            DATE_FORMAT_FIELD_SEPARATOR -> {
                // The path path_df_field_separator writes the table date_format_field_separator.
                db.insertOrThrow("date_format_field_separator", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.DfFieldSeparator.contentUri, asString)
            }
            DATE_FORMAT -> {
                // The path path_date_format writes the table date_formats, which is plural.
                db.insertOrThrow("date_formats", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.DateFormat2.contentUri, asString)
            }
            REFUND_MODE -> {
                // The path path_refund_mode writes the table refund_modes.
                db.insertOrThrow("refund_modes", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.RefundMode.contentUri, asString)
            }
            REFUND_ACCOUNTS -> {
                db.insertOrThrow("refund_accounts", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.RefundAccounts.contentUri, asString)
            }
            CUSTOMER_ASSOCIATED_LIST -> {
                // The path path_customer_associated_list writes the table
                // customer_associated_transaction_list.
                db.insertOrThrow("customer_associated_transaction_list", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CustomerAssociatedList.contentUri, asString)
            }
            TAX_REGIME -> {
                db.insertOrThrow("tax_regime", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TaxRegime.contentUri, asString)
            }
            CFDI_REFERENCE_TYPE -> {
                // This branch and several after it call insert rather than insertOrThrow. On a
                // constraint failure, insert logs the error and returns -1 instead of throwing, so
                // this method still returns a URI and an enclosing applyBatch carries on and
                // commits. The path path_cfdi_reference_type writes the table
                // cfdi_requirement_and_usage.
                db.insert("cfdi_requirement_and_usage", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CfdiReferenceType.contentUri, asString)
            }
            CONTACT_BUSINESS_TYPE -> {
                // This branch also uses insert, so a rejected contact_business_type row does not
                // raise an exception.
                db.insert("contact_business_type", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ContactBusinessType2.contentUri, asString)
            }
            TAX_FACTOR -> {
                db.insert("tax_factor", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TaxFactor.contentUri, asString)
            }
            PAYMENT_METHODS -> {
                // The path path_payment_methods writes payment_methods with insert, so a failed
                // row is reported only by the discarded return value.
                db.insert("payment_methods", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PaymentMethods2.contentUri, asString)
            }
            PAYMENT_FORM -> {
                // This branch returns to insertOrThrow, so a duplicate payment_forms row throws.
                // The path is path_payment_form, and the table name is plural.
                db.insertOrThrow("payment_forms", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PaymentForm2.contentUri, asString)
            }
            TAX_SPECIFIC_TYPES -> {
                // The path path_tax_specific_types writes a table with the same name, using
                // insert.
                db.insert("tax_specific_types", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TaxSpecificTypes.contentUri, asString)
            }
            OFFSET_ACCOUNTS -> {
                // The path path_offset_accounts writes offset_accounts with insertOrThrow.
                db.insertOrThrow("offset_accounts", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.OffsetAccounts.contentUri, asString)
            }
            SALES_RECEIPT -> {
                // Sales receipts and their search table, in the next branch, both use insert,
                // unlike the other list and search pairs above.
                db.insert("sales_receipt", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.SalesReceipt.contentUri, asString)
            }
            SALES_RECEIPT_SEARCH -> {
                db.insert("sales_receipt_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.SalesReceiptSearch.contentUri, asString)
            }
            SALES_TAX_RULE -> {
                // The sales and purchase tax rule tables are both written with insert.
                db.insert("sales_tax_rule", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.SalesTaxRule.contentUri, asString)
            }
            PURCHASE_TAX_RULE -> {
                db.insert("purchase_tax_rule", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PurchaseTaxRule.contentUri, asString)
            }
            VENDOR_ASSOCIATED_LIST -> {
                // The path path_vendor_associated_list writes the table
                // vendor_associated_transactions.
                db.insert("vendor_associated_transactions", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.VendorAssociatedList.contentUri, asString)
            }
            COMMENTS_AND_HISTORY -> {
                // The path path_comments_and_history writes comments_and_history with insert.
                db.insert("comments_and_history", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CommentsAndHistory.contentUri, asString)
            }
            ITEM_TRANSACTIONS -> {
                // The path path_item_transactions writes the table items_associated_list.
                db.insert("items_associated_list", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ItemTransactions.contentUri, asString)
            }
            TRACK_VAT_ACCOUNTS -> {
                // The path path_track_vat_accounts writes vat_tracking_accounts. The input and
                // output tax account tables further down have codes of their own.
                db.insertOrThrow("vat_tracking_accounts", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TrackVatAccounts.contentUri, asString)
            }
            SUBSCRIPTION -> {
                // The path path_subscriptions writes the singular table subscription.
                db.insertOrThrow("subscription", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Subscriptions.contentUri, asString)
            }
            SUBSCRIPTION_SEARCH -> {
                db.insertOrThrow("subscription_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.SubscriptionsSearch.contentUri, asString)
            }
            PRODUCTS -> {
                // The path path_products writes the singular table product.
                db.insertOrThrow("product", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Products.contentUri, asString)
            }
            PURCHASE_RECEIVES -> {
                // Purchase receives and their search table use insert, so a failed row does not
                // abort a batch.
                db.insert("purchase_receives", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PurchaseReceives.contentUri, asString)
            }
            PURCHASE_RECEIVES_SEARCH -> {
                db.insert("purchase_receives_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PurchaseReceivesSearch.contentUri, asString)
            }
            CUSTOM_BUTTONS -> {
                // The path custom_buttons writes a table with the same name.
                db.insert("custom_buttons", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CustomButtons.contentUri, asString)
            }
            CB_FUNCTION_DETAILS -> {
                // The path cb_function_details writes the table custom_buttons_function_params.
                db.insert("custom_buttons_function_params", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CustomButtonFunctionDetails.contentUri, asString)
            }
            USER_ROLES -> {
                // The path path_user_roles writes the table user_roles.
                db.insert("user_roles", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.UserRoles.contentUri, asString)
            }
            CBF3_INV_COUNTING -> {
                // The path path_inventory_counting writes inventory_counting. Each inventory-count
                // branch that follows writes its own table, and nothing in this method links rows
                // between those tables.
                db.insert("inventory_counting", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.InventoryCounting.contentUri, asString)
            }
            CBF3_INV_COUNT_ITEMS -> {
                db.insert("inventory_count_items", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.InventoryCountItems.contentUri, asString)
            }
            CBF3_INV_COUNT_BATCHES -> {
                db.insert("inventory_count_batches", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.InventoryCountBatches.contentUri, asString)
            }
            CBF3_CATEGORY -> {
                // CBF3_CATEGORY, reached through the path path_category, writes item_category,
                // which is separate from the category table used by CATEGORY.
                db.insert("item_category", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Category2.contentUri, asString)
            }
            CBF3_INV_COUNT_ITEM_DETAILS -> {
                // This branch is reached through the path spelled
                // patch_inventory_count_items_details, with patch rather than path.
                db.insert("inventory_count_items_details", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.InventoryCountItemsDetails.contentUri, asString)
            }
            CBF3_INV_COUNT_DETAIL_BATCHES -> {
                db.insert("inventory_count_details_batches", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.InventoryCountDetailsBatches.contentUri, asString)
            }
            SHIPMENTS -> {
                // The path path_shipment writes shipment, and the search rows go to
                // shipment_search.
                db.insertOrThrow("shipment", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Shipment.contentUri, asString)
            }
            SHIPMENTS_SEARCH -> {
                db.insertOrThrow("shipment_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ShipmentSearch.contentUri, asString)
            }
            UNITS_CONVERSIONS -> {
                // The path path_units_conversions writes units_conversions with insertOrThrow.
                db.insertOrThrow("units_conversions", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.UnitsConversions.contentUri, asString)
            }
            ANNOUNCEMENTS -> {
                // The path path_announcements writes announcements with insert.
                db.insert("announcements", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Announcements2.contentUri, asString)
            }
            SEARCHV2_REPORT_PERMISSIONS -> {
                // The path report_permissions writes a table with the same name using
                // insertOrThrow, while date_templates in the next branch uses insert.
                db.insertOrThrow("report_permissions", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ReportPermissions.contentUri, asString)
            }
            SEARCHV2_DATE_TEMPLATES -> {
                db.insert("date_templates", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.DateTemplates.contentUri, asString)
            }
            WHATSAPP_MODULE_PERMISSION -> {
                db.insert("whatsapp_permission", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.WhatsappModulePermission.contentUri, asString)
            }
            ASSOCIATED_TDS_TAXES_AUTOCOMPLETE -> {
                // The path associated_tds_tax_autocomplete writes the table
                // tds_group_autocomplete_details.
                db.insertOrThrow("tds_group_autocomplete_details", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.AssociatedTdsTaxAutocomplete.contentUri, asString)
            }
            TDS_TAXES_AUTOCOMPLETE -> {
                // The path tds_taxes_autocomplete writes the table tds_tax_autocomplete_details.
                db.insertOrThrow("tds_tax_autocomplete_details", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TdsTaxesAutocomplete.contentUri, asString)
            }
            CUSTOM_MODULES -> {
                // The path path_custom_modules writes the table custom_modules.
                db.insertOrThrow("custom_modules", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CustomModules.contentUri, asString)
            }
            CUSTOM_MODULE_RECORD -> {
                // The path path_custom_module_record_list writes custom_module_record_list, and
                // its search table is written by the next branch.
                db.insertOrThrow("custom_module_record_list", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CustomModuleRecordList.contentUri, asString)
            }
            CUSTOM_MODULE_RECORD_SEARCH -> {
                db.insertOrThrow("custom_module_record_list_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CustomModuleRecordListSearch.contentUri, asString)
            }
            TABLE_CUSTOM_FIELDS_LINE_ITEMS -> {
                // The path table_custom_field_line_items writes a table with the same name. The
                // temp_ variant in the next branch is a separate table.
                db.insertOrThrow("table_custom_field_line_items", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TableCustomFieldLineItems.contentUri, asString)
            }
            TEMP_TABLE_CUSTOM_FIELDS_LINE_ITEMS -> {
                db.insertOrThrow("temp_table_custom_field_line_items", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TempTableCustomFieldLineItems.contentUri, asString)
            }
            PUTAWAYS -> {
                // The path path_putaways writes putaways, and path_moveorders below writes
                // moveorders.
                db.insertOrThrow("putaways", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Putaways.contentUri, asString)
            }
            MOVEORDERS -> {
                db.insertOrThrow("moveorders", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.MoveOrders.contentUri, asString)
            }
            ITEM_CLASSIFICATION_CODES -> {
                // The path item_classification_codes writes a table with the same name using
                // insert. Code values go to item_classification_code_values through a separate
                // code.
                db.insert("item_classification_codes", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ItemClassificationCodes.contentUri, asString)
            }
            PACKAGE_NAMES_CODES -> {
                // The path package_names_codes writes the table package_unit_codes.
                db.insert("package_unit_codes", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PackageNamesCodes.contentUri, asString)
            }
            TAX_OVERRIDE -> {
                // The path path_tax_override writes the table tax_override_details.
                db.insert("tax_override_details", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TaxOverride.contentUri, asString)
            }
            COUNT_STORAGE_DETAILS -> {
                // The path path_count_storage_details writes count_storage_details with
                // insertOrThrow.
                db.insertOrThrow("count_storage_details", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CountStorageDetails.contentUri, asString)
            }
            TEMP_INVENTORY_COUNT_ITEMS -> {
                // The temp inventory count tables have their own paths and are written with
                // insert.
                db.insert("temp_inventory_count_items", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TempInventoryCountItems.contentUri, asString)
            }
            TEMP_INVENTORY_COUNT_BATCHES -> {
                db.insert("temp_inventory_count_batches", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TempInventoryCountBatches.contentUri, asString)
            }
            PMS_ASSOCIATED_BILLS -> {
                // The path pms_associated_bills writes the singular table pms_associated_bill.
                db.insertOrThrow("pms_associated_bill", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PmsAssociatedBills.contentUri, asString)
            }
            REVENUE_RECOGNITION_RULES -> {
                // The path path_revenue_recognition_rules writes a table with the same name using
                // insert.
                db.insert("revenue_recognition_rules", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.RevenueRecognitionRules.contentUri, asString)
            }
            INVENTORY_COUNT_ITEM_WITH_BIN -> {
                // The path path_inventory_count_item_with_bin writes the table
                // inventory_count_item_with_bins.
                db.insert("inventory_count_item_with_bins", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.InventoryCountItemWithBin.contentUri, asString)
            }
            INVENTORY_COUNT_ITEM_WITH_BIN_BATCHES -> {
                db.insert("inventory_count_item_with_bins_batches", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.InventoryCountItemWithBinBatches.contentUri, asString)
            }
            TRACK_VAT_INPUT_TAX_ACCOUNTS -> {
                // The paths path_track_vat_input_tax_accounts and
                // path_track_vat_output_tax_accounts write the vat_tracking_ input and output
                // tables.
                db.insertOrThrow("vat_tracking_input_tax_accounts", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TrackVatInputTaxAccounts.contentUri, asString)
            }
            TRACK_VAT_OUTPUT_TAX_ACCOUNTS -> {
                db.insertOrThrow("vat_tracking_output_tax_accounts", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.TrackVatOutputTaxAccounts.contentUri, asString)
            }
            PICKLIST_ITEMS -> {
                // The path path_picklist_items writes picklist_items, and batches go to
                // picklist_batches in the next branch.
                db.insert("picklist_items", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PicklistItems.contentUri, asString)
            }
            PICKLIST_BATCHES -> {
                db.insert("picklist_batches", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PicklistBatches.contentUri, asString)
            }
            ASSEMBLY -> {
                // The path path_assembly writes assembly, and its search table is written by the
                // next branch.
                db.insertOrThrow("assembly", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Assembly.contentUri, asString)
            }
            ASSEMBLY_SEARCH -> {
                db.insertOrThrow("assembly_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.AssemblySearch.contentUri, asString)
            }
            SITES -> {
                // The path path_sites writes the table sites with insert.
                db.insert("sites", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.Sites.contentUri, asString)
            }
            REVERSE_CHARGE_MECHANISM -> {
                // The path path_reverse_charge_mechanism writes the table
                // reverse_charge_configuration.
                db.insert("reverse_charge_configuration", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ReverseChargeMechanism.contentUri, asString)
            }
            INDIRECT_TDS_LIST -> {
                // The path path_indirect_tds_list writes a table with the same name using insert.
                db.insert("indirect_tds_list", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.IndirectTdsList.contentUri, asString)
            }
            INTERMEDIATE_ACCOUNTS -> {
                // The path path_intermediate_account writes the table intermediate_accounts, which
                // is plural.
                db.insertOrThrow("intermediate_accounts", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.IntermediateAccount.contentUri, asString)
            }
            RECURRING_INVOICE_TAX_EXCEPTIONS -> {
                // The tax exception tables for recurring invoices, customers, items and invoices
                // each have their own code and table.
                db.insertOrThrow("recurring_invoice_tax_exception", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.RecurringInvoiceTaxException.contentUri, asString)
            }
            CUSTOMERS_TAX_EXCEPTIONS -> {
                db.insertOrThrow("customers_tax_exception", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.CustomersTaxException.contentUri, asString)
            }
            ITEMS_TAX_EXCEPTIONS -> {
                // The path path_items_tax_exception writes item_tax_exception, where item is
                // singular.
                db.insertOrThrow("item_tax_exception", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ItemsTaxException.contentUri, asString)
            }
            INVOICE_TAX_EXCEPTIONS -> {
                db.insertOrThrow("invoice_tax_exception", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.InvoiceTaxException.contentUri, asString)
            }
            PURCHASE_REQUESTS_LIST -> {
                // The purchase request paths carry no path_ prefix, and each writes a table of the
                // same name using insert.
                db.insert("purchase_requests_list", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PurchaseRequestsList.contentUri, asString)
            }
            PURCHASE_REQUESTS_LIST_SEARCH -> {
                db.insert("purchase_requests_list_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PurchaseRequestsListSearch.contentUri, asString)
            }
            PURCHASE_REQUESTS_APPROVAL -> {
                db.insert("purchase_requests_approval", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PurchaseRequestsApproval.contentUri, asString)
            }
            PURCHASE_REQUESTS_APPROVAL_SEARCH -> {
                db.insert("purchase_requests_approval_search", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.PurchaseRequestsApprovalSearch.contentUri, asString)
            }
            UPLOADED_BILLS -> {
                // The path path_uploaded_bills writes the table uploaded_bills with insertOrThrow.
                db.insertOrThrow("uploaded_bills", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.UploadedBills.contentUri, asString)
            }
            SUPPORTED_TAX_REGISTRATION -> {
                db.insertOrThrow("supported_tax_registration", null, values)
                // Returns the contract's list URI with no row segment, so this branch never reads
                // _id from values.
                ManufacturingContract.SupportedTaxRegistration.contentUri
            }
            RECEIPT_INBOX -> {
                // The path path_receipt_inbox writes the table receipt_inbox.
                db.insertOrThrow("receipt_inbox", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ReceiptInbox.contentUri, asString)
            }
            ITEM_CLASSIFICATION_CODE_VALUES -> {
                // The path item_classification_code_values writes a table with the same name using
                // insert.
                db.insert("item_classification_code_values", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.ItemClassificationCodeValues.contentUri, asString)
            }
            ENTITY_LIST_COLUMNS -> {
                // The entity list column tables, default and customized, are written with insert.
                db.insert("entity_list_columns", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.EntityListColumns.contentUri, asString)
            }
            ENTITY_LIST_CUSTOMIZED_COLUMNS -> {
                db.insert("entity_list_customized_columns", null, values)
                val asString = values!!.getAsString("_id")
                Uri.withAppendedPath(ManufacturingContract.EntityListCustomizedColumns.contentUri, asString)
            }
            else -> throw UnsupportedOperationException("Unknown uri: $uri")
        }
    }

    /**
     * Builds the URI matcher and the database helper. Every path added here needs a matching
     * branch in getType, insert, query and buildQuery, or calls on that path throw
     * UnsupportedOperationException.
     */
    override fun onCreate(): Boolean {
        val ctx = context
        context!!.packageName
        // NO_MATCH is the code returned for any URI that no addURI call covers. No when block
        // lists that code, so such URIs reach the else branches and throw.
        val matcher = UriMatcher(UriMatcher.NO_MATCH)
        val baseUri = ManufacturingContract.baseUri
        // A URI with any other authority returns NO_MATCH from every pattern below.
        val authority = "com.zoho.erp.manufacturing"
        // Patterns are given without a leading slash. The table each code reaches is decided
        // separately in insert, query and buildQuery, not here.
        matcher.addURI(authority, "organization", ORGANIZATION)
        // The * wildcard matches exactly one path segment of any text, so organization/abc and
        // organization/42 both match while organization/a/b does not. The matched text is read
        // later as pathSegments[1].
        matcher.addURI(authority, "organization/*", ORGANIZATION_ID)
        matcher.addURI(authority, "pagecontext", PAGE_CONTEXT)
        matcher.addURI(authority, "expense", EXPENSE)
        matcher.addURI(authority, "currency", CURRENCY)
        matcher.addURI(authority, "currency/*", CURRENCY_ID)
        matcher.addURI(authority, "tax", TAX)
        matcher.addURI(authority, "paymentgateways", PAYMENT_GATEWAYS)
        matcher.addURI(authority, "paymentterms", PAYMENT_TERMS)
        matcher.addURI(authority, "transaction_settings", TRANSACTION_SETTINGS)
        matcher.addURI(authority, "languages", LANGUAGE)
        matcher.addURI(authority, "inv_custom_fields", INV_CUSTOM_FIELDS)
        matcher.addURI(authority, "category", CATEGORY)
        matcher.addURI(authority, "category/*", CATEGORY_ID)
        matcher.addURI(authority, "expense_search", EXPENSE_SEARCH)
        matcher.addURI(authority, "customer_customfield", CUSTOMERCUSTOMFIELD)
        // Registering the id pattern lets query, update and delete address one account row,
        // although insert has no branch for this code.
        matcher.addURI(authority, "paid_through_account", PAID_THROUGH_ACCOUNT)
        matcher.addURI(authority, "paid_through_account/*", PAID_THROUGH_ACCOUNT_ID)
        matcher.addURI(authority, "sales_person", SALESPERSON)
        matcher.addURI(authority, "sales_person/*", SALESPERSON_ID)
        matcher.addURI(authority, "merchant", MERCHANT)
        matcher.addURI(authority, "delivery_method", DELIVERY_METHOD_LIST)
        matcher.addURI(authority, "tax_authorities", TAXAUTHORITIES)
        matcher.addURI(authority, "supported_tax_registration", SUPPORTED_TAX_REGISTRATION)
        matcher.addURI(authority, "tax_exemption", TAXEXEMPTION)
        matcher.addURI(authority, "tax_exemption/*", TAXEXEMPTION_ID)
        matcher.addURI(authority, "price_books", PRICE_BOOKS)
        matcher.addURI(authority, "price_books/*", PRICE_BOOKS_ID)
        matcher.addURI(authority, "user", USER)
        matcher.addURI(authority, "avatax_tax_code", AVATAXTAXCODE)
        matcher.addURI(authority, "avatax_use_code", AVATAXUSECODE)
        matcher.addURI(authority, "avatax_use_code/*", AVATAXUSECODE_ID)
        matcher.addURI(authority, "bank_transactions", BANK_TRANSACTION)
        matcher.addURI(authority, "bank_transactions/*", BANK_TRANSACTION_ID)
        matcher.addURI(authority, "bank_transactions_filter", BANK_TRANSACTION_FILTER)
        matcher.addURI(authority, "bank_transactions_filter/*", BANK_TRANSACTION_FILTER_ID)
        matcher.addURI(authority, "pushnotifications", PUSHNOTIFICATION)
        matcher.addURI(authority, "mileage_rates", MILEAGERATES)
        matcher.addURI(authority, "mileage_rates/*", MILEAGERATES_ID)
        matcher.addURI(authority, "datatype_custom_fields", DATATYPEDCUSTOMFIELD)
        matcher.addURI(authority, "datatype_custom_fields/*", DATATYPEDCUSTOMFIELD_ID)
        matcher.addURI(authority, "employees", EMPLOYEES)
        matcher.addURI(authority, "employees/*", EMPLOYEE_ID)
        matcher.addURI(authority, "tax_group_details", TAX_GROUP_DETAILS)
        // The path is history, but the table behind it is search_history.
        matcher.addURI(authority, "history", SEARCH_HISTORY)
        matcher.addURI(authority, "inbox", INBOX)
        matcher.addURI(authority, "inbox_search", INBOX_SEARCH)
        matcher.addURI(authority, "path_uploaded_bills", UPLOADED_BILLS)
        matcher.addURI(authority, "all_files", ALL_FILES)
        matcher.addURI(authority, "all_files/*", ALL_FILES_ID)
        matcher.addURI(authority, "all_files_search", ALL_FILES_SEARCH)
        matcher.addURI(authority, "folders", FOLDERS)
        matcher.addURI(authority, "folders_files", FOLDER_FILES)
        matcher.addURI(authority, "journalsprefs", JOURNALS_PREFERENCES)
        matcher.addURI(authority, "journal_accounts", JOURNAL)
        matcher.addURI(authority, "journal_accounts/*", JOURNAL_ID)
        matcher.addURI(authority, "dropdown_custom_field_values", DROPDOWNCUSTOMFIELDVALUE)
        matcher.addURI(authority, "dropdown_custom_field_values/*", DROPDOWNCUSTOMFIELDVALUE_ID)
        matcher.addURI(authority, "states", STATE)
        matcher.addURI(authority, "states/*", STATE_ID)
        matcher.addURI(authority, "user_permissions", USERPERMISSION)
        matcher.addURI(authority, "user_permissions/*", USERPERMISSION_ID)
        matcher.addURI(authority, "field_permissions", FIELD_PERMISSIONS)
        matcher.addURI(authority, "field_permissions/*", FIELD_PERMISSIONS_ID)
        matcher.addURI(authority, "entity_filters", ENTITY_FILTERS)
        matcher.addURI(authority, "entity_filters/*", ENTITY_FILTERS_ID)
        matcher.addURI(authority, "reporting_tags", REPORTINGTAGS)
        matcher.addURI(authority, "configure_units", CONFIGUREUNITS)
        matcher.addURI(authority, "configure_units/*", CONFIGUREUNITS_ID)
        matcher.addURI(authority, "reporting_tag_options", REPORTINGTAG_OPTION)
        matcher.addURI(authority, "reporting_tag_options/*", REPORTINGTAG_OPTION_ID)
        matcher.addURI(authority, "contact_address_list", CONTACT_ADDRESS)
        matcher.addURI(authority, "associated_bills", ASSOCIATED_BILLS)
        matcher.addURI(authority, "associated_bills/*", ASSOCIATED_BILLS_ID)
        matcher.addURI(authority, "tax_treatment", TAX_TREATMENT)
        matcher.addURI(authority, "tax_treatment/*", TAX_TREATMENT_ID)
        // Many paths from here on carry a path_ prefix that their table names lack, and callers
        // must use the prefixed form.
        matcher.addURI(authority, "path_gcc_emirates", GCC_EMIRATES)
        matcher.addURI(authority, "path_gcc_emirates/*", GCC_EMIRATES_ID)
        matcher.addURI(authority, "path_countries", COUNTRIES)
        matcher.addURI(authority, "path_countries/*", COUNTRIES_ID)
        matcher.addURI(authority, "billed_and_unbilled_tasks", BILLED_AND_UNBILLED_TASKS)
        matcher.addURI(authority, "billed_and_unbilled_tasks/*", BILLED_AND_UNBILLED_TASKS_ID)
        matcher.addURI(authority, "multi_branch_gstn", MULTI_BRANCH_GSTN)
        matcher.addURI(authority, "multi_branch_gstn/*", MULTI_BRANCH_GSTN_ID)
        matcher.addURI(authority, "multi_branch_tax_settings", MULTI_BRANCH_TAX_SETTINGS)
        matcher.addURI(authority, "multi_branch_tax_settings/*", MULTI_BRANCH_TAX_SETTINGS_ID)
        matcher.addURI(authority, "vendorcredits", VENDOR_CREDITS)
        matcher.addURI(authority, "vendorcredits_search", VENDOR_CREDITS_SEARCH)
        matcher.addURI(authority, "customer_associated_expense", CUSTOMER_ASSOCIATED_EXPENSE)
        matcher.addURI(authority, "customer_associated_expense/*", CUSTOMER_ASSOCIATED_EXPENSE_ID)
        matcher.addURI(authority, "e_way_bills", EWAYBILLS)
        matcher.addURI(authority, "e_way_bills_status_filter", EWAYBILLS_FILTER)
        matcher.addURI(authority, "tds_tax", TDS_TAXES)
        matcher.addURI(authority, "tcs_tax", TCS_TAXES)
        matcher.addURI(authority, "associated_tds_tax_autocomplete", ASSOCIATED_TDS_TAXES_AUTOCOMPLETE)
        matcher.addURI(authority, "tds_taxes_autocomplete", TDS_TAXES_AUTOCOMPLETE)
        matcher.addURI(authority, "timezone", TIMEZONES)
        matcher.addURI(authority, "business_types", BUSINESS_TYPE_LIST)
        // The id form of this pair is registered under BUSINESS_TYPE, not under a name ending in
        // _ID.
        matcher.addURI(authority, "business_types/*", BUSINESS_TYPE)
        matcher.addURI(authority, "industries", INDUSTRY)
        matcher.addURI(authority, "multi_series", MULTI_SERIES)
        matcher.addURI(authority, "branch_address", BRANCH_ADDRESS)
        matcher.addURI(authority, "path_customers", CUSTOMERS)
        matcher.addURI(authority, "path_customers_search", CUSTOMER_SEARCH)
        matcher.addURI(authority, "path_vendors", VENDORS)
        matcher.addURI(authority, "path_vendors_search", VENDORS_SEARCH)
        matcher.addURI(authority, "path_status", STATUS)
        matcher.addURI(authority, "path_adjustment_reason", ADJUSTMENT_REASON)
        matcher.addURI(authority, "path_estimates", ESTIMATES)
        matcher.addURI(authority, "path_estimates_search", ESTIMATES_SEARCH)
        matcher.addURI(authority, "path_subscriptions", SUBSCRIPTION)
        matcher.addURI(authority, "path_subscriptions_search", SUBSCRIPTION_SEARCH)
        matcher.addURI(authority, "path_products", PRODUCTS)
        matcher.addURI(authority, "path_retainer_invoice", RETAINER_INVOICES)
        matcher.addURI(authority, "path_retainer_invoice_search", RETAINER_INVOICES_SEARCH)
        matcher.addURI(authority, "path_delivery_challan", DELIVERY_CHALLAN)
        matcher.addURI(authority, "path_delivery_challan_search", DELIVERY_CHALLAN_SEARCH)
        matcher.addURI(authority, "path_recurring_invoice", RECURRING_INVOICE)
        matcher.addURI(authority, "path_recurring_invoice_search", RECURRING_INVOICE_SEARCH)
        matcher.addURI(authority, "path_recurring_invoice_tax_exception", RECURRING_INVOICE_TAX_EXCEPTIONS)
        matcher.addURI(authority, "path_customers_tax_exception", CUSTOMERS_TAX_EXCEPTIONS)
        matcher.addURI(authority, "path_items", ITEMS)
        matcher.addURI(authority, "path_items_search", ITEMS_SEARCH)
        matcher.addURI(authority, "path_items_tax_exception", ITEMS_TAX_EXCEPTIONS)
        matcher.addURI(authority, "path_receipt_inbox", RECEIPT_INBOX)
        matcher.addURI(authority, "path_invoice_tax_exception", INVOICE_TAX_EXCEPTIONS)
        matcher.addURI(authority, "path_project", PROJECT)
        matcher.addURI(authority, "path_project_search", PROJECT_SEARCH)
        matcher.addURI(authority, "path_invoice", INVOICES)
        matcher.addURI(authority, "path_invoice_search", INVOICE_SEARCH)
        matcher.addURI(authority, "path_credit_note", CREDIT_NOTES)
        matcher.addURI(authority, "path_credit_note_search", CREDIT_NOTE_SEARCH)
        matcher.addURI(authority, "path_payment_received", PAYMENTS_RECEIVED)
        matcher.addURI(authority, "path_payment_received_search", PAYMENTS_RECEIVED_SEARCH)
        matcher.addURI(authority, "path_payments_made", PAYMENTS_MADE)
        matcher.addURI(authority, "path_payments_made_search", PAYMENTS_MADE_SEARCH)
        matcher.addURI(authority, "path_payment_links", PAYMENT_LINKS)
        matcher.addURI(authority, "path_payment_links_search", PAYMENT_LINKS_SEARCH)
        matcher.addURI(authority, "warehouse", WAREHOUSE)
        matcher.addURI(authority, "path_purchase_order", PURCHASE_ORDERS)
        matcher.addURI(authority, "path_purchase_order_search", PURCHASE_ORDERS_SEARCH)
        matcher.addURI(authority, "path_bills", BILLS)
        matcher.addURI(authority, "path_bills_search", BILLS_SEARCH)
        matcher.addURI(authority, "path_units", UNITS)
        matcher.addURI(authority, "path_sales_account", SALES_ACCOUNT)
        matcher.addURI(authority, "path_purchase_account", PURCHASE_ACCOUNT)
        matcher.addURI(authority, "path_inventory_account", INVENTORY_ACCOUNT)
        matcher.addURI(authority, "path_intermediate_account", INTERMEDIATE_ACCOUNTS)
        matcher.addURI(authority, "path_manufacturer", ITEM_MANUFACTURER)
        matcher.addURI(authority, "path_accounts", ACCOUNTS)
        matcher.addURI(authority, "path_brand", ITEM_BRAND)
        matcher.addURI(authority, "path_sales_order", SALES_ORDERS)
        matcher.addURI(authority, "path_sales_order_search", SALES_ORDERS_SEARCH)
        matcher.addURI(authority, "path_time_sheet", TIME_SHEETS)
        matcher.addURI(authority, "path_time_sheet_search", TIME_SHEETS_SEARCH)
        matcher.addURI(authority, "path_project_task_name", ZFS_PROJECTS)
        matcher.addURI(authority, "path_manual_journal", MANUAL_JOURNALS)
        matcher.addURI(authority, "path_manual_journal_search", MANUAL_JOURNALS_SEARCH)
        matcher.addURI(authority, "entity_fields", ENTITY_FIELDS)
        matcher.addURI(authority, "warehouse", WAREHOUSE)
        matcher.addURI(authority, "delivery_address", DELIVERY_ADDRESS)
        matcher.addURI(authority, "gst_reason", GST_REASON)
        matcher.addURI(authority, "customer_project", CUSTOMER_PROJECT)
        matcher.addURI(authority, "challan_types", CHALLAN_TYPE)
        // This path is spelled recurence_frequency, and URIs must use that exact spelling to reach
        // the recurrence_frequency table.
        matcher.addURI(authority, "recurence_frequency", RECURRENCE_FREQUENCY)
        matcher.addURI(authority, "reference_invoice_type", REFERENCE_INVOICE_TYPE)
        matcher.addURI(authority, "project_view_type", PROJECT_VIEW_TYPE)
        matcher.addURI(authority, "project_item_name", PROJECT_ITEM_NAME)
        matcher.addURI(authority, "project_item_description", PROJECT_ITEM_DESCRIPTION)
        matcher.addURI(authority, "gcc_vat_implementation_date", GCC_VAT_IMPLEMENTATION_DATES)
        matcher.addURI(authority, "path_payment_mode", PAYMENT_MODE)
        matcher.addURI(authority, "path_tax_account", TAX_ACCOUNTS)
        matcher.addURI(authority, "path_deposit_account", DEPOSIT_ACCOUNTS)
        matcher.addURI(authority, "path_entity_sort", ENTITY_SORT)
        matcher.addURI(authority, "path_expense_account", EXPENSE_ACCOUNTS)
        matcher.addURI(authority, "path_buyer_id_labels", BUYER_ID_LABELS)
        matcher.addURI(authority, "path_transaction_type", TRANSACTION_TYPE)
        matcher.addURI(authority, "path_dashboard_so_status", DASHBOARD_SO_STATUS)
        matcher.addURI(authority, "path_dashboard_package_details", DASHBOARD_PACKAGE_DETAILS)
        matcher.addURI(authority, "path_dashboard_po_status", DASHBOARD_PO_STATUS)
        matcher.addURI(authority, "path_dashboard_product_details", DASHBOARD_PRODUCT_DETAILS)
        matcher.addURI(authority, "path_item_groups", ITEM_GROUPS)
        matcher.addURI(authority, "path_composite_items", COMPOSITE_ITEMS)
        matcher.addURI(authority, "path_composite_items_search", COMPOSITE_ITEMS_SEARCH)
        matcher.addURI(authority, "path_assembly", ASSEMBLY)
        matcher.addURI(authority, "path_assembly_search", ASSEMBLY_SEARCH)
        matcher.addURI(authority, "path_inventory_adjustments", INVENTORY_ADJUSTMENTS)
        matcher.addURI(authority, "path_inventory_adjustments_search", INVENTORY_ADJUSTMENTS_SEARCH)
        matcher.addURI(authority, "path_transfer_orders", TRANSFER_ORDERS)
        matcher.addURI(authority, "path_transfer_orders_search", TRANSFER_ORDERS_SEARCH)
        matcher.addURI(authority, "path_packages", PACKAGES)
        matcher.addURI(authority, "path_packages_search", PACKAGES_SEARCH)
        matcher.addURI(authority, "path_tracking_carriers", TRACKING_CARRIERS)
        matcher.addURI(authority, "path_packages_detail", PACKAGES_DETAIL)
        matcher.addURI(authority, "path_picklist", PICKLIST)
        matcher.addURI(authority, "path_picklist_search", PICKLIST_SEARCH)
        matcher.addURI(authority, "path_sales_returns", SALES_RETURNS)
        matcher.addURI(authority, "path_sales_returns_search", SALES_RETURNS_SEARCH)
        matcher.addURI(authority, "path_df_field_separator", DATE_FORMAT_FIELD_SEPARATOR)
        matcher.addURI(authority, "path_date_format", DATE_FORMAT)
        matcher.addURI(authority, "path_customer_associated_list", CUSTOMER_ASSOCIATED_LIST)
        matcher.addURI(authority, "path_refund_mode", REFUND_MODE)
        matcher.addURI(authority, "path_refund_accounts", REFUND_ACCOUNTS)
        matcher.addURI(authority, "path_tax_regime", TAX_REGIME)
        matcher.addURI(authority, "path_cfdi_reference_type", CFDI_REFERENCE_TYPE)
        matcher.addURI(authority, "path_contact_business_type", CONTACT_BUSINESS_TYPE)
        matcher.addURI(authority, "path_tax_factor", TAX_FACTOR)
        matcher.addURI(authority, "path_payment_methods", PAYMENT_METHODS)
        matcher.addURI(authority, "path_payment_form", PAYMENT_FORM)
        matcher.addURI(authority, "path_tax_specific_types", TAX_SPECIFIC_TYPES)
        matcher.addURI(authority, "path_vendor_associated_list", VENDOR_ASSOCIATED_LIST)
        matcher.addURI(authority, "path_offset_accounts", OFFSET_ACCOUNTS)
        matcher.addURI(authority, "path_sales_receipt", SALES_RECEIPT)
        matcher.addURI(authority, "path_sales_receipt_search", SALES_RECEIPT_SEARCH)
        matcher.addURI(authority, "path_track_vat_accounts", TRACK_VAT_ACCOUNTS)
        matcher.addURI(authority, "path_track_vat_input_tax_accounts", TRACK_VAT_INPUT_TAX_ACCOUNTS)
        matcher.addURI(authority, "path_track_vat_output_tax_accounts", TRACK_VAT_OUTPUT_TAX_ACCOUNTS)
        matcher.addURI(authority, "path_sales_tax_rule", SALES_TAX_RULE)
        matcher.addURI(authority, "path_purchase_tax_rule", PURCHASE_TAX_RULE)
        matcher.addURI(authority, "path_item_transactions", ITEM_TRANSACTIONS)
        matcher.addURI(authority, "path_comments_and_history", COMMENTS_AND_HISTORY)
        matcher.addURI(authority, "path_purchase_receives", PURCHASE_RECEIVES)
        matcher.addURI(authority, "path_purchase_receives_search", PURCHASE_RECEIVES_SEARCH)
        matcher.addURI(authority, "custom_buttons", CUSTOM_BUTTONS)
        matcher.addURI(authority, "cb_function_details", CB_FUNCTION_DETAILS)
        matcher.addURI(authority, "report_permissions", SEARCHV2_REPORT_PERMISSIONS)
        matcher.addURI(authority, "date_templates", SEARCHV2_DATE_TEMPLATES)
        matcher.addURI(authority, "path_user_roles", USER_ROLES)
        matcher.addURI(authority, "path_inventory_counting", CBF3_INV_COUNTING)
        matcher.addURI(authority, "path_inventory_count_items", CBF3_INV_COUNT_ITEMS)
        matcher.addURI(authority, "path_inventory_count_batches", CBF3_INV_COUNT_BATCHES)
        matcher.addURI(authority, "path_category", CBF3_CATEGORY)
        // This path starts with patch_ rather than path_, and callers must match that exactly.
        matcher.addURI(authority, "patch_inventory_count_items_details", CBF3_INV_COUNT_ITEM_DETAILS)
        matcher.addURI(authority, "path_inventory_count_details_batches", CBF3_INV_COUNT_DETAIL_BATCHES)
        matcher.addURI(authority, "path_announcements", ANNOUNCEMENTS)
        matcher.addURI(authority, "whatsapp_module_permission", WHATSAPP_MODULE_PERMISSION)
        matcher.addURI(authority, "path_shipment", SHIPMENTS)
        matcher.addURI(authority, "path_shipment_search", SHIPMENTS_SEARCH)
        matcher.addURI(authority, "path_units_conversions", UNITS_CONVERSIONS)
        matcher.addURI(authority, "path_putaways", PUTAWAYS)
        matcher.addURI(authority, "path_moveorders", MOVEORDERS)
        matcher.addURI(authority, "path_custom_modules", CUSTOM_MODULES)
        matcher.addURI(authority, "path_custom_module_record_list", CUSTOM_MODULE_RECORD)
        matcher.addURI(authority, "path_custom_module_record_list_search", CUSTOM_MODULE_RECORD_SEARCH)
        matcher.addURI(authority, "table_custom_field_line_items", TABLE_CUSTOM_FIELDS_LINE_ITEMS)
        matcher.addURI(authority, "temp_table_custom_field_line_items", TEMP_TABLE_CUSTOM_FIELDS_LINE_ITEMS)
        matcher.addURI(authority, "item_classification_codes", ITEM_CLASSIFICATION_CODES)
        matcher.addURI(authority, "item_classification_code_values", ITEM_CLASSIFICATION_CODE_VALUES)
        matcher.addURI(authority, "package_names_codes", PACKAGE_NAMES_CODES)
        matcher.addURI(authority, "path_tax_override", TAX_OVERRIDE)
        matcher.addURI(authority, "path_count_storage_details", COUNT_STORAGE_DETAILS)
        matcher.addURI(authority, "path_temp_inventory_count_items", TEMP_INVENTORY_COUNT_ITEMS)
        matcher.addURI(authority, "path_temp_inventory_count_batches", TEMP_INVENTORY_COUNT_BATCHES)
        matcher.addURI(authority, "path_sites", SITES)
        matcher.addURI(authority, "pms_associated_bills", PMS_ASSOCIATED_BILLS)
        matcher.addURI(authority, "path_revenue_recognition_rules", REVENUE_RECOGNITION_RULES)
        matcher.addURI(authority, "path_inventory_count_item_with_bin", INVENTORY_COUNT_ITEM_WITH_BIN)
        matcher.addURI(authority, "path_inventory_count_item_with_bin_batches", INVENTORY_COUNT_ITEM_WITH_BIN_BATCHES)
        matcher.addURI(authority, "path_picklist_items", PICKLIST_ITEMS)
        matcher.addURI(authority, "path_picklist_batches", PICKLIST_BATCHES)
        matcher.addURI(authority, "path_reverse_charge_mechanism", REVERSE_CHARGE_MECHANISM)
        matcher.addURI(authority, "path_indirect_tds_list", INDIRECT_TDS_LIST)
        matcher.addURI(authority, "purchase_requests_list", PURCHASE_REQUESTS_LIST)
        matcher.addURI(authority, "purchase_requests_list_search", PURCHASE_REQUESTS_LIST_SEARCH)
        matcher.addURI(authority, "purchase_requests_approval", PURCHASE_REQUESTS_APPROVAL)
        matcher.addURI(authority, "purchase_requests_approval_search", PURCHASE_REQUESTS_APPROVAL_SEARCH)
        matcher.addURI(authority, "entity_list_columns", ENTITY_LIST_COLUMNS)
        matcher.addURI(authority, "entity_list_customized_columns", ENTITY_LIST_CUSTOMIZED_COLUMNS)
        // Stored only after every path has been added. The companion holds it, so every instance
        // and the static buildQuery share one matcher, and a later onCreate replaces it with one
        // built by the same code.
        uriMatcher = matcher
        // context is set by the time onCreate runs. The helper built from it serves every later
        // insert, query, update, delete and batch.
        dbHelper = InvoiceDatabaseHelper(ctx)
        // Returning true tells the platform the provider has loaded. A failure in the steps above
        // throws instead.
        return true
    }

    /**
     * Returns a Cursor over one table, narrowed by an id condition for id URIs and by the caller's
     * selection. The table is resolved by this method's own when block rather than by buildQuery,
     * so a table added to one must also be added to the other, or reads and writes will name
     * different tables. The returned cursor is open and belongs to the caller, who must close it.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        if (LOG_ENABLED) {
            Objects.toString(uri)
            Arrays.toString(projection)
        }
        // A readable handle is enough, because this method only reads.
        val db = dbHelper.readableDatabase
        // Read from the same static matcher that buildQuery uses for update and delete.
        val match: Int = uriMatcher.match(uri)
        // A fresh builder for each call holds the table, conditions and arguments of this query
        // alone, so concurrent queries never share one.
        val builder = SelectionBuilder()
        when (match) {
            ORGANIZATION -> builder.selectionTable = "organization"
            ORGANIZATION_ID -> {
                val contentUri = ManufacturingContract.Organization.contentUri
                // Index 1 is the segment after the path name, and the * pattern guarantees it
                // exists. Example: the path organization/5001 gives pathSegments [organization,
                // 5001], and companyID=? is bound to 5001.
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "organization"
                builder.where("companyID=?", *selections)
            }
            PAGE_CONTEXT -> builder.selectionTable = "pagecontext"
            EXPENSE -> builder.selectionTable = "expense"
            CURRENCY -> builder.selectionTable = "currency"
            CURRENCY_ID -> {
                val contentUri = ManufacturingContract.Currency2.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "currency"
                // Example: the path currency/7 selects _id=? with the argument 7, passed as a
                // string like every selection argument.
                builder.where("_id=?", *selections)
            }
            TAX -> builder.selectionTable = "tax"
            PAYMENT_GATEWAYS -> builder.selectionTable = "paymentgateways"
            PAYMENT_TERMS -> builder.selectionTable = "paymentterms"
            TRANSACTION_SETTINGS -> builder.selectionTable = "transaction_settings"
            CATEGORY -> builder.selectionTable = "category"
            CATEGORY_ID -> {
                val contentUri = ManufacturingContract.CategoryList.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "category"
                builder.where("_id=?", *selections)
            }
            EXPENSE_SEARCH -> builder.selectionTable = "expense_search"
            CUSTOMERCUSTOMFIELD -> builder.selectionTable = "customer_custom_fields"
            PAID_THROUGH_ACCOUNT -> builder.selectionTable = "paid_through_accounts"
            PAID_THROUGH_ACCOUNT_ID -> {
                val contentUri = ManufacturingContract.PaidThroughAccount.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "paid_through_accounts"
                builder.where("_id=?", *selections)
            }
            SALESPERSON -> builder.selectionTable = "sales_person"
            SALESPERSON_ID -> {
                val contentUri = ManufacturingContract.SalesPerson2.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "sales_person"
                builder.where("_id=?", *selections)
            }
            INV_CUSTOM_FIELDS -> builder.selectionTable = "inv_custom_fields"
            TAXAUTHORITIES -> builder.selectionTable = "tax_authorities"
            TAXEXEMPTION -> builder.selectionTable = "tax_exemption"
            TAXEXEMPTION_ID -> {
                val contentUri = ManufacturingContract.TaxExemption2.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "tax_exemption"
                builder.where("_id=?", *selections)
            }
            PRICE_BOOKS -> builder.selectionTable = "price_books"
            PRICE_BOOKS_ID -> {
                val contentUri = ManufacturingContract.PriceBooks.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "price_books"
                builder.where("_id=?", *selections)
            }
            USER -> builder.selectionTable = "user"
            AVATAXTAXCODE -> builder.selectionTable = "avatax_tax_codes"
            AVATAXUSECODE -> builder.selectionTable = "avatax_use_codes"
            AVATAXUSECODE_ID -> {
                val contentUri = ManufacturingContract.AvataxUseCode.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "avatax_use_codes"
                builder.where("_id=?", *selections)
            }
            BANK_TRANSACTION -> builder.selectionTable = "bank_transactions"
            BANK_TRANSACTION_ID -> {
                val contentUri = ManufacturingContract.BankTransactions.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "bank_transactions"
                builder.where("_id=?", *selections)
            }
            BANK_TRANSACTION_FILTER -> builder.selectionTable = "bank_transactions_filter"
            BANK_TRANSACTION_FILTER_ID -> {
                val contentUri = ManufacturingContract.BankTransactionsFilter.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "bank_transactions_filter"
                builder.where("_id=?", *selections)
            }
            PUSHNOTIFICATION -> builder.selectionTable = "push_notifications"
            SOPREFS -> builder.selectionTable = "soprefs"
            MILEAGERATES -> builder.selectionTable = "mileagerates"
            MILEAGERATES_ID -> {
                val contentUri = ManufacturingContract.MileageRates.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "mileagerates"
                builder.where("_id=?", *selections)
            }
            DELIVERY_METHOD_LIST -> builder.selectionTable = "delivery_method"
            DATATYPEDCUSTOMFIELD -> builder.selectionTable = "datatype_custom_fields"
            DATATYPEDCUSTOMFIELD_ID -> {
                val contentUri = ManufacturingContract.DatatypeCustomFields.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "datatype_custom_fields"
                builder.where("_id=?", *selections)
            }
            LANGUAGE -> builder.selectionTable = "languages"
            EMPLOYEES -> builder.selectionTable = "employees"
            EMPLOYEE_ID -> {
                val contentUri = ManufacturingContract.Employees.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "employees"
                builder.where("_id=?", *selections)
            }
            TAX_GROUP_DETAILS -> builder.selectionTable = "tax_groups_details"
            SEARCH_HISTORY -> builder.selectionTable = "search_history"
            INBOX -> builder.selectionTable = "inbox"
            INBOX_SEARCH -> builder.selectionTable = "inbox_search"
            ALL_FILES -> builder.selectionTable = "all_files"
            ALL_FILES_ID -> {
                val contentUri = ManufacturingContract.AllFiles.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "all_files"
                builder.where("_id=?", *selections)
            }
            ALL_FILES_SEARCH -> builder.selectionTable = "all_files_search"
            FOLDERS -> builder.selectionTable = "folders"
            FOLDER_FILES -> builder.selectionTable = "folders_files"
            JOURNAL -> builder.selectionTable = "journal_accounts"
            JOURNAL_ID -> {
                val contentUri = ManufacturingContract.JournalAccounts.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "journal_accounts"
                builder.where("_id=?", *selections)
            }
            DROPDOWNCUSTOMFIELDVALUE -> builder.selectionTable = "dropdown_custom_field_values"
            DROPDOWNCUSTOMFIELDVALUE_ID -> {
                val contentUri = ManufacturingContract.DropdownCustomFieldValues.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "dropdown_custom_field_values"
                builder.where("_id=?", *selections)
            }
            STATE -> builder.selectionTable = "states"
            STATE_ID -> {
                val contentUri = ManufacturingContract.States.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "states"
                builder.where("_id=?", *selections)
            }
            MERCHANT -> builder.selectionTable = "merchant"
            USERPERMISSION -> builder.selectionTable = "user_permissions"
            USERPERMISSION_ID -> {
                val contentUri = ManufacturingContract.UserPermissions.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "user_permissions"
                builder.where("_id=?", *selections)
            }
            ENTITY_FILTERS -> builder.selectionTable = "entity_filters"
            ENTITY_FILTERS_ID -> {
                val contentUri = ManufacturingContract.EntityFilters2.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "entity_filters"
                builder.where("_id=?", *selections)
            }
            CONFIGUREUNITS -> builder.selectionTable = "configure_units"
            CONFIGUREUNITS_ID -> {
                val contentUri = ManufacturingContract.ConfigureUnits.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "configure_units"
                builder.where("_id=?", *selections)
            }
            FIELD_PERMISSIONS -> builder.selectionTable = "field_permissions"
            FIELD_PERMISSIONS_ID -> {
                val contentUri = ManufacturingContract.FieldPermissions.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "field_permissions"
                builder.where("_id=?", *selections)
            }
            REPORTINGTAG_OPTION -> builder.selectionTable = "reporting_tag_options"
            REPORTINGTAG_OPTION_ID -> {
                val contentUri = ManufacturingContract.ReportingTagOptions.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "reporting_tag_options"
                builder.where("_id=?", *selections)
            }
            REPORTINGTAGS -> builder.selectionTable = "reporting_tags"
            CONTACT_ADDRESS -> builder.selectionTable = "contact_address"
            ASSOCIATED_BILLS -> builder.selectionTable = "customer_associated_bill"
            ASSOCIATED_BILLS_ID -> {
                val contentUri = ManufacturingContract.AssociatedBills.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "customer_associated_bill"
                builder.where("_id=?", *selections)
            }
            TAX_TREATMENT -> builder.selectionTable = "tax_treatment"
            TAX_TREATMENT_ID -> {
                val contentUri = ManufacturingContract.TaxTreatment2.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "tax_treatment"
                builder.where("_id=?", *selections)
            }
            GCC_EMIRATES -> builder.selectionTable = "gcc_emirates"
            GCC_EMIRATES_ID -> {
                val contentUri = ManufacturingContract.GccEmirates.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "gcc_emirates"
                builder.where("_id=?", *selections)
            }
            COUNTRIES -> builder.selectionTable = "countrues"
            COUNTRIES_ID -> {
                val contentUri = ManufacturingContract.Countries.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "countrues"
                builder.where("_id=?", *selections)
            }
            MULTI_BRANCH_GSTN -> builder.selectionTable = "multi_branch_gstn"
            MULTI_BRANCH_GSTN_ID -> {
                val contentUri = ManufacturingContract.MultiBranchGstn.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "multi_branch_gstn"
                builder.where("_id=?", *selections)
            }
            MULTI_BRANCH_TAX_SETTINGS -> builder.selectionTable = "multi_branch_tax_setting"
            MULTI_BRANCH_TAX_SETTINGS_ID -> {
                val contentUri = ManufacturingContract.MultiBranchTaxSettings.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "multi_branch_tax_setting"
                builder.where("_id=?", *selections)
            }
            BILLED_AND_UNBILLED_TASKS -> builder.selectionTable = "billed_unbilled_tasks"
            BILLED_AND_UNBILLED_TASKS_ID -> {
                val contentUri = ManufacturingContract.BilledAndUnbilledTasks.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "billed_unbilled_tasks"
                builder.where("_id=?", *selections)
            }
            VENDOR_CREDITS -> builder.selectionTable = "vendor_credits"
            VENDOR_CREDITS_SEARCH -> builder.selectionTable = "vendor_credits_search"
            CUSTOMER_ASSOCIATED_EXPENSE -> builder.selectionTable = "customer_associated_expense"
            CUSTOMER_ASSOCIATED_EXPENSE_ID -> {
                val contentUri = ManufacturingContract.CustomerAssociatedExpense.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "customer_associated_expense"
                builder.where("_id=?", *selections)
            }
            EWAYBILLS -> builder.selectionTable = "e_way_bills"
            EWAYBILLS_FILTER -> builder.selectionTable = "e_way_bills_status_filter"
            TDS_TAXES -> builder.selectionTable = "tds_taxes"
            TCS_TAXES -> builder.selectionTable = "tcs_taxes"
            BRANCH_ADDRESS -> builder.selectionTable = "branch_address"
            CUSTOMERS -> builder.selectionTable = "customers"
            CUSTOMER_SEARCH -> builder.selectionTable = "customers_search"
            STATUS -> builder.selectionTable = "status"
            ADJUSTMENT_REASON -> builder.selectionTable = "adjustment_reasons"
            VENDORS -> builder.selectionTable = "vendors"
            VENDORS_SEARCH -> builder.selectionTable = "vendors_search"
            ESTIMATES -> builder.selectionTable = "estimate"
            ESTIMATES_SEARCH -> builder.selectionTable = "estimate_search"
            SALES_ACCOUNT -> builder.selectionTable = "sales_accounts"
            ACCOUNTS -> builder.selectionTable = "accounts"
            PURCHASE_ACCOUNT -> builder.selectionTable = "purchase_accounts"
            RETAINER_INVOICES -> builder.selectionTable = "retainer_invoice"
            RETAINER_INVOICES_SEARCH -> builder.selectionTable = "retainer_invoice_search"
            DELIVERY_CHALLAN -> builder.selectionTable = "delivery_challan"
            DELIVERY_CHALLAN_SEARCH -> builder.selectionTable = "delivery_challan_search"
            RECURRING_INVOICE -> builder.selectionTable = "recurring_invoice"
            RECURRING_INVOICE_SEARCH -> builder.selectionTable = "recurring_invoice_search"
            ITEMS -> builder.selectionTable = "new_item"
            ITEMS_SEARCH -> builder.selectionTable = "new_item_search"
            PROJECT -> builder.selectionTable = "project"
            PROJECT_SEARCH -> builder.selectionTable = "project_search"
            INVOICES -> builder.selectionTable = "invoice"
            INVOICE_SEARCH -> builder.selectionTable = "invoice_search"
            CREDIT_NOTES -> builder.selectionTable = "credit_note"
            CREDIT_NOTE_SEARCH -> builder.selectionTable = "credit_note_search"
            PAYMENTS_RECEIVED -> builder.selectionTable = "payment_received"
            PAYMENTS_RECEIVED_SEARCH -> builder.selectionTable = "payment_received_search"
            PAYMENTS_MADE -> builder.selectionTable = "payments_made"
            PAYMENTS_MADE_SEARCH -> builder.selectionTable = "payments_made_search"
            PAYMENT_LINKS -> builder.selectionTable = "payment_links"
            PAYMENT_LINKS_SEARCH -> builder.selectionTable = "payment_links_search"
            ITEM_BRAND -> builder.selectionTable = "item_brand"
            ITEM_MANUFACTURER -> builder.selectionTable = "item_manufacturer"
            WAREHOUSE -> builder.selectionTable = "warehouse"
            PURCHASE_ORDERS -> builder.selectionTable = "purchase_order"
            PURCHASE_ORDERS_SEARCH -> builder.selectionTable = "purchase_order_search"
            BILLS -> builder.selectionTable = "bills"
            BILLS_SEARCH -> builder.selectionTable = "bills_search"
            UNITS -> builder.selectionTable = "units"
            INVENTORY_ACCOUNT -> builder.selectionTable = "inventory_accounts"
            SALES_ORDERS -> builder.selectionTable = "sales_order"
            SALES_ORDERS_SEARCH -> builder.selectionTable = "sales_order_search"
            TIME_SHEETS -> builder.selectionTable = "time_sheet"
            TIME_SHEETS_SEARCH -> builder.selectionTable = "time_sheet_search"
            ZFS_PROJECTS -> builder.selectionTable = "project_task_name"
            MANUAL_JOURNALS -> builder.selectionTable = "manual_journal"
            MANUAL_JOURNALS_SEARCH -> builder.selectionTable = "manual_journal_search"
            TIMEZONES -> builder.selectionTable = "timezones"
            ENTITY_FIELDS -> builder.selectionTable = "entity_fields"
            DELIVERY_ADDRESS -> builder.selectionTable = "delivery_address"
            GST_REASON -> builder.selectionTable = "gst_reason"
            CUSTOMER_PROJECT -> builder.selectionTable = "customer_project"
            CHALLAN_TYPE -> builder.selectionTable = "challan_types"
            RECURRENCE_FREQUENCY -> builder.selectionTable = "recurrence_frequency"
            REFERENCE_INVOICE_TYPE -> builder.selectionTable = "reference_invoice_type"
            PROJECT_VIEW_TYPE -> builder.selectionTable = "project_view_type"
            PROJECT_ITEM_NAME -> builder.selectionTable = "project_item_name"
            PROJECT_ITEM_DESCRIPTION -> builder.selectionTable = "project_item_description"
            BUSINESS_TYPE_LIST -> builder.selectionTable = "business_types"
            BUSINESS_TYPE -> {
                val contentUri = ManufacturingContract.BusinessTypes.contentUri
                val selections = arrayOf(uri.pathSegments[1])
                builder.selectionTable = "business_types"
                builder.where("_id=?", *selections)
            }
            INDUSTRY -> builder.selectionTable = "industries"
            GCC_VAT_IMPLEMENTATION_DATES -> builder.selectionTable = "gcc_vat_implementation_dates"
            PAYMENT_MODE -> builder.selectionTable = "payment_mode"
            TAX_ACCOUNTS -> builder.selectionTable = "tax_accounts"
            DEPOSIT_ACCOUNTS -> builder.selectionTable = "deposit_accounts"
            ENTITY_SORT -> builder.selectionTable = "entity_sort"
            EXPENSE_ACCOUNTS -> builder.selectionTable = "expense_accounts"
            BUYER_ID_LABELS -> builder.selectionTable = "buyer_id_labels"
            TRANSACTION_TYPE -> builder.selectionTable = "transaction_type"
            MULTI_SERIES -> builder.selectionTable = "multi_series"
            DASHBOARD_SO_STATUS -> builder.selectionTable = "dashboard_so_status"
            DASHBOARD_PACKAGE_DETAILS -> builder.selectionTable = "dashboard_package_details"
            DASHBOARD_PO_STATUS -> builder.selectionTable = "dashboard_po_status"
            DASHBOARD_PRODUCT_DETAILS -> builder.selectionTable = "dashboard_product_details"
            ITEM_GROUPS -> builder.selectionTable = "item_groups"
            COMPOSITE_ITEMS -> builder.selectionTable = "composite_items"
            COMPOSITE_ITEMS_SEARCH -> builder.selectionTable = "composite_items_search"
            INVENTORY_ADJUSTMENTS -> builder.selectionTable = "inventory_adjustments"
            INVENTORY_ADJUSTMENTS_SEARCH -> builder.selectionTable = "inventory_adjustments_search"
            TRANSFER_ORDERS -> builder.selectionTable = "transfer_orders"
            TRANSFER_ORDERS_SEARCH -> builder.selectionTable = "transfer_orders_search"
            PACKAGES -> builder.selectionTable = "packages"
            PACKAGES_SEARCH -> builder.selectionTable = "packages_search"
            TRACKING_CARRIERS -> builder.selectionTable = "tracking_carriers"
            PACKAGES_DETAIL -> builder.selectionTable = "package_details"
            PICKLIST -> builder.selectionTable = "picklist"
            PICKLIST_SEARCH -> builder.selectionTable = "picklist_search"
            SALES_RETURNS -> builder.selectionTable = "sales_returns"
            SALES_RETURNS_SEARCH -> builder.selectionTable = "sales_returns_search"
            DATE_FORMAT_FIELD_SEPARATOR -> builder.selectionTable = "date_format_field_separator"
            DATE_FORMAT -> builder.selectionTable = "date_formats"
            REFUND_MODE -> builder.selectionTable = "refund_modes"
            REFUND_ACCOUNTS -> builder.selectionTable = "refund_accounts"
            CUSTOMER_ASSOCIATED_LIST -> builder.selectionTable = "customer_associated_transaction_list"
            TAX_REGIME -> builder.selectionTable = "tax_regime"
            CFDI_REFERENCE_TYPE -> builder.selectionTable = "cfdi_requirement_and_usage"
            CONTACT_BUSINESS_TYPE -> builder.selectionTable = "contact_business_type"
            TAX_FACTOR -> builder.selectionTable = "tax_factor"
            PAYMENT_METHODS -> builder.selectionTable = "payment_methods"
            PAYMENT_FORM -> builder.selectionTable = "payment_forms"
            TAX_SPECIFIC_TYPES -> builder.selectionTable = "tax_specific_types"
            OFFSET_ACCOUNTS -> builder.selectionTable = "offset_accounts"
            SALES_RECEIPT -> builder.selectionTable = "sales_receipt"
            SALES_RECEIPT_SEARCH -> builder.selectionTable = "sales_receipt_search"
            SALES_TAX_RULE -> builder.selectionTable = "sales_tax_rule"
            PURCHASE_TAX_RULE -> builder.selectionTable = "purchase_tax_rule"
            VENDOR_ASSOCIATED_LIST -> builder.selectionTable = "vendor_associated_transactions"
            COMMENTS_AND_HISTORY -> builder.selectionTable = "comments_and_history"
            ITEM_TRANSACTIONS -> builder.selectionTable = "items_associated_list"
            TRACK_VAT_ACCOUNTS -> builder.selectionTable = "vat_tracking_accounts"
            SUBSCRIPTION -> builder.selectionTable = "subscription"
            SUBSCRIPTION_SEARCH -> builder.selectionTable = "subscription_search"
            PRODUCTS -> builder.selectionTable = "product"
            PURCHASE_RECEIVES -> builder.selectionTable = "purchase_receives"
            PURCHASE_RECEIVES_SEARCH -> builder.selectionTable = "purchase_receives_search"
            CUSTOM_BUTTONS -> builder.selectionTable = "custom_buttons"
            CB_FUNCTION_DETAILS -> builder.selectionTable = "custom_buttons_function_params"
            USER_ROLES -> builder.selectionTable = "user_roles"
            CBF3_INV_COUNTING -> builder.selectionTable = "inventory_counting"
            CBF3_INV_COUNT_ITEMS -> builder.selectionTable = "inventory_count_items"
            CBF3_INV_COUNT_BATCHES -> builder.selectionTable = "inventory_count_batches"
            CBF3_CATEGORY -> builder.selectionTable = "item_category"
            CBF3_INV_COUNT_ITEM_DETAILS -> builder.selectionTable = "inventory_count_items_details"
            CBF3_INV_COUNT_DETAIL_BATCHES -> builder.selectionTable = "inventory_count_details_batches"
            SHIPMENTS -> builder.selectionTable = "shipment"
            SHIPMENTS_SEARCH -> builder.selectionTable = "shipment_search"
            UNITS_CONVERSIONS -> builder.selectionTable = "units_conversions"
            ANNOUNCEMENTS -> builder.selectionTable = "announcements"
            SEARCHV2_REPORT_PERMISSIONS -> builder.selectionTable = "report_permissions"
            SEARCHV2_DATE_TEMPLATES -> builder.selectionTable = "date_templates"
            WHATSAPP_MODULE_PERMISSION -> builder.selectionTable = "whatsapp_permission"
            ASSOCIATED_TDS_TAXES_AUTOCOMPLETE -> builder.selectionTable = "tds_group_autocomplete_details"
            TDS_TAXES_AUTOCOMPLETE -> builder.selectionTable = "tds_tax_autocomplete_details"
            CUSTOM_MODULES -> builder.selectionTable = "custom_modules"
            CUSTOM_MODULE_RECORD -> builder.selectionTable = "custom_module_record_list"
            CUSTOM_MODULE_RECORD_SEARCH -> builder.selectionTable = "custom_module_record_list_search"
            TABLE_CUSTOM_FIELDS_LINE_ITEMS -> builder.selectionTable = "table_custom_field_line_items"
            TEMP_TABLE_CUSTOM_FIELDS_LINE_ITEMS -> builder.selectionTable = "temp_table_custom_field_line_items"
            PUTAWAYS -> builder.selectionTable = "putaways"
            MOVEORDERS -> builder.selectionTable = "moveorders"
            ITEM_CLASSIFICATION_CODES -> builder.selectionTable = "item_classification_codes"
            PACKAGE_NAMES_CODES -> builder.selectionTable = "package_unit_codes"
            TAX_OVERRIDE -> builder.selectionTable = "tax_override_details"
            COUNT_STORAGE_DETAILS -> builder.selectionTable = "count_storage_details"
            TEMP_INVENTORY_COUNT_ITEMS -> builder.selectionTable = "temp_inventory_count_items"
            TEMP_INVENTORY_COUNT_BATCHES -> builder.selectionTable = "temp_inventory_count_batches"
            PMS_ASSOCIATED_BILLS -> builder.selectionTable = "pms_associated_bill"
            REVENUE_RECOGNITION_RULES -> builder.selectionTable = "revenue_recognition_rules"
            INVENTORY_COUNT_ITEM_WITH_BIN -> builder.selectionTable = "inventory_count_item_with_bins"
            INVENTORY_COUNT_ITEM_WITH_BIN_BATCHES -> builder.selectionTable = "inventory_count_item_with_bins_batches"
            TRACK_VAT_INPUT_TAX_ACCOUNTS -> builder.selectionTable = "vat_tracking_input_tax_accounts"
            TRACK_VAT_OUTPUT_TAX_ACCOUNTS -> builder.selectionTable = "vat_tracking_output_tax_accounts"
            PICKLIST_ITEMS -> builder.selectionTable = "picklist_items"
            PICKLIST_BATCHES -> builder.selectionTable = "picklist_batches"
            ASSEMBLY -> builder.selectionTable = "assembly"
            ASSEMBLY_SEARCH -> builder.selectionTable = "assembly_search"
            SITES -> builder.selectionTable = "sites"
            REVERSE_CHARGE_MECHANISM -> builder.selectionTable = "reverse_charge_configuration"
            INDIRECT_TDS_LIST -> builder.selectionTable = "indirect_tds_list"
            INTERMEDIATE_ACCOUNTS -> builder.selectionTable = "intermediate_accounts"
            RECURRING_INVOICE_TAX_EXCEPTIONS -> builder.selectionTable = "recurring_invoice_tax_exception"
            CUSTOMERS_TAX_EXCEPTIONS -> builder.selectionTable = "customers_tax_exception"
            ITEMS_TAX_EXCEPTIONS -> builder.selectionTable = "item_tax_exception"
            INVOICE_TAX_EXCEPTIONS -> builder.selectionTable = "invoice_tax_exception"
            PURCHASE_REQUESTS_LIST -> builder.selectionTable = "purchase_requests_list"
            PURCHASE_REQUESTS_LIST_SEARCH -> builder.selectionTable = "purchase_requests_list_search"
            PURCHASE_REQUESTS_APPROVAL -> builder.selectionTable = "purchase_requests_approval"
            PURCHASE_REQUESTS_APPROVAL_SEARCH -> builder.selectionTable = "purchase_requests_approval_search"
            UPLOADED_BILLS -> builder.selectionTable = "uploaded_bills"
            SUPPORTED_TAX_REGISTRATION -> builder.selectionTable = "supported_tax_registration"
            RECEIPT_INBOX -> builder.selectionTable = "receipt_inbox"
            ITEM_CLASSIFICATION_CODE_VALUES -> builder.selectionTable = "item_classification_code_values"
            ENTITY_LIST_COLUMNS -> builder.selectionTable = "entity_list_columns"
            ENTITY_LIST_CUSTOMIZED_COLUMNS -> builder.selectionTable = "entity_list_customized_columns"
            else -> throw UnsupportedOperationException("Unknown uri: $uri")
        }

        // Added after any id condition set above, so both the URI and the caller contribute to the
        // builder. A null selectionArgs becomes an empty array.
        builder.where(selection, *(selectionArgs ?: emptyArray()))
        // Every branch above sets a table or throws, so this guard matters only if the builder
        // still reports none.
        val table = builder.selectionTable as String? ?: throw IllegalStateException("Table not specified")
        // Replace requested column names with their mapped projections, if any
        if (projection != null) {
            for (i in projection.indices) {
                // The builder's values are read as a HashMap from a requested column name to the
                // text that replaces it. A name with no entry keeps its original text.
                val field = (builder.values as HashMap<*, *>)[projection[i]] as String?
                if (field != null) {
                    // Writes into the projection array itself, not into a copy made here.
                    projection[i] = field
                }
            }
        }
        // The group-by, having and limit arguments are null, and sortOrder is passed through
        // unchanged, so ordering and row count are left entirely to the caller. A null projection
        // returns every column.
        val c = db.query(table, projection, (builder.selection as StringBuilder).toString(), builder.getSelectionArgs(),
                null, null, sortOrder, null)

        // The cursor is returned open. A query that matches no rows returns an empty cursor, not
        // null.
        return c
    }

    /**
     * Updates rows chosen the same way as delete, through buildQuery plus the caller's selection,
     * and returns the number of rows changed. Every code that buildQuery accepts can be updated,
     * including id URIs such as states/<id>, where the id condition comes from the URI.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        if (LOG_ENABLED) {
            Objects.toString(uri)
            values.toString()
        }
        val db: SQLiteDatabase = dbHelper.writableDatabase
        // An unregistered URI throws UnsupportedOperationException here before any value is
        // written.
        val builder = buildQuery(uri)
        builder.where(selection, *(selectionArgs ?: emptyArray()))
        val table = builder.selectionTable as String?
                ?: throw IllegalStateException("Table not specified")
        // Null or empty values make SQLiteDatabase.update throw IllegalArgumentException. As with
        // delete, an empty selection text leaves out the WHERE clause, so every row in the table
        // is updated.
        return db.update(table, values, (builder.selection as StringBuilder).toString(), builder.getSelectionArgs())
    }

    /**
     * Holds the match codes, the shared matcher and buildQuery. All of it is static, so buildQuery
     * runs without an instance but still needs onCreate to have filled uriMatcher.
     */
    companion object {

        /**
         * Used only as the tag that Log.isLoggable checks for LOG_ENABLED, and it stays within the
         * 23-character tag limit that older Android versions enforce.
         */
        private const val TAG = "ZInvoiceProvider"

        /** Constants used by the Uri matcher to choose an action based on the pattern of the incoming URI  */
        private const val ORGANIZATION = 100
        /**
         * The when blocks compare codes only for equality, so their numeric order and gaps do
         * nothing in this class. Each code must differ from every other registered code, or two
         * paths would reach the same branches.
         */
        private const val ORGANIZATION_ID = 101
        private const val PAGE_CONTEXT = 104
        private const val EXPENSE = 107
        private const val CURRENCY = 113
        private const val CURRENCY_ID = 114
        private const val TAX = 115
        private const val PAYMENT_GATEWAYS = 117
        private const val PAYMENT_TERMS = 119
        private const val TRANSACTION_SETTINGS = 121
        private const val CATEGORY = 122
        private const val CATEGORY_ID = 123
        private const val EXPENSE_SEARCH = 128
        private const val CUSTOMERCUSTOMFIELD = 138
        private const val PAID_THROUGH_ACCOUNT = 139
        private const val PAID_THROUGH_ACCOUNT_ID = 140
        private const val SALESPERSON = 151
        private const val SALESPERSON_ID = 152
        private const val INV_CUSTOM_FIELDS = 163
        private const val MERCHANT = 279
        private const val DELIVERY_METHOD_LIST = 207
        private const val TAXAUTHORITIES = 165
        private const val TAXEXEMPTION = 167
        private const val TAXEXEMPTION_ID = 168
        private const val PRICE_BOOKS = 169
        private const val PRICE_BOOKS_ID = 170
        private const val USER = 171
        private const val AVATAXTAXCODE = 175
        private const val AVATAXUSECODE = 177
        private const val AVATAXUSECODE_ID = 178
        private const val BANK_TRANSACTION = 189
        private const val BANK_TRANSACTION_ID = 190
        private const val BANK_TRANSACTION_FILTER = 191
        private const val BANK_TRANSACTION_FILTER_ID = 192
        private const val PUSHNOTIFICATION = 199
        private const val SOPREFS = 201
        private const val MILEAGERATES = 203
        private const val MILEAGERATES_ID = 204
        private const val DATATYPEDCUSTOMFIELD = 209
        private const val DATATYPEDCUSTOMFIELD_ID = 210
        private const val LANGUAGE = 224
        private const val EMPLOYEES = 232
        private const val EMPLOYEE_ID = 233
        private const val TAX_GROUP_DETAILS = 234
        private const val SEARCH_HISTORY = 241
        private const val INBOX = 244
        private const val INBOX_SEARCH = 245
        private const val UPLOADED_BILLS = 523
        private const val RECEIPT_INBOX = 525
        private const val ALL_FILES = 248
        private const val ALL_FILES_ID = 249
        private const val ALL_FILES_SEARCH = 250
        private const val FOLDERS = 252
        private const val FOLDER_FILES = 254
        private const val JOURNALS_PREFERENCES = 262
        private const val JOURNAL = 263
        private const val JOURNAL_ID = 264
        private const val DROPDOWNCUSTOMFIELDVALUE = 275
        private const val DROPDOWNCUSTOMFIELDVALUE_ID = 276
        private const val STATE = 277
        private const val STATE_ID = 278
        private const val USERPERMISSION = 281
        private const val USERPERMISSION_ID = 282
        private const val ENTITY_FILTERS = 285
        private const val ENTITY_FILTERS_ID = 286
        private const val CONFIGUREUNITS = 293
        private const val CONFIGUREUNITS_ID = 294
        private const val FIELD_PERMISSIONS = 295
        private const val FIELD_PERMISSIONS_ID = 296
        private const val REPORTINGTAGS = 299
        private const val REPORTINGTAG_OPTION = 297
        private const val REPORTINGTAG_OPTION_ID = 298
        private const val CONTACT_ADDRESS = 307
        private const val ASSOCIATED_BILLS = 309
        private const val ASSOCIATED_BILLS_ID = 310
        private const val TAX_TREATMENT = 315
        private const val TAX_TREATMENT_ID = 316
        private const val GCC_EMIRATES = 317
        private const val GCC_EMIRATES_ID = 318
        private const val COUNTRIES = 319
        private const val COUNTRIES_ID = 320
        private const val MULTI_BRANCH_GSTN = 321
        private const val MULTI_BRANCH_GSTN_ID = 322
        private const val MULTI_BRANCH_TAX_SETTINGS = 323
        private const val MULTI_BRANCH_TAX_SETTINGS_ID = 324
        private const val BILLED_AND_UNBILLED_TASKS = 325
        private const val BILLED_AND_UNBILLED_TASKS_ID = 326
        private const val VENDOR_CREDITS = 327
        private const val VENDOR_CREDITS_SEARCH = 328
        private const val CUSTOMER_ASSOCIATED_EXPENSE = 331
        private const val CUSTOMER_ASSOCIATED_EXPENSE_ID = 332
        private const val EWAYBILLS = 333
        private const val EWAYBILLS_FILTER = 334
        private const val TDS_TAXES = 341
        private const val TCS_TAXES = 342
        private const val BRANCH_ADDRESS = 343
        private const val CUSTOMERS = 345
        private const val CUSTOMER_SEARCH = 346
        private const val VENDORS = 349
        private const val VENDORS_SEARCH = 350
        private const val STATUS = 347
        private const val ADJUSTMENT_REASON = 348
        private const val ESTIMATES = 351
        private const val ESTIMATES_SEARCH = 352
        private const val SALES_ACCOUNT = 353
        private const val ACCOUNTS = 354
        private const val PURCHASE_ACCOUNT = 355
        private const val RETAINER_INVOICES = 356
        private const val RETAINER_INVOICES_SEARCH = 357
        private const val DELIVERY_CHALLAN = 358
        private const val DELIVERY_CHALLAN_SEARCH = 359
        private const val RECURRING_INVOICE = 360
        private const val RECURRING_INVOICE_SEARCH = 361
        private const val ITEMS = 362
        private const val ITEMS_SEARCH = 363
        private const val PROJECT = 364
        private const val PROJECT_SEARCH = 365
        private const val INVOICES = 366
        private const val INVOICE_SEARCH = 367
        private const val CREDIT_NOTES = 368
        private const val CREDIT_NOTE_SEARCH = 369
        private const val PAYMENTS_RECEIVED = 370
        private const val PAYMENTS_RECEIVED_SEARCH = 371
        private const val PAYMENTS_MADE = 372
        private const val PAYMENTS_MADE_SEARCH = 373
        private const val PAYMENT_LINKS = 374
        private const val PAYMENT_LINKS_SEARCH = 375
        private const val ITEM_BRAND = 376
        private const val ITEM_MANUFACTURER = 377
        private const val WAREHOUSE = 378
        private const val PURCHASE_ORDERS = 379
        private const val PURCHASE_ORDERS_SEARCH = 380
        private const val BILLS = 381
        private const val BILLS_SEARCH = 382
        private const val UNITS = 384
        private const val INVENTORY_ACCOUNT = 385
        private const val SALES_ORDERS = 386
        private const val SALES_ORDERS_SEARCH = 387
        private const val TIME_SHEETS = 388
        private const val TIME_SHEETS_SEARCH = 389
        private const val ZFS_PROJECTS = 390
        private const val MANUAL_JOURNALS = 391
        private const val MANUAL_JOURNALS_SEARCH = 392
        private const val TIMEZONES = 393
        private const val ENTITY_FIELDS = 395
        private const val DELIVERY_ADDRESS = 396
        private const val GST_REASON = 397
        private const val CUSTOMER_PROJECT = 398
        private const val CHALLAN_TYPE = 399
        private const val RECURRENCE_FREQUENCY = 400
        private const val REFERENCE_INVOICE_TYPE = 401
        private const val PROJECT_VIEW_TYPE = 402
        private const val PROJECT_ITEM_NAME = 403
        private const val PROJECT_ITEM_DESCRIPTION = 404
        private const val BUSINESS_TYPE_LIST = 405
        private const val BUSINESS_TYPE = 406
        private const val INDUSTRY = 407
        private const val GCC_VAT_IMPLEMENTATION_DATES = 409
        private const val TAX_ACCOUNTS = 411
        private const val DEPOSIT_ACCOUNTS = 412
        private const val ENTITY_SORT = 413
        private const val EXPENSE_ACCOUNTS = 414
        private const val BUYER_ID_LABELS = 415
        private const val TRANSACTION_TYPE = 416
        private const val MULTI_SERIES = 417
        private const val DASHBOARD_SO_STATUS = 418
        private const val DASHBOARD_PACKAGE_DETAILS = 419
        private const val DASHBOARD_PO_STATUS = 420
        private const val DASHBOARD_PRODUCT_DETAILS = 421
        private const val ITEM_GROUPS = 422
        private const val COMPOSITE_ITEMS = 423
        private const val COMPOSITE_ITEMS_SEARCH = 424
        private const val INVENTORY_ADJUSTMENTS = 425
        private const val INVENTORY_ADJUSTMENTS_SEARCH = 426
        private const val TRANSFER_ORDERS = 427
        private const val TRANSFER_ORDERS_SEARCH = 428
        private const val PACKAGES = 435
        private const val PACKAGES_SEARCH = 436
        private const val TRACKING_CARRIERS = 437
        private const val PACKAGES_DETAIL = 438
        private const val PICKLIST = 439
        private const val PICKLIST_SEARCH = 440
        private const val SALES_RETURNS = 441
        private const val SALES_RETURNS_SEARCH = 442
        private const val PAYMENT_MODE = 410
        private const val DATE_FORMAT_FIELD_SEPARATOR = 443
        private const val DATE_FORMAT = 444
        private const val REFUND_MODE = 445
        private const val REFUND_ACCOUNTS = 446
        private const val CUSTOMER_ASSOCIATED_LIST = 447
        private const val TAX_REGIME = 448
        private const val CFDI_REFERENCE_TYPE = 449
        private const val CONTACT_BUSINESS_TYPE = 450
        private const val TAX_FACTOR = 451
        private const val PAYMENT_METHODS = 452
        private const val PAYMENT_FORM = 453
        private const val TAX_SPECIFIC_TYPES = 454
        private const val VENDOR_ASSOCIATED_LIST = 460
        private const val OFFSET_ACCOUNTS = 455
        private const val SALES_RECEIPT = 456
        private const val SALES_RECEIPT_SEARCH = 457
        private const val TRACK_VAT_ACCOUNTS = 463
        private const val TRACK_VAT_INPUT_TAX_ACCOUNTS = 505
        private const val TRACK_VAT_OUTPUT_TAX_ACCOUNTS = 506
        private const val SALES_TAX_RULE = 458
        private const val PURCHASE_TAX_RULE = 459
        private const val ITEM_TRANSACTIONS = 462
        private const val COMMENTS_AND_HISTORY = 461
        private const val SUBSCRIPTION = 464
        private const val SUBSCRIPTION_SEARCH = 465
        private const val PRODUCTS = 466
        private const val PURCHASE_RECEIVES = 467
        private const val PURCHASE_RECEIVES_SEARCH = 468
        private const val SUPPORTED_TAX_REGISTRATION = 524
        private const val CUSTOM_BUTTONS = 469
        private const val CB_FUNCTION_DETAILS = 470
        private const val USER_ROLES = 471
        private const val CBF3_INV_COUNTING = 472
        private const val CBF3_INV_COUNT_ITEMS = 473
        private const val CBF3_INV_COUNT_BATCHES = 474
        private const val CBF3_INV_COUNT_ITEM_DETAILS = 476
        private const val CBF3_INV_COUNT_DETAIL_BATCHES = 477
        private const val CBF3_CATEGORY = 475
        private const val SEARCHV2_REPORT_PERMISSIONS = 482
        private const val SHIPMENTS = 478
        private const val ANNOUNCEMENTS = 481
        private const val UNITS_CONVERSIONS = 480
        private const val SHIPMENTS_SEARCH = 479
        private const val WHATSAPP_MODULE_PERMISSION = 484
        private const val PUTAWAYS = 492
        private const val MOVEORDERS = 493
        private const val SEARCHV2_DATE_TEMPLATES = 483
        private const val CUSTOM_MODULES = 487
        private const val CUSTOM_MODULE_RECORD = 488
        private const val CUSTOM_MODULE_RECORD_SEARCH = 489
        private const val TABLE_CUSTOM_FIELDS_LINE_ITEMS = 490
        private const val TEMP_TABLE_CUSTOM_FIELDS_LINE_ITEMS = 491
        private const val ITEM_CLASSIFICATION_CODES = 494
        private const val ITEM_CLASSIFICATION_CODE_VALUES = 526
        private const val PACKAGE_NAMES_CODES = 495
        private const val TAX_OVERRIDE = 496
        private const val COUNT_STORAGE_DETAILS = 497
        private const val TEMP_INVENTORY_COUNT_ITEMS = 498
        private const val TEMP_INVENTORY_COUNT_BATCHES = 499
        private const val SITES = 511
        private const val PMS_ASSOCIATED_BILLS = 500
        private const val REVENUE_RECOGNITION_RULES = 502
        private const val INVENTORY_COUNT_ITEM_WITH_BIN = 503
        private const val INVENTORY_COUNT_ITEM_WITH_BIN_BATCHES = 504
        private const val PICKLIST_ITEMS = 507
        private const val PICKLIST_BATCHES = 508
        private const val ASSEMBLY = 509
        private const val ASSEMBLY_SEARCH = 510
        private const val REVERSE_CHARGE_MECHANISM = 512
        private const val INTERMEDIATE_ACCOUNTS = 514
        private const val RECURRING_INVOICE_TAX_EXCEPTIONS = 515
        private const val CUSTOMERS_TAX_EXCEPTIONS = 516
        private const val ITEMS_TAX_EXCEPTIONS = 517
        private const val INVOICE_TAX_EXCEPTIONS = 518
        private const val INDIRECT_TDS_LIST = 513
        private const val PURCHASE_REQUESTS_LIST = 519
        private const val PURCHASE_REQUESTS_LIST_SEARCH = 520
        private const val PURCHASE_REQUESTS_APPROVAL = 521
        private const val PURCHASE_REQUESTS_APPROVAL_SEARCH = 522
        private const val ENTITY_LIST_COLUMNS = 527
        private const val ENTITY_LIST_CUSTOMIZED_COLUMNS = 528
        private const val TDS_TAXES_AUTOCOMPLETE = 486
        private const val ASSOCIATED_TDS_TAXES_AUTOCOMPLETE = 485

        /**
         * Filled by onCreate and read by buildQuery and every instance method. Touching it before
         * onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var uriMatcher: UriMatcher

        /**
         * Evaluated once when the companion is initialized, so changing the log level for the tag
         * later has no effect while the class stays loaded.
         */
        @JvmField
        val LOG_ENABLED = Log.isLoggable(TAG, Log.VERBOSE)

        /**
         * Build and return a [SelectionBuilder] to handle the requested
         * [Uri]. Used by [delete] and [update].
         */
        @JvmStatic
        fun buildQuery(uri: Uri): SelectionBuilder {
            // A new builder for each call, so concurrent delete and update calls never share
            // conditions.
            val builder = SelectionBuilder()
            // Uses the same matcher as query. The branches below repeat query's code-to-table
            // mapping and must stay identical to it, because writes go through this copy and reads
            // through the other.
            when (uriMatcher.match(uri)) {
                ORGANIZATION -> builder.selectionTable = "organization"
                ORGANIZATION_ID -> {
                    val contentUri = ManufacturingContract.Organization.contentUri
                    // Example: organization/5001 makes the builder carry companyID=? with the
                    // argument 5001, so delete or update on that URI targets rows with that
                    // companyID.
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "organization"
                    builder.where("companyID=?", *selections)
                }
                PAGE_CONTEXT -> builder.selectionTable = "pagecontext"
                EXPENSE -> builder.selectionTable = "expense"
                CURRENCY -> builder.selectionTable = "currency"
                CURRENCY_ID -> {
                    val contentUri = ManufacturingContract.Currency2.contentUri
                    // Example: the path currency/7 puts _id=? with the argument 7 into the builder
                    // before the caller's own selection is added.
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "currency"
                    builder.where("_id=?", *selections)
                }
                TAX -> builder.selectionTable = "tax"
                PAYMENT_GATEWAYS -> builder.selectionTable = "paymentgateways"
                PAYMENT_TERMS -> builder.selectionTable = "paymentterms"
                TRANSACTION_SETTINGS -> builder.selectionTable = "transaction_settings"
                CATEGORY -> builder.selectionTable = "category"
                CATEGORY_ID -> {
                    val contentUri = ManufacturingContract.CategoryList.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "category"
                    builder.where("_id=?", *selections)
                }
                EXPENSE_SEARCH -> builder.selectionTable = "expense_search"
                CUSTOMERCUSTOMFIELD -> builder.selectionTable = "customer_custom_fields"
                PAID_THROUGH_ACCOUNT -> builder.selectionTable = "paid_through_accounts"
                PAID_THROUGH_ACCOUNT_ID -> {
                    val contentUri = ManufacturingContract.PaidThroughAccount.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "paid_through_accounts"
                    builder.where("_id=?", *selections)
                }
                SALESPERSON -> builder.selectionTable = "sales_person"
                SALESPERSON_ID -> {
                    val contentUri = ManufacturingContract.SalesPerson2.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "sales_person"
                    builder.where("_id=?", *selections)
                }
                INV_CUSTOM_FIELDS -> builder.selectionTable = "inv_custom_fields"
                TAXAUTHORITIES -> builder.selectionTable = "tax_authorities"
                TAXEXEMPTION -> builder.selectionTable = "tax_exemption"
                TAXEXEMPTION_ID -> {
                    val contentUri = ManufacturingContract.TaxExemption2.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "tax_exemption"
                    builder.where("_id=?", *selections)
                }
                PRICE_BOOKS -> builder.selectionTable = "price_books"
                PRICE_BOOKS_ID -> {
                    val contentUri = ManufacturingContract.PriceBooks.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "price_books"
                    builder.where("_id=?", *selections)
                }
                USER -> builder.selectionTable = "user"
                AVATAXTAXCODE -> builder.selectionTable = "avatax_tax_codes"
                AVATAXUSECODE -> builder.selectionTable = "avatax_use_codes"
                AVATAXUSECODE_ID -> {
                    val contentUri = ManufacturingContract.AvataxUseCode.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "avatax_use_codes"
                    builder.where("_id=?", *selections)
                }
                BANK_TRANSACTION -> builder.selectionTable = "bank_transactions"
                BANK_TRANSACTION_ID -> {
                    val contentUri = ManufacturingContract.BankTransactions.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "bank_transactions"
                    builder.where("_id=?", *selections)
                }
                BANK_TRANSACTION_FILTER -> builder.selectionTable = "bank_transactions_filter"
                BANK_TRANSACTION_FILTER_ID -> {
                    val contentUri = ManufacturingContract.BankTransactionsFilter.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "bank_transactions_filter"
                    builder.where("_id=?", *selections)
                }
                PUSHNOTIFICATION -> builder.selectionTable = "push_notifications"
                SOPREFS -> builder.selectionTable = "soprefs"
                MILEAGERATES -> builder.selectionTable = "mileagerates"
                MILEAGERATES_ID -> {
                    val contentUri = ManufacturingContract.MileageRates.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "mileagerates"
                    builder.where("_id=?", *selections)
                }
                DELIVERY_METHOD_LIST -> builder.selectionTable = "delivery_method"
                DATATYPEDCUSTOMFIELD -> builder.selectionTable = "datatype_custom_fields"
                DATATYPEDCUSTOMFIELD_ID -> {
                    val contentUri = ManufacturingContract.DatatypeCustomFields.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "datatype_custom_fields"
                    builder.where("_id=?", *selections)
                }
                LANGUAGE -> builder.selectionTable = "languages"
                EMPLOYEES -> builder.selectionTable = "employees"
                EMPLOYEE_ID -> {
                    val contentUri = ManufacturingContract.Employees.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "employees"
                    builder.where("_id=?", *selections)
                }
                TAX_GROUP_DETAILS -> builder.selectionTable = "tax_groups_details"
                SEARCH_HISTORY -> builder.selectionTable = "search_history"
                INBOX -> builder.selectionTable = "inbox"
                INBOX_SEARCH -> builder.selectionTable = "inbox_search"
                ALL_FILES -> builder.selectionTable = "all_files"
                ALL_FILES_ID -> {
                    val contentUri = ManufacturingContract.AllFiles.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "all_files"
                    builder.where("_id=?", *selections)
                }
                ALL_FILES_SEARCH -> builder.selectionTable = "all_files_search"
                FOLDERS -> builder.selectionTable = "folders"
                FOLDER_FILES -> builder.selectionTable = "folders_files"
                JOURNAL -> builder.selectionTable = "journal_accounts"
                JOURNAL_ID -> {
                    val contentUri = ManufacturingContract.JournalAccounts.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "journal_accounts"
                    builder.where("_id=?", *selections)
                }
                DROPDOWNCUSTOMFIELDVALUE -> builder.selectionTable = "dropdown_custom_field_values"
                DROPDOWNCUSTOMFIELDVALUE_ID -> {
                    val contentUri = ManufacturingContract.DropdownCustomFieldValues.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "dropdown_custom_field_values"
                    builder.where("_id=?", *selections)
                }
                STATE -> builder.selectionTable = "states"
                STATE_ID -> {
                    val contentUri = ManufacturingContract.States.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "states"
                    builder.where("_id=?", *selections)
                }
                MERCHANT -> builder.selectionTable = "merchant"
                USERPERMISSION -> builder.selectionTable = "user_permissions"
                USERPERMISSION_ID -> {
                    val contentUri = ManufacturingContract.UserPermissions.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "user_permissions"
                    builder.where("_id=?", *selections)
                }
                ENTITY_FILTERS -> builder.selectionTable = "entity_filters"
                ENTITY_FILTERS_ID -> {
                    val contentUri = ManufacturingContract.EntityFilters2.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "entity_filters"
                    builder.where("_id=?", *selections)
                }
                CONFIGUREUNITS -> builder.selectionTable = "configure_units"
                CONFIGUREUNITS_ID -> {
                    val contentUri = ManufacturingContract.ConfigureUnits.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "configure_units"
                    builder.where("_id=?", *selections)
                }
                FIELD_PERMISSIONS -> builder.selectionTable = "field_permissions"
                FIELD_PERMISSIONS_ID -> {
                    val contentUri = ManufacturingContract.FieldPermissions.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "field_permissions"
                    builder.where("_id=?", *selections)
                }
                REPORTINGTAG_OPTION -> builder.selectionTable = "reporting_tag_options"
                REPORTINGTAG_OPTION_ID -> {
                    val contentUri = ManufacturingContract.ReportingTagOptions.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "reporting_tag_options"
                    builder.where("_id=?", *selections)
                }
                REPORTINGTAGS -> builder.selectionTable = "reporting_tags"
                CONTACT_ADDRESS -> builder.selectionTable = "contact_address"
                ASSOCIATED_BILLS -> builder.selectionTable = "customer_associated_bill"
                ASSOCIATED_BILLS_ID -> {
                    val contentUri = ManufacturingContract.AssociatedBills.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "customer_associated_bill"
                    builder.where("_id=?", *selections)
                }
                TAX_TREATMENT -> builder.selectionTable = "tax_treatment"
                TAX_TREATMENT_ID -> {
                    val contentUri = ManufacturingContract.TaxTreatment2.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "tax_treatment"
                    builder.where("_id=?", *selections)
                }
                GCC_EMIRATES -> builder.selectionTable = "gcc_emirates"
                GCC_EMIRATES_ID -> {
                    val contentUri = ManufacturingContract.GccEmirates.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "gcc_emirates"
                    builder.where("_id=?", *selections)
                }
                // This uses the same countrues spelling as insert and query, so writes through
                // this branch reach the table that the other two use.
                COUNTRIES -> builder.selectionTable = "countrues"
                COUNTRIES_ID -> {
                    val contentUri = ManufacturingContract.Countries.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "countrues"
                    builder.where("_id=?", *selections)
                }
                MULTI_BRANCH_GSTN -> builder.selectionTable = "multi_branch_gstn"
                MULTI_BRANCH_GSTN_ID -> {
                    val contentUri = ManufacturingContract.MultiBranchGstn.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "multi_branch_gstn"
                    builder.where("_id=?", *selections)
                }
                MULTI_BRANCH_TAX_SETTINGS -> builder.selectionTable = "multi_branch_tax_setting"
                MULTI_BRANCH_TAX_SETTINGS_ID -> {
                    val contentUri = ManufacturingContract.MultiBranchTaxSettings.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "multi_branch_tax_setting"
                    builder.where("_id=?", *selections)
                }
                BILLED_AND_UNBILLED_TASKS -> builder.selectionTable = "billed_unbilled_tasks"
                BILLED_AND_UNBILLED_TASKS_ID -> {
                    val contentUri = ManufacturingContract.BilledAndUnbilledTasks.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "billed_unbilled_tasks"
                    builder.where("_id=?", *selections)
                }
                VENDOR_CREDITS -> builder.selectionTable = "vendor_credits"
                VENDOR_CREDITS_SEARCH -> builder.selectionTable = "vendor_credits_search"
                CUSTOMER_ASSOCIATED_EXPENSE -> builder.selectionTable = "customer_associated_expense"
                CUSTOMER_ASSOCIATED_EXPENSE_ID -> {
                    val contentUri = ManufacturingContract.CustomerAssociatedExpense.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "customer_associated_expense"
                    builder.where("_id=?", *selections)
                }
                EWAYBILLS -> builder.selectionTable = "e_way_bills"
                EWAYBILLS_FILTER -> builder.selectionTable = "e_way_bills_status_filter"
                TDS_TAXES -> builder.selectionTable = "tds_taxes"
                TCS_TAXES -> builder.selectionTable = "tcs_taxes"
                BRANCH_ADDRESS -> builder.selectionTable = "branch_address"
                CUSTOMERS -> builder.selectionTable = "customers"
                CUSTOMER_SEARCH -> builder.selectionTable = "customers_search"
                STATUS -> builder.selectionTable = "status"
                ADJUSTMENT_REASON -> builder.selectionTable = "adjustment_reasons"
                VENDORS -> builder.selectionTable = "vendors"
                VENDORS_SEARCH -> builder.selectionTable = "vendors_search"
                ESTIMATES -> builder.selectionTable = "estimate"
                ESTIMATES_SEARCH -> builder.selectionTable = "estimate_search"
                SALES_ACCOUNT -> builder.selectionTable = "sales_accounts"
                ACCOUNTS -> builder.selectionTable = "accounts"
                PURCHASE_ACCOUNT -> builder.selectionTable = "purchase_accounts"
                RETAINER_INVOICES -> builder.selectionTable = "retainer_invoice"
                RETAINER_INVOICES_SEARCH -> builder.selectionTable = "retainer_invoice_search"
                DELIVERY_CHALLAN -> builder.selectionTable = "delivery_challan"
                DELIVERY_CHALLAN_SEARCH -> builder.selectionTable = "delivery_challan_search"
                RECURRING_INVOICE -> builder.selectionTable = "recurring_invoice"
                RECURRING_INVOICE_SEARCH -> builder.selectionTable = "recurring_invoice_search"
                ITEMS -> builder.selectionTable = "new_item"
                ITEMS_SEARCH -> builder.selectionTable = "new_item_search"
                PROJECT -> builder.selectionTable = "project"
                PROJECT_SEARCH -> builder.selectionTable = "project_search"
                INVOICES -> builder.selectionTable = "invoice"
                INVOICE_SEARCH -> builder.selectionTable = "invoice_search"
                CREDIT_NOTES -> builder.selectionTable = "credit_note"
                CREDIT_NOTE_SEARCH -> builder.selectionTable = "credit_note_search"
                PAYMENTS_RECEIVED -> builder.selectionTable = "payment_received"
                PAYMENTS_RECEIVED_SEARCH -> builder.selectionTable = "payment_received_search"
                PAYMENTS_MADE -> builder.selectionTable = "payments_made"
                PAYMENTS_MADE_SEARCH -> builder.selectionTable = "payments_made_search"
                PAYMENT_LINKS -> builder.selectionTable = "payment_links"
                PAYMENT_LINKS_SEARCH -> builder.selectionTable = "payment_links_search"
                ITEM_BRAND -> builder.selectionTable = "item_brand"
                ITEM_MANUFACTURER -> builder.selectionTable = "item_manufacturer"
                WAREHOUSE -> builder.selectionTable = "warehouse"
                PURCHASE_ORDERS -> builder.selectionTable = "purchase_order"
                PURCHASE_ORDERS_SEARCH -> builder.selectionTable = "purchase_order_search"
                BILLS -> builder.selectionTable = "bills"
                BILLS_SEARCH -> builder.selectionTable = "bills_search"
                UNITS -> builder.selectionTable = "units"
                INVENTORY_ACCOUNT -> builder.selectionTable = "inventory_accounts"
                SALES_ORDERS -> builder.selectionTable = "sales_order"
                SALES_ORDERS_SEARCH -> builder.selectionTable = "sales_order_search"
                TIME_SHEETS -> builder.selectionTable = "time_sheet"
                TIME_SHEETS_SEARCH -> builder.selectionTable = "time_sheet_search"
                ZFS_PROJECTS -> builder.selectionTable = "project_task_name"
                MANUAL_JOURNALS -> builder.selectionTable = "manual_journal"
                MANUAL_JOURNALS_SEARCH -> builder.selectionTable = "manual_journal_search"
                TIMEZONES -> builder.selectionTable = "timezones"
                ENTITY_FIELDS -> builder.selectionTable = "entity_fields"
                DELIVERY_ADDRESS -> builder.selectionTable = "delivery_address"
                GST_REASON -> builder.selectionTable = "gst_reason"
                CUSTOMER_PROJECT -> builder.selectionTable = "customer_project"
                CHALLAN_TYPE -> builder.selectionTable = "challan_types"
                RECURRENCE_FREQUENCY -> builder.selectionTable = "recurrence_frequency"
                REFERENCE_INVOICE_TYPE -> builder.selectionTable = "reference_invoice_type"
                PROJECT_VIEW_TYPE -> builder.selectionTable = "project_view_type"
                PROJECT_ITEM_NAME -> builder.selectionTable = "project_item_name"
                PROJECT_ITEM_DESCRIPTION -> builder.selectionTable = "project_item_description"
                BUSINESS_TYPE_LIST -> builder.selectionTable = "business_types"
                // This is the id URI for business types, and it adds an _id condition just like
                // the codes with _ID names.
                BUSINESS_TYPE -> {
                    val contentUri = ManufacturingContract.BusinessTypes.contentUri
                    val selections = arrayOf(uri.pathSegments[1])
                    builder.selectionTable = "business_types"
                    builder.where("_id=?", *selections)
                }
                INDUSTRY -> builder.selectionTable = "industries"
                GCC_VAT_IMPLEMENTATION_DATES -> builder.selectionTable = "gcc_vat_implementation_dates"
                PAYMENT_MODE -> builder.selectionTable = "payment_mode"
                TAX_ACCOUNTS -> builder.selectionTable = "tax_accounts"
                DEPOSIT_ACCOUNTS -> builder.selectionTable = "deposit_accounts"
                ENTITY_SORT -> builder.selectionTable = "entity_sort"
                EXPENSE_ACCOUNTS -> builder.selectionTable = "expense_accounts"
                BUYER_ID_LABELS -> builder.selectionTable = "buyer_id_labels"
                TRANSACTION_TYPE -> builder.selectionTable = "transaction_type"
                MULTI_SERIES -> builder.selectionTable = "multi_series"
                DASHBOARD_SO_STATUS -> builder.selectionTable = "dashboard_so_status"
                DASHBOARD_PACKAGE_DETAILS -> builder.selectionTable = "dashboard_package_details"
                DASHBOARD_PO_STATUS -> builder.selectionTable = "dashboard_po_status"
                DASHBOARD_PRODUCT_DETAILS -> builder.selectionTable = "dashboard_product_details"
                ITEM_GROUPS -> builder.selectionTable = "item_groups"
                COMPOSITE_ITEMS -> builder.selectionTable = "composite_items"
                COMPOSITE_ITEMS_SEARCH -> builder.selectionTable = "composite_items_search"
                INVENTORY_ADJUSTMENTS -> builder.selectionTable = "inventory_adjustments"
                INVENTORY_ADJUSTMENTS_SEARCH -> builder.selectionTable = "inventory_adjustments_search"
                TRANSFER_ORDERS -> builder.selectionTable = "transfer_orders"
                TRANSFER_ORDERS_SEARCH -> builder.selectionTable = "transfer_orders_search"
                PACKAGES -> builder.selectionTable = "packages"
                PACKAGES_SEARCH -> builder.selectionTable = "packages_search"
                TRACKING_CARRIERS -> builder.selectionTable = "tracking_carriers"
                PACKAGES_DETAIL -> builder.selectionTable = "package_details"
                PICKLIST -> builder.selectionTable = "picklist"
                PICKLIST_SEARCH -> builder.selectionTable = "picklist_search"
                SALES_RETURNS -> builder.selectionTable = "sales_returns"
                SALES_RETURNS_SEARCH -> builder.selectionTable = "sales_returns_search"
                DATE_FORMAT_FIELD_SEPARATOR -> builder.selectionTable = "date_format_field_separator"
                DATE_FORMAT -> builder.selectionTable = "date_formats"
                REFUND_MODE -> builder.selectionTable = "refund_modes"
                REFUND_ACCOUNTS -> builder.selectionTable = "refund_accounts"
                CUSTOMER_ASSOCIATED_LIST -> builder.selectionTable = "customer_associated_transaction_list"
                TAX_REGIME -> builder.selectionTable = "tax_regime"
                CFDI_REFERENCE_TYPE -> builder.selectionTable = "cfdi_requirement_and_usage"
                CONTACT_BUSINESS_TYPE -> builder.selectionTable = "contact_business_type"
                TAX_FACTOR -> builder.selectionTable = "tax_factor"
                PAYMENT_METHODS -> builder.selectionTable = "payment_methods"
                PAYMENT_FORM -> builder.selectionTable = "payment_forms"
                TAX_SPECIFIC_TYPES -> builder.selectionTable = "tax_specific_types"
                OFFSET_ACCOUNTS -> builder.selectionTable = "offset_accounts"
                SALES_RECEIPT -> builder.selectionTable = "sales_receipt"
                SALES_RECEIPT_SEARCH -> builder.selectionTable = "sales_receipt_search"
                SALES_TAX_RULE -> builder.selectionTable = "sales_tax_rule"
                PURCHASE_TAX_RULE -> builder.selectionTable = "purchase_tax_rule"
                VENDOR_ASSOCIATED_LIST -> builder.selectionTable = "vendor_associated_transactions"
                COMMENTS_AND_HISTORY -> builder.selectionTable = "comments_and_history"
                ITEM_TRANSACTIONS -> builder.selectionTable = "items_associated_list"
                TRACK_VAT_ACCOUNTS -> builder.selectionTable = "vat_tracking_accounts"
                SUBSCRIPTION -> builder.selectionTable = "subscription"
                SUBSCRIPTION_SEARCH -> builder.selectionTable = "subscription_search"
                PRODUCTS -> builder.selectionTable = "product"
                PURCHASE_RECEIVES -> builder.selectionTable = "purchase_receives"
                PURCHASE_RECEIVES_SEARCH -> builder.selectionTable = "purchase_receives_search"
                CUSTOM_BUTTONS -> builder.selectionTable = "custom_buttons"
                CB_FUNCTION_DETAILS -> builder.selectionTable = "custom_buttons_function_params"
                USER_ROLES -> builder.selectionTable = "user_roles"
                CBF3_INV_COUNTING -> builder.selectionTable = "inventory_counting"
                CBF3_INV_COUNT_ITEMS -> builder.selectionTable = "inventory_count_items"
                CBF3_INV_COUNT_BATCHES -> builder.selectionTable = "inventory_count_batches"
                CBF3_CATEGORY -> builder.selectionTable = "item_category"
                CBF3_INV_COUNT_ITEM_DETAILS -> builder.selectionTable = "inventory_count_items_details"
                CBF3_INV_COUNT_DETAIL_BATCHES -> builder.selectionTable = "inventory_count_details_batches"
                SHIPMENTS -> builder.selectionTable = "shipment"
                SHIPMENTS_SEARCH -> builder.selectionTable = "shipment_search"
                UNITS_CONVERSIONS -> builder.selectionTable = "units_conversions"
                ANNOUNCEMENTS -> builder.selectionTable = "announcements"
                SEARCHV2_REPORT_PERMISSIONS -> builder.selectionTable = "report_permissions"
                SEARCHV2_DATE_TEMPLATES -> builder.selectionTable = "date_templates"
                WHATSAPP_MODULE_PERMISSION -> builder.selectionTable = "whatsapp_permission"
                ASSOCIATED_TDS_TAXES_AUTOCOMPLETE -> builder.selectionTable = "tds_group_autocomplete_details"
                TDS_TAXES_AUTOCOMPLETE -> builder.selectionTable = "tds_tax_autocomplete_details"
                CUSTOM_MODULES -> builder.selectionTable = "custom_modules"
                CUSTOM_MODULE_RECORD -> builder.selectionTable = "custom_module_record_list"
                CUSTOM_MODULE_RECORD_SEARCH -> builder.selectionTable = "custom_module_record_list_search"
                TABLE_CUSTOM_FIELDS_LINE_ITEMS -> builder.selectionTable = "table_custom_field_line_items"
                TEMP_TABLE_CUSTOM_FIELDS_LINE_ITEMS -> builder.selectionTable = "temp_table_custom_field_line_items"
                PUTAWAYS -> builder.selectionTable = "putaways"
                MOVEORDERS -> builder.selectionTable = "moveorders"
                ITEM_CLASSIFICATION_CODES -> builder.selectionTable = "item_classification_codes"
                PACKAGE_NAMES_CODES -> builder.selectionTable = "package_unit_codes"
                TAX_OVERRIDE -> builder.selectionTable = "tax_override_details"
                COUNT_STORAGE_DETAILS -> builder.selectionTable = "count_storage_details"
                TEMP_INVENTORY_COUNT_ITEMS -> builder.selectionTable = "temp_inventory_count_items"
                TEMP_INVENTORY_COUNT_BATCHES -> builder.selectionTable = "temp_inventory_count_batches"
                PMS_ASSOCIATED_BILLS -> builder.selectionTable = "pms_associated_bill"
                REVENUE_RECOGNITION_RULES -> builder.selectionTable = "revenue_recognition_rules"
                INVENTORY_COUNT_ITEM_WITH_BIN -> builder.selectionTable = "inventory_count_item_with_bins"
                INVENTORY_COUNT_ITEM_WITH_BIN_BATCHES -> builder.selectionTable = "inventory_count_item_with_bins_batches"
                TRACK_VAT_INPUT_TAX_ACCOUNTS -> builder.selectionTable = "vat_tracking_input_tax_accounts"
                TRACK_VAT_OUTPUT_TAX_ACCOUNTS -> builder.selectionTable = "vat_tracking_output_tax_accounts"
                PICKLIST_ITEMS -> builder.selectionTable = "picklist_items"
                PICKLIST_BATCHES -> builder.selectionTable = "picklist_batches"
                ASSEMBLY -> builder.selectionTable = "assembly"
                ASSEMBLY_SEARCH -> builder.selectionTable = "assembly_search"
                SITES -> builder.selectionTable = "sites"
                REVERSE_CHARGE_MECHANISM -> builder.selectionTable = "reverse_charge_configuration"
                INDIRECT_TDS_LIST -> builder.selectionTable = "indirect_tds_list"
                INTERMEDIATE_ACCOUNTS -> builder.selectionTable = "intermediate_accounts"
                RECURRING_INVOICE_TAX_EXCEPTIONS -> builder.selectionTable = "recurring_invoice_tax_exception"
                CUSTOMERS_TAX_EXCEPTIONS -> builder.selectionTable = "customers_tax_exception"
                ITEMS_TAX_EXCEPTIONS -> builder.selectionTable = "item_tax_exception"
                INVOICE_TAX_EXCEPTIONS -> builder.selectionTable = "invoice_tax_exception"
                PURCHASE_REQUESTS_LIST -> builder.selectionTable = "purchase_requests_list"
                PURCHASE_REQUESTS_LIST_SEARCH -> builder.selectionTable = "purchase_requests_list_search"
                PURCHASE_REQUESTS_APPROVAL -> builder.selectionTable = "purchase_requests_approval"
                PURCHASE_REQUESTS_APPROVAL_SEARCH -> builder.selectionTable = "purchase_requests_approval_search"
                UPLOADED_BILLS -> builder.selectionTable = "uploaded_bills"
                SUPPORTED_TAX_REGISTRATION -> builder.selectionTable = "supported_tax_registration"
                RECEIPT_INBOX -> builder.selectionTable = "receipt_inbox"
                ITEM_CLASSIFICATION_CODE_VALUES -> builder.selectionTable = "item_classification_code_values"
                ENTITY_LIST_COLUMNS -> builder.selectionTable = "entity_list_columns"
                ENTITY_LIST_CUSTOMIZED_COLUMNS -> builder.selectionTable = "entity_list_customized_columns"
                else -> throw UnsupportedOperationException("Unknown uri: $uri")
            }
            // Returned with its table and any id condition already set. The caller then adds its
            // own selection before running the SQL.
            return builder
        }
    }
}
