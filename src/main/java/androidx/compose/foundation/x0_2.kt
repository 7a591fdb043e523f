package androidx.compose.foundation

import app.local.dao.LocalDaoImpl
import com.zoho.core.database.CommonRoomDatabase_Impl

/**
 * One of the app's merged no-argument lambdas; the database's constructor picks the body that
 * builds its local DAO (CommonRoomDatabase_Impl's lazy DAO field). The database is not kept.
 */
class x0_2(database: CommonRoomDatabase_Impl) : () -> Any? {
    override fun invoke(): Any? = LocalDaoImpl()
}
