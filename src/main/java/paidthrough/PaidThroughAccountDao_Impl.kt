package paidthrough

import androidx.room.RoomDatabase

/** Room's implementation of PaidThroughAccountDao over the app's database; the DAO declares no queries. */
class PaidThroughAccountDao_Impl(private val __db: RoomDatabase) : PaidThroughAccountDao
