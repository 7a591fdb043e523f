/*
 * Reads the current company's stored permission row for an entity from the local database;
 * canCreate checks its can_create column.
 */
package permission

import android.content.Context
import com.zoho.finance.util.FinanceUtil
import database.DatabaseAccessor

object UserPermissionChecker {

    fun canCreate(context: Context, entity: String): Boolean {
        return hasPermission(context, entity, "can_create")
    }

    private fun hasPermission(context: Context, entity: String, permission: String): Boolean {

        val c = DatabaseAccessor(context).getCursorFromDB(
            "user_permission",
            "entity=? AND companyID=?",
            arrayOf(entity, FinanceUtil.getCompanyId())
        )

        // Defaults to allowed: a null cursor or no matching row grants the permission, and only a
        // stored value of zero or less denies it.
        var hasPermission = true

        c?.apply {
            if (count > 0) {
                // When several rows match, only the first is read.
                moveToFirst()
                val can = getInt(getColumnIndex(permission))
                hasPermission = can > 0
            }
            close()
        }

        return hasPermission
    }

}
