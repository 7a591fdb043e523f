/*
 * Room DAO for stored location fixes, where a row counts as pending when its event is null or
 * empty. The queries fetch the newest or oldest pending row, observe all pending rows in id order,
 * read every row, or clear the table.
 */
package app.location.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import location.data.LocationEntity

@Dao
interface LocationDao {
    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocation(location: LocationEntity)

    @Query("SELECT * FROM zf_location_table WHERE event IS NULL or event == '' ORDER BY _id desc LIMIT 1")
    fun getLatestPendingLocation(): LocationEntity?

    @Query("SELECT * FROM zf_location_table WHERE event IS NULL or event == '' ORDER BY _id asc LIMIT 1")
    fun getPendingLocation(): LocationEntity?

    @Query("SELECT * FROM zf_location_table WHERE event IS NULL or event == '' ORDER BY _id asc")
    fun observePendingLocations(): LiveData<List<LocationEntity>>

    @Query("SELECT * FROM zf_location_table ORDER BY _id asc")
    fun getAllLocations(): List<LocationEntity>?

    @Query("DELETE FROM zf_location_table")
    fun deleteAllLocations()
}
