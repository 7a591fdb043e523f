package androidx.activity

import com.zoho.core.database.CommonRoomDatabase_Impl
import paidthrough.PaidThroughAccountDao_Impl

/**
 * One of the app's merged no-argument lambdas: type picks the body, and target must be the type
 * that body casts to. 7 builds the database's paid-through account DAO (CommonRoomDatabase_Impl's lazy DAO field).
 */
class c_2(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            7 -> return PaidThroughAccountDao_Impl(target as CommonRoomDatabase_Impl)
        }
        return Unit
    }
}
