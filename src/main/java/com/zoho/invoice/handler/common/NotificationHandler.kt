/*
 * Turns a push notification payload into navigation. handleNotification reads notificationData,
 * which callers must set first. When the first element equals the app's type key, the next
 * elements are treated as entity type, id and action and passed to navigateToEntities. Otherwise
 * the first element is matched against org_details, and the user is asked to switch organizations
 * before the payload is forwarded. navigateToEntities maps each entity type to a module name and
 * either hands a Bundle to ModuleLauncher through openEntityDetail or openEntityFragment, or falls
 * back to openMainNavigation, always using appContext.
 */
package com.zoho.invoice.handler.common

import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zoho.core.database.CommonRoomDatabase
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.modules.common.list.ListHelper
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DialogHelper
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.modularization.CleanerMapProvider
import app.constants.Constants
import database.DatabaseAccessor
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ModuleLauncher
import util.CachedKeySet

class NotificationHandler(host: Any) : PermissionRequestHelper(host) {

    /**
     * Positional payload: index 0 is compared with the type key or used as the org_details
     * selection argument, index 1 is the entity type, index 2 the entity id and index 3 the
     * action.
     */
    var notificationData: Array<String>? = null
    /**
     * Reassigned from notificationData on every handleNotification call, and null when
     * notificationData is null.
     */
    var notificationType: String? = null

