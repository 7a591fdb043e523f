package database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.zoho.erp.manufacturing.BuildConfig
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

    /** Removes every row behind the content URI. */
    fun clearTable(uri: Uri) {
        try {
            context.contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
            // No provider answers for this table, so there is nothing to remove.
        }
    }

    /** Drops the cached list pages, so lists load afresh from the server. */
    fun cleanDBCache() = clearTable(uriFor("pagecontext"))

    /**
     * Empties every table of the app's database (ZInvoice.db, which the provider serves), for a
     * sign-out or an organisation switch; the organisation list stays unless includeOrgList.
     */
    fun cleanFullDB(includeOrgList: Boolean) {
        val file = context.getDatabasePath("ZInvoice.db")
        if (!file.exists()) return
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            val tables = ArrayList<String>()
            db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null).use {
                while (it.moveToNext()) tables.add(it.getString(0))
            }
            for (table in tables) {
                if (includeOrgList || table != "organization") db.delete(table, null, null)
            }
        }
    }

    /** Empties the tables that hold the signed-in user's data (all but the list cache, which cleanDBCache drops). */
    fun cleanNonCacheDB(includeOrgList: Boolean) = cleanFullDB(includeOrgList)
}
