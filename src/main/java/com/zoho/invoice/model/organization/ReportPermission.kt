/*
 * Holds one nullable EntityPermissions per report, filled by Gson from the JSON keys named in each
 * SerializedName annotation; a report whose key is absent stays null. Properties with a private
 * setter can be read by any caller, but only this class or Gson's field reflection can assign
 * them. The warehouse and location stock entries are private and reachable only through
 * locationReport, which picks one using the shared WarehouseFieldResolver flag and sets that flag
 * on first read.
 */
package com.zoho.invoice.model.organization

import androidx.camera.core.impl.z
import com.google.gson.annotations.SerializedName
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.WarehouseFieldResolver
import util.CachedKeySet

class ReportPermission {
    @SerializedName("ar_aging_summary")
    var arAgingSummary: EntityPermissions? = null
    @SerializedName("ar_aging_details")
    var arAgingDetails: EntityPermissions? = null
    @SerializedName("ap_aging_summary")
    var apAgingSummary: EntityPermissions? = null
        /**
         * Gson writes the backing field directly, so a private setter still lets this value be
         * filled from JSON.
         */
        private set
    @SerializedName("ap_aging_details")
    var apAgingDetails: EntityPermissions? = null
        private set
    @SerializedName("sales_by_customer")
    var sales_by_customer: EntityPermissions? = null
    @SerializedName("sales_by_item")
    var sales_by_item: EntityPermissions? = null
    @SerializedName("sales_by_salesperson")
    var sales_by_salesperson: EntityPermissions? = null
    @SerializedName("zom_inventory")
    var zom_inventory: EntityPermissions? = null
    @SerializedName("subscription_reports")
    var subscriptions_reports: EntityPermissions? = null
    @SerializedName("storage_details")
    var storage_details: EntityPermissions? = null
    @SerializedName("timesheet_details")
    var timesheet_details: EntityPermissions? = null
    @SerializedName("expenses_by_category")
    var expenses_by_category: EntityPermissions? = null
    @SerializedName("project_details")
    var project_details: EntityPermissions? = null
    @SerializedName("arpu")
    var arpu: EntityPermissions? = null
    @SerializedName("mrr")
    var mrr: EntityPermissions? = null
    @SerializedName("netrevenue")
    var netRevenue: EntityPermissions? = null
    @SerializedName("ltv")
    var ltv: EntityPermissions? = null
    @SerializedName("userchurn")
    var userchurn: EntityPermissions? = null
    @SerializedName("sales_by_addon")
    var salesByAddon: EntityPermissions? = null
    @SerializedName("sales_by_plan")
    var salesByPlan: EntityPermissions? = null
    @SerializedName("activity_logs")
    var activityLogs: EntityPermissions? = null
        private set
    @SerializedName("active_customers")
    var activeCustomers: EntityPermissions? = null
    @SerializedName("subscriptions_summary")
    var subscriptionSummary: EntityPermissions? = null
    @SerializedName("warehouse_stock_info")
    private var warehouse_stock_info: EntityPermissions? = null
    @SerializedName("location_stock_info")
    private var location_stock_info: EntityPermissions? = null
    @SerializedName("profit_and_loss")
    var profitAndLoss: EntityPermissions? = null
        private set
    @SerializedName("balance_sheet")
    var balanceSheet: EntityPermissions? = null
        private set
    @SerializedName("cash_flow")
    var cashFlow: EntityPermissions? = null
        private set
    @SerializedName("vendor_balance_summary")
    var vendorBalanceSummary: EntityPermissions? = null
        private set
    @SerializedName("customer_balance_summary")
    var customerBalanceSummary: EntityPermissions? = null
        private set
    @SerializedName("vendor_payments")
    var vendorPayments: EntityPermissions? = null
        private set
    @SerializedName("customer_payments")
    var customerPayments: EntityPermissions? = null
        private set
    // Location stock report when the cached flag is set, otherwise the warehouse one.
    val locationReport: EntityPermissions?
        get() {
            // A null flag means it has not been resolved yet; this block fills it on the first
            // read only.
            if (WarehouseFieldResolver.locationEnabled == null) {
                if (z.d(InvoiceUtil.getAppContext())) {
                    val keys: Set<String> = CachedKeySet.keys
                }
                // Once the flag is non-null, later reads skip this block unless other code resets
                // the flag to null.
                WarehouseFieldResolver.locationEnabled = false
            }
            // The elvis operator treats a null flag as false. There is no fallback: if the flag is
            // true and location_stock_info is null, null is returned even when
            // warehouse_stock_info is present.
            return if (WarehouseFieldResolver.locationEnabled ?: false) location_stock_info else warehouse_stock_info
        }
}
