package androidx.compose.foundation.pager

import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.invoice.modules.currency.kotlin.data.database.dao.CurrencyDao_Impl

/**
 * One of the app's merged no-argument lambdas: type picks the body, and target must be the type
 * that body casts to. 15 builds the database's currency DAO (CommonRoomDatabase_Impl's lazy DAO field).
 */
class z(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            15 -> return CurrencyDao_Impl(target as CommonRoomDatabase_Impl)
        }
        return Unit
    }
}
