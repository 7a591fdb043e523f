package androidx.compose.material3

import com.zoho.core.database.CommonRoomDatabase_Impl
import app.reporting.ReportingTagRelationsImpl

/**
 * One of the app's merged no-argument lambdas: type picks the body, and target must be the type
 * that body casts to. 9 builds the database's module reporting tag details DAO (CommonRoomDatabase_Impl's lazy DAO field).
 */
class oa(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            9 -> return ReportingTagRelationsImpl(target as CommonRoomDatabase_Impl)
        }
        return Unit
    }
}
