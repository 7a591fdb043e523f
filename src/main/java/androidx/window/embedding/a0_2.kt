package androidx.window.embedding

import attachment.AttachmentDao_Impl
import com.zoho.core.database.CommonRoomDatabase_Impl

/**
 * One of the app's merged no-argument lambdas; the database's constructor picks the body that
 * builds its attachment DAO (CommonRoomDatabase_Impl's lazy DAO field).
 */
class a0_2(private val database: CommonRoomDatabase_Impl) : () -> Any? {
    override fun invoke(): Any? = AttachmentDao_Impl(database)
}
