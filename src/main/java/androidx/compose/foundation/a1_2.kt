package androidx.compose.foundation

import com.zoho.core.database.CommonRoomDatabase_Impl
import app.expense.ExpenseLineItemDaoImpl
import androidx.navigation.NavHostController
import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailSettingsSerializable

/**
 * One of the app's merged no-argument lambdas: type picks the body, and target must be the type
 * that body casts to. 12 opens the sender e-mail settings' add-sender route; 13 builds the database's expense line item DAO (CommonRoomDatabase_Impl's lazy DAO field).
 */
class a1_2(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            12 -> (target as NavHostController).navigate(SenderEmailSettingsSerializable.INSTANCE)
            13 -> return ExpenseLineItemDaoImpl(target as CommonRoomDatabase_Impl)
        }
        return Unit
    }
}
