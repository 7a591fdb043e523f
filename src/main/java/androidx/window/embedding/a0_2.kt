package androidx.window.embedding

import dbsupport.DatabaseComponent
import com.zoho.core.database.CommonRoomDatabase_Impl

/**
 * One of the app's merged no-argument lambdas; the database's constructor picks the body that
 * builds its attachment DAO (CommonRoomDatabase_Impl's lazy DAO field). The database is not kept.
 */
class a0_2(database: CommonRoomDatabase_Impl) : () -> Any? {
    override fun invoke(): Any? = DatabaseComponent()
}
