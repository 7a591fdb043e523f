package database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.common.CommonSpinnerObj
import com.zoho.invoice.model.organization.metaparams.CustomModule
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.model.settings.misc.Currency
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.provider.ZInvoiceProvider

/**
 * Reads and clears the app's local tables through its content provider (authority: the
 * application id). Callers name a table ("org_list" is the stored organisation list) or pass its
 * content URI.
 */
class DatabaseAccessor(context: Context) {

    private val context: Context = context.applicationContext ?: context

    private fun uriFor(name: String): Uri =
        Uri.parse("content://" + BuildConfig.APPLICATION_ID + "/" + when (name) {
            "org_list" -> "organization"
            // The role's (and reports') permissions are read as "user_permission"/"report_permission"; the provider keeps them as user_permissions/report_permissions.
            "user_permission" -> "user_permissions"
            "report_permission" -> "report_permissions"
            else -> name
        })

    /** Rows of the named table, or null when no provider answers for it. */
    @JvmOverloads
    fun getCursorFromDB(name: String, selection: String? = null, selectionArgs: Array<String>? = null): Cursor? =
        try {
            context.contentResolver.query(uriFor(name), null, selection, selectionArgs, null)
        } catch (e: Exception) {
            null
        }

    /**
     * The stored organisation list, custom modules or currencies (rows matching selection) as objects;
     * other tables give an empty list.
     */
    @JvmOverloads
    fun getObjectArrayFromDB(
        name: String, selection: String? = null, selectionArgs: Array<String>? = null, sortOrder: String? = null,
        filterCriteria: String? = "", entity: String? = "", uri: Uri? = null, args: Map<String, Any>? = null,
    ): ArrayList<*> {
        val list = ArrayList<Any>()
        when (name) {
            "org_list" -> getCursorFromDB(name)?.use { cursor ->
                while (cursor.moveToNext()) list.add(OrgDetails(cursor))
            }
            "project_view_types" -> context.contentResolver.query(
                ManufacturingContract.ProjectViewType.contentUri, arrayOf("item_name", "view_type"),
                "companyID=?", arrayOf(ZIApiController.organizationId(context)), null,
            )?.use { cursor ->
                while (cursor.moveToNext()) list.add(com.zoho.invoice.model.projects.ViewTypeDetails().apply {
                    item_name = cursor.getString(0)
                    view_type = cursor.getInt(1)
                })
            }
            // The project invoice's item name and description placeholders of one view type (filterCriteria).
            "project_item_name_placeholders", "project_item_desc_placeholders" -> context.contentResolver.query(
                if (name == "project_item_name_placeholders") ManufacturingContract.ProjectItemName.contentUri else ManufacturingContract.ProjectItemDescription.contentUri,
                arrayOf("label", "value"), "companyID=? AND view_type=?", arrayOf(ZIApiController.organizationId(context), filterCriteria ?: ""), null,
            )?.use { cursor ->
                while (cursor.moveToNext()) list.add(com.zoho.invoice.model.projects.ViewTypePlaceHolderDetails().apply {
                    label = cursor.getString(0)
                    value = cursor.getString(1)
                })
            }
            // The organisation's custom modules, as its meta parameters (465) keep them (persistMetaParams: module, api_name, plural_name).
            "custom_modules" -> context.contentResolver.query(ManufacturingContract.CustomModules.contentUri, null, selection, selectionArgs, null)?.use { cursor ->
                while (cursor.moveToNext()) list.add(CustomModule(cursor.getString(cursor.getColumnIndexOrThrow("module")).orEmpty(),
                    cursor.getString(cursor.getColumnIndexOrThrow("api_name")), cursor.getString(cursor.getColumnIndexOrThrow("plural_name"))))
            }
            "currencies" -> try {
                context.contentResolver.query(ManufacturingContract.Currency2.contentUri, null, selection, selectionArgs, sortOrder)
            } catch (e: Exception) {
                null
            }?.use { cursor ->
                while (cursor.moveToNext()) list.add(Currency(cursor))
            }
        }
        // A spinner asks for its rows as CommonSpinnerObj: the currency's id and code.
        if (args?.get("is_common_spinner_type_required") == true) {
            return list.mapTo(ArrayList()) { row ->
                CommonSpinnerObj().apply {
                    if (row is Currency) {
                        id = row.currency_id.orEmpty()
                        primaryText = row.currency_code.orEmpty()
                        secondaryText = row.currency_name_formatted
                    } else if (row is OrgDetails) {
                        id = row.companyID.orEmpty()
                        primaryText = row.name.orEmpty()
                    }
                }
            }
        }
        return list
    }