    fun handleNotification() {
        notificationType = notificationData?.get(0)
        if (notificationType == ZIAppDelegate.instance.typeKey) {
            val entity = notificationData?.get(1)
            // Elements after index 1 are optional: for a two-element payload such as [key, "inv"],
            // both id and action become "".
            val entityId = if (notificationData?.size ?: 0 > 2) notificationData?.get(2) else ""
            val action = if (notificationData?.size ?: 0 > 3) notificationData?.get(3) else ""
            navigateToEntities(entity, entityId, action)
        } else if (notificationType != null) {
            val cursor: Cursor? = DatabaseAccessor(appContext.applicationContext).getCursorFromDB(
                "org_details",
                selectionArgs = arrayOf(notificationType ?: "")
            )
            // This only positions the cursor; whether a row matched is decided by count below.
            cursor?.moveToFirst()
            val intent =
                InvoiceUtil.getGsActivityIntent(appContext)
            intent.putExtra("action", "push_notification")
            intent.putExtra("rf_id_fragements", notificationData)
            // Assigning flags replaces any flags getGsActivityIntent may have set, leaving only
            // FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            if (cursor != null) {
                if (cursor.count > 0) {
                    // With a matching row, the dialog names the organization, and
                    // OrgSwitchClickListener receives that OrgDetails together with the prepared
                    // intent.
                    val organization = OrgDetails(cursor)
                    DialogHelper.showConfirmDialogWithDefaults(
                        context = appContext,
                        title = appContext.getString(R.string.zb_switch_organization),
                        message = appContext.getString(R.string.zb_switch_organizations_dialog_message_with_orgname, organization.name),
                        positiveButton = R.string.deeplinking_switch_org_button,
                        negativeButton = R.string.zohoinvoice_android_common_cancel,
                        positiveClickListener = OrgSwitchClickListener(intent, organization, this),
                        negativeClickListener = null
                    )
                } else {
                    // With no matching row, a generic message is shown and
                    // OrgListSwitchClickListener receives only the intent.
                    DialogHelper.showConfirmDialogWithDefaults(
                        context = appContext,
                        title = appContext.getString(R.string.zb_switch_organization),
                        message = appContext.getString(R.string.zb_switch_organizations_dialog_message),
                        positiveButton = R.string.deeplinking_switch_org_button,
                        negativeButton = R.string.zohoinvoice_android_common_cancel,
                        positiveClickListener = OrgListSwitchClickListener(intent, this),
                        negativeClickListener = null
                    )
                }
                // Closed after either dialog is created; when the cursor is null, no dialog is
                // shown.
                cursor.close()
            }
        }
    }

    fun navigateToEntities(type: String?, id: String?, action: String?) {
        // This action is checked before the entity type, so it opens the items module filtered to
        // low stock whatever the type is.
        if (action == "item_reorder") {
            val bundle = Bundle()
            bundle.putString(Constants.filterByKey, Constants.lowStockStatus)
            ModuleLauncher.launch(bundle, "items", appContext)
            return
        }
        // Default that only the purchase_request branch reads.
        var moduleName = "my_purchase_request_approvals"
        when (type) {
            "est" -> {
                openEntityDetail("estimates", id, action)
                return
            }
            "po" -> {
                openEntityDetail("purchase_order", id, action)
                return
            }
            "purchase_request" -> {
                // Only submitted requests open the approvals list
                if (action != "submt") {
                    moduleName = "my_purchase_requests"
                }
                // Example: type purchase_request with action submt opens
                // my_purchase_request_approvals, while action appr opens my_purchase_requests; in
                // both cases nothing launches if id is null.
                openEntityFragment(moduleName, id, action)
                return
            }
            "pr_req_approval" -> {
                openEntityFragment("my_purchase_request_approvals", id, action)
                return
            }
            "jobcard" -> {
                openEntityDetail("shop_floor", id, action)
                return
            }
            "vpmt" -> {
                openEntityDetail("payments_made", id, action)
                return
            }
            "vendor" -> {
                openEntityDetail("vendors", id, action)
                return
            }
            "inventory_adjustment" -> {
                openEntityDetail("inventory_adjustments", id, action)
                return
            }
            "rinv" -> {
                openEntityDetail("retainer_invoices", id, action)
                return
            }
            "sub" -> {
                openEntityDetail("subscription", id, action)
                return
            }
            "docs" -> {
                // Only ssucc and sfail navigate; any other docs action returns without opening a
                // screen.
                if ((action == "ssucc") || (action == "sfail")) {
                    var documentId = id
                    // An id that hasText rejects is set to null, so it takes the plain inbox path
                    // instead of building a detail bundle.
                    if (!NumberUtils.hasText(documentId)) {
                        documentId = null
                    }
                    if (documentId == null) {
                        val bundle = Bundle()
                        bundle.putString("entity", "inbox")
                        ModuleLauncher.launch(bundle, "inbox", appContext)
                        return
                    }
                    val bundle = ListHelper.buildBundle(documentId, "inbox", null, appContext, InvoiceUtil.getInstallerPackageName(appContext))
                    ModuleLauncher.launch(bundle, "inbox", appContext)
                    return
                }
                return
            }
            "inv" -> {
                openEntityDetail("invoices", id, action)
                return
            }
            "cpmt" -> {
                openEntityDetail("payments_received", id, action)
                return
            }
            "transfer_order" -> {
                openEntityDetail("transfer_orders", id, action)
                return
            }
            "inventorycount" -> {
                // CachedKeySet is cleared before returning to the main screen.
                CachedKeySet.clear()
                openMainNavigation()
                return
            }
            "zb.sales.receipt.title.plural" -> {
                // Uses the same keys as openEntityDetail, but the module name sales_receipt
                // differs from the type string that matched.
                val bundle = Bundle()
                bundle.putString("entity", "sales_receipt")
                bundle.putString("entity_id", id)
                bundle.putString("push_notification_type", action)
                ModuleLauncher.launch(bundle, "sales_receipt", appContext)
                return
            }
            "bill" -> {
                openEntityDetail("bills", id, action)
                return
            }
            "salesorder" -> {
                openEntityDetail("salesorder", id, action)
                return
            }
            "igmtickets" -> {
                ModuleLauncher.launch(null, "support_panel", appContext)
                return
            }
            "bnr" -> {
                // For this type the id field carries a URL; a blank id opens the main screen
                // instead.
                if (!id.isNullOrBlank()) {
                    var eventUrl: String = id
                    if (!eventUrl.startsWith("http://") && !eventUrl.startsWith("https://")) {
                        eventUrl = androidx.browser.browseractions.a_2.b(eventUrl, "http://")
                    }
                    // startActivity throws when nothing can handle the VIEW intent; the catch
                    // branch passes the application_not_found string to a helper and returns.
                    try {
                        appContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventUrl)))
                        return
                    } catch (e : Exception) {
                        androidx.collection.a_2.e(appContext, R.string.application_not_found, appContext, 0)
                        return
                    }
                } else {
                    openMainNavigation()
                    return
                }
            }
            else -> {
                // Any other entity type is looked up as a custom module
                if (type != null && type.isNotEmpty()) {
                    val recordId = id
                    // A custom module needs both a non-empty type and a non-empty record id;
                    // otherwise control falls through to openMainNavigation below.
                    if (!recordId.isNullOrEmpty()) {
                        val lifecycleOwner = ProcessLifecycleOwner.get()
                        // The Room lookup runs on IO in the process-wide lifecycle scope, so it is
                        // not tied to any Activity; the result is handled on Main because
                        // navigation starts activities.
                        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                            val customModule =
                                CommonRoomDatabase.getDatabase(appContext).getAddressDao()
                                    .getCustomModule(type)
                            withContext(Dispatchers.Main) {
                                if (customModule != null) {
                                    val ctx = appContext
                                    // Navigation goes through the custom_module entry of the
                                    // Hilt-provided cleaner map; if that entry is absent, nothing
                                    // opens.
                                    EntryPointAccessors.fromApplication(ctx.applicationContext, CleanerMapProvider::class.java)
                                        .cleanerMap()["custom_module"]?.navigate(ctx, type, recordId)
                                } else {
                                    openMainNavigation()
                                }
                            }
                        }
                        // Returns before the lookup finishes; navigation happens later, from the
                        // coroutine.
                        return
                    }
                }
                openMainNavigation()
            }
        }
    }

    /**
     * The keys entity, entity_id and push_notification_type are what the launched module receives;
     * a null moduleName launches with an empty name.
     */
    fun openEntityDetail(moduleName: String?, id: String?, action: String?) {
        val bundle = Bundle()
        bundle.putString("entity", moduleName)
        bundle.putString("entity_id", id)
        bundle.putString("push_notification_type", action)
        ModuleLauncher.launch(bundle, moduleName.orEmpty(), appContext)
    }

    /**
     * Unlike openEntityDetail, no entity key is set and a null id launches nothing; isFilter false
     * and isFragmentCall true are always added.
     */
    fun openEntityFragment(fragmentName: String?, id: String?, action: String?) {
        if (id != null) {
            val bundle = Bundle()
            bundle.putString("entity_id", id)
            bundle.putString("push_notification_type", action)
            bundle.putBoolean("isFilter", false)
            bundle.putBoolean("isFragmentCall", true)
            ModuleLauncher.launch(bundle, fragmentName.orEmpty(), appContext)
        }
    }

    fun openMainNavigation() {
        val intent = Intent(appContext, MainNavigationActivity::class.java)
        // CLEAR_TOP removes activities above an existing MainNavigationActivity in the task; the
        // host activity, when getActivity returns one, is finished afterwards.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        appContext.startActivity(intent)
        getActivity()?.finish()
    }
}
