package taxinfo

/** The tax_info table of the app's Room database (CommonRoomDatabase_Impl builds it); it declares no queries. */
interface TaxInfoDao
