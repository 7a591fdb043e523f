package com.zoho.invoice.ui.preferences

import android.content.Context
import com.zoho.finance.util.FinanceUtil
import database.DatabaseAccessor

/**
 * Whether the signed-in user may act on a part of the organisation. The role's permissions are the
 * rows of the user_permission table (entity, can_create, can_view, can_edit...); a part without
 * a row is not restricted. With none stored for the organisation the old token flow applies, in
 * which every action is allowed.
 */
class IAMTokenUtil(context: Context) {

    private val accessor = DatabaseAccessor(context)

    fun useOldTokenFlow(): Boolean =
        accessor.getCursorFromDB("user_permission", "companyID=?", arrayOf(FinanceUtil.getCompanyId()))?.use { it.count == 0 } ?: true

    fun canAllowEntityAndAction(entity: Entity, action: Action): Boolean {
        if (useOldTokenFlow()) return true
        return accessor.getCursorFromDB("user_permission", "entity=? AND companyID=?", arrayOf(entity.key, FinanceUtil.getCompanyId()))?.use {
            // As with UserPermissionChecker, a part the role has no row for is not restricted.
            val column = it.getColumnIndex(action.column)
            !it.moveToFirst() || (column >= 0 && it.getInt(column) > 0)
        } ?: true
    }

    fun canAllowEntityAndActions(entity: Entity, actions: ArrayList<Action>): Boolean =
        actions.all { canAllowEntityAndAction(entity, it) }

    fun canAllowTwoEntitiesAndActions(first: Entity, second: Entity, firstAction: Action, secondAction: Action): Boolean =
        canAllowEntityAndAction(first, firstAction) && canAllowEntityAndAction(second, secondAction)
}
