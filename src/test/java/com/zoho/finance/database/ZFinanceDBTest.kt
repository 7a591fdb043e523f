/*
 * Checks the location DAO of the shared app database. After clearing the table, the test inserts
 * three fixes whose event is null, a word and an empty string. It expects reads to come back in
 * insertion order, getPendingLocation to give the null-event row and getLatestPendingLocation the
 * empty-event one. Once the table is cleared again, it expects a null pending read.
 */
package com.zoho.finance.database

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import location.data.LocationEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ZFinanceDBTest {
    private val db = ZFinanceDB.getInstance(RuntimeEnvironment.getApplication())

    /**
     * Only latitude and event vary between rows, so the assertions identify each row by its
     * latitude.
     */
    private fun location(latitude: Double, event: String?) =
        LocationEntity().apply {
            this.latitude = latitude
            longitude = 80.27
            accuracy = 5f
            timestamp = 1_700_000_000_000
            this.event = event
            source = "gps"
        }

    @Test
    fun storesTrackedLocationsAndPicksOutThePendingOnes() = runBlocking(Dispatchers.IO) {
        val dao = db.locationDao
        // The database outlives a test (the mileage tests record their trips in it): this one starts from an empty table.
        db.clearAllTables()
        dao.insertLocation(location(13.08, null))
        dao.insertLocation(location(13.09, "trip_started"))
        dao.insertLocation(location(13.10, ""))

        assertEquals(listOf(13.08, 13.09, 13.10), dao.getAllLocations()!!.map { it.latitude })
        assertEquals(13.08, dao.getPendingLocation()!!.latitude, 0.0)
        assertEquals(13.10, dao.getLatestPendingLocation()!!.latitude, 0.0)
        assertEquals("trip_started", dao.getAllLocations()!![1].event)

        db.clearAllTables()
        assertNull(dao.getPendingLocation())
    }
}