    /** The page after the last one stored for the module's list (the first when none is). */
    fun getLoadMorePage(module: String): Int = pageContext(module)?.let { it.first + 1 } ?: 1

    /** True when the server said that the module's list has a page after the last one stored. */
    fun hasMorePage(module: String): Boolean = pageContext(module)?.second ?: false

    private fun pageContext(module: String): Pair<Int, Boolean>? =
        getCursorFromDB("pagecontext", "companyID=? AND module=?", arrayOf(ZIApiController.organizationId(context), module))?.use {
            if (it.moveToFirst()) Pair(it.getInt(it.getColumnIndexOrThrow("page")), it.getInt(it.getColumnIndexOrThrow("has_more_page")) == 1) else null
        }

    /** Removes the rows behind the content URI that match the selection (every row without one). */
    @JvmOverloads
    fun clearTable(uri: Uri, selection: String? = null, selectionArgs: Array<String>? = null) {
        try {
            context.contentResolver.delete(uri, selection, selectionArgs)
        } catch (e: Exception) {
            // No provider answers for this table, so there is nothing to remove.
        }
    }

    /**
     * Removes the rows of one entity behind the content URI (tables that keep several lists apart
     * by their entity column); a non-empty [companyId] keeps other organisations' rows.
     */
    fun clearRowsInTable(entity: String, uri: Uri, companyId: String) {
        if (companyId.isEmpty()) {
            clearTable(uri, "entity=?", arrayOf(entity))
        } else {
            clearTable(uri, "entity=? AND companyID=?", arrayOf(entity, companyId))
        }
    }

    /**
     * Sets the unread flag of every stored notification to [unread] (0 when the notification list
     * is opened). Other names change nothing.
     */
    fun updateRowsInDB(unread: Int, name: String) {
        if (name == "notifications") {
            context.contentResolver.update(ManufacturingContract.PushNotifications.contentUri, ContentValues().apply { put("is_unread", unread) }, null, null)
        }
    }

    /** Empties the cached page context (the list pages' paging state) at launch. */
    fun cleanDBCache() = clearTable(uriFor("pagecontext"))

    /**
     * Empties the local database when the user signs out; the organisation list goes too only when
     * [clearOrgList] is set.
     */
    fun cleanNonCacheDB(clearOrgList: Boolean) = clearLocalTables(clearOrgList)

    /**
     * Empties the local database when another organisation is opened; the organisation list goes
     * too only when [clearOrgList] is set.
     */
    fun cleanFullDB(clearOrgList: Boolean) = clearLocalTables(clearOrgList)

    /** Deletes the rows of every table of the provider's database, through its own helper. */
    private fun clearLocalTables(clearOrgList: Boolean) {
        val client = context.contentResolver.acquireContentProviderClient(BuildConfig.APPLICATION_ID) ?: return
        try {
            val db = (client.localContentProvider as ZInvoiceProvider).dbHelper.writableDatabase
            val tables = ArrayList<String>()
            db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence')", null).use {
                while (it.moveToNext()) tables.add(it.getString(0))
            }
            db.beginTransaction()
            try {
                for (table in tables) {
                    if (clearOrgList || table != "organization") db.delete(table, null, null)
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            client.close()
        }
    }
}
