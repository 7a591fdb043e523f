package attachment

/** A DAO of the app's Room database (CommonRoomDatabase_Impl builds it); it declares no queries. */
interface AttachmentDao
