package attachment

import androidx.room.RoomDatabase

/** Room's implementation of AttachmentDao over the app's database; the DAO declares no queries. */
class AttachmentDao_Impl(private val __db: RoomDatabase) : AttachmentDao
