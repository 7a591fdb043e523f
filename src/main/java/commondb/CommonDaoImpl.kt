package commondb

import androidx.room.RoomDatabase
import queries.StateDao

/** Room's implementation of StateDao over the app's database; the DAO declares no queries. */
class CommonDaoImpl(private val __db: RoomDatabase) : StateDao
