package androidx.compose.foundation.text.contextmenu.internal

import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesDaoImpl

/**
 * One of the app's merged no-argument lambdas: type picks the body, and target must be the type
 * that body casts to. 15 builds the database's user associated roles DAO (CommonRoomDatabase_Impl's lazy DAO field).
 */
class a_2(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            15 -> return UserAssociatedRolesDaoImpl(target as CommonRoomDatabase_Impl)
        }
        return Unit
    }
}
