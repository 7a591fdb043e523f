package queries

import androidx.room.RoomDatabase

/** Room's implementation of StateDao over the app's database; the DAO declares no queries. */
class StateDao_Impl(private val __db: RoomDatabase) : StateDao
