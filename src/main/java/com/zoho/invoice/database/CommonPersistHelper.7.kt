package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import androidx.camera.core.impl.z
import androidx.compose.foundation.text.input.internal.n2_2
import com.zoho.invoice.model.announcements.AnnouncementDetails
import com.zoho.invoice.model.common.Account
import com.zoho.invoice.model.organization.EntityPermissions
import com.zoho.invoice.model.organization.MetaPermission
import com.zoho.invoice.modules.users.model.Role
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.WarehouseFieldResolver
import util.CachedKeySet

/**
 * Deletes every stored permission row and rebuilds the set from the given MetaPermission; a null
 * permission still queues one row per fixed entity and report key below.
 */
fun replacePermissions(permission: MetaPermission?, resolver: ContentResolver, companyId: String?, context: Context) {
    val operations = ArrayList<ContentProviderOperation>()
    val permissionsUri = ManufacturingContract.UserPermissions.contentUri
    // With no selection this clears the whole table for every company, not only companyId. It runs
    // at once, outside the batch, so the old rows are gone before the batch is applied.
    resolver.delete(permissionsUri, null, null)

    // The third argument is the stored entity key and often differs from the property name, e.g.
    // customer_payment is stored as "customer_payments_permission" and ewaybill as "ewaybills".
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
    // Property always gets a row: when it is absent, an all-false EntityPermissions is stored so
    // every flag reads as denied.
    permission?.property?.let { operations.add(buildEntityPermissionsOperation(companyId, it, "property_permission")) } ?: operations.add(buildEntityPermissionsOperation(companyId, EntityPermissions().apply {
        can_view = false
        can_create = false
        full_access = false
        can_delete = false
        can_edit = false
    }, "property_permission"))

    // The e-invoice row is added only when present and uses its own push and cancel columns
    // instead of the view, create, edit and delete flags.
    permission?.einvoice?.let {
        val op = ContentProviderOperation.newInsert(permissionsUri)
        op.withValue("companyID", companyId)
        op.withValue("entity", "einvoice_permission")
        op.withValue("can_push_einvoice", it.einvoice_push)
        op.withValue("can_cancel_einvoice", it.einvoice_cancel)
        operations.add(op.build())
    }

    // Each custom record adds a row keyed by its cmRecord value, so the row count depends on how
    // many records the server sends.
    permission?.cmRecordPermissions?.forEach { p ->
        operations.add(buildEntityPermissionsOperation(companyId, p.permission, p.cmRecord))
    }

    // A null report still queues a row for each key here, since the null field is passed through.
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
    if (WarehouseFieldResolver.cachedLocationEnabled == null) {
        if (z.d(InvoiceUtil)) {
            CachedKeySet.keys
        }
        // Set only while the flag is null, so this branch runs once; later calls reuse the cached
        // value.
        WarehouseFieldResolver.cachedLocationEnabled = false
    }
    // The location report row is queued when the cached flag is true or the warehouse preference
    // is set. After the first-use reset above, the preference alone decides.
    if (WarehouseFieldResolver.cachedLocationEnabled == true || AppUtil.getAppPreferences(context).getBoolean("is_warehouse_enabled", false)) {
        operations.add(buildPermissionOperation(companyId, report?.locationReport, "location_report"))
    }

    // The bin location report row is queued only when storage location tracking is enabled in
    // ServicePrefs.
    if (context.getSharedPreferences("ServicePrefs", 0).getBoolean("is_storage_location_tracking_enabled", false)) {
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

    // These three flags go to ServicePrefs, not to the provider. A null object or null field
    // stores false. apply() writes asynchronously and is called before the batch.
    val selfAssessmentTaxReturn = permission?.selfAssessmentTaxReturn
    context.getSharedPreferences("ServicePrefs", 0).edit()
        .putBoolean("can_view_and_generate_self_assessment_return", selfAssessmentTaxReturn?.canViewAndGenerate == true)
        .putBoolean("can_file_self_assessment_return", selfAssessmentTaxReturn?.canFile == true)
        .putBoolean("can_export_self_assessment_return", selfAssessmentTaxReturn?.canExport == true)
        .apply()

    // All queued inserts are submitted together in this one call after the delete.
    applyBatch(resolver, operations)
}

/**
 * Inserts only, with no delete first, so existing rows stay. A null or empty list passes an empty
 * batch.
 */
fun saveAnnouncements(announcements: ArrayList<AnnouncementDetails>?, resolver: ContentResolver, companyId: String?) {
    val operations = ArrayList<ContentProviderOperation>()
    announcements?.forEach { a ->
        val op = ContentProviderOperation.newInsert(ManufacturingContract.Announcements2.contentUri)
        op.withValue("companyID", companyId)
        op.withValue("announcement_id", a.announcementId)
        op.withValue("sub_type", a.subType)
        // True only for an exact, case-sensitive match of one of the three listed sub types; a
        // null sub type gives false.
        op.withValue("is_valid_sub_type", arrayOf("admin", "event", "promotion").contains(a.subType))
        op.withValue("title", a.title)
        op.withValue("description", a.description)
        // The compressed image is preferred; a null or empty compressed URL falls back to the full
        // image URL.
        op.withValue("image_url", if (!a.compressedImageUrl.isNullOrEmpty()) a.compressedImageUrl else a.imageUrl)
        op.withValue("primary_cta_name", a.primaryCTAName)
        // Only the primary CTA URL is trimmed; the secondary URL is stored as received.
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
 * Accounts are stored as categories, with account_id used as category_id. With a null resolver the
 * operations are built but nothing is written.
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
 * Inserts only, with no delete first; an empty list passes an empty batch.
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
        n2_2.g(op, "role_type", role.role_type, operations)
    }
    applyBatch(resolver, operations)
}
