package database

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.organization.OrgDetails

/**
 * Reads and clears the app's local tables through its content provider (authority: the
 * application id). Callers name a table ("org_list" is the stored organisation list) or pass its
 * content URI.
 */
class DatabaseAccessor(context: Context) {

    private val context: Context = context.applicationContext ?: context

    private fun uriFor(name: String): Uri =
        Uri.parse("content://" + BuildConfig.APPLICATION_ID + "/" + if (name == "org_list") "organization" else name)

    /** Rows of the named table, or null when no provider answers for it. */
    @JvmOverloads
    fun getCursorFromDB(name: String, selection: String? = null, selectionArgs: Array<String>? = null): Cursor? =
        try {
            context.contentResolver.query(uriFor(name), null, selection, selectionArgs, null)
        } catch (e: Exception) {
            null
        }

    /** The stored organisation list as objects; other tables give an empty list. */
    fun getObjectArrayFromDB(name: String): ArrayList<*> {
        val list = ArrayList<OrgDetails>()
        if (name == "org_list") {
            getCursorFromDB(name)?.use { cursor ->
                while (cursor.moveToNext()) list.add(OrgDetails(cursor))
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

    /** Removes every row behind the content URI. */
    fun clearTable(uri: Uri) {
        try {
            context.contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
            // No provider answers for this table, so there is nothing to remove.
        }
    }
}
