package taxinfo

import androidx.room.RoomDatabase

/** Room's implementation of TaxInfoDao over the app's database; the DAO declares no queries. */
class TaxInfoDao_Impl(private val __db: RoomDatabase) : TaxInfoDao
