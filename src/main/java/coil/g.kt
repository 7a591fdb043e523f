package coil

import com.zoho.core.database.CommonRoomDatabase_Impl
import queries.StateDao_Impl

/**
 * One of the app's merged no-argument lambdas: type picks the body, and target must be the type
 * that body casts to. 9 builds the database's state DAO (CommonRoomDatabase_Impl's lazy DAO field).
 */
class g(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            9 -> return StateDao_Impl(target as CommonRoomDatabase_Impl)
        }
        return Unit
    }
}
