package androidx.compose.foundation

import com.zoho.core.database.CommonRoomDatabase_Impl
import app.database.queries.TransporterDaoImpl

/**
 * One of the app's merged no-argument lambdas: type picks the body, and target must be the type
 * that body casts to. 14 builds the database's transporter DAO (CommonRoomDatabase_Impl's lazy DAO field).
 */
class a_2(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            14 -> return TransporterDaoImpl(target as CommonRoomDatabase_Impl)
        }
        return Unit
    }
}
