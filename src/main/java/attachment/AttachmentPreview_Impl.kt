package attachment

import androidx.room.RoomDatabase

/** Room's implementation of AttachmentPreview over the app's database; the DAO declares no queries. */
class AttachmentPreview_Impl(private val __db: RoomDatabase) : AttachmentPreview
