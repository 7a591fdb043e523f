package androidx.compose.foundation

import com.zoho.core.database.CommonRoomDatabase_Impl
import app.expense.MasterDataDaoImpl

/**
 * One of the app's merged no-argument lambdas: type picks the body, and target must be the type
 * that body casts to. 10 builds the database's expense DAO (CommonRoomDatabase_Impl's lazy DAO field).
 */
class z0_2(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            10 -> return MasterDataDaoImpl(target as CommonRoomDatabase_Impl)
        }
        return Unit
    }
}
