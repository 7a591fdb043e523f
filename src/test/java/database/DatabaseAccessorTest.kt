/*
 * Seeds one organisation row and one currency row for company 7 through the content resolver, then
 * checks what each of DatabaseAccessor's two cleaning calls leaves in those two tables.
 */
package database

import android.content.ContentValues
import android.net.Uri
import com.zoho.invoice.provider.ManufacturingContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Switching organisation keeps the organisation list; signing out takes it too. */
@RunWith(RobolectricTestRunner::class)
class DatabaseAccessorTest {
    private val context = RuntimeEnvironment.getApplication()
    private val currencies = Uri.withAppendedPath(ManufacturingContract.baseUri, "currency")

    /**
     * Counts every row behind uri with no projection or filter; the !! fails the test on a null
     * cursor, and use closes the cursor after counting.
     */
    private fun count(uri: Uri) = context.contentResolver.query(uri, null, null, null, null)!!.use { it.count }

    @Test
    fun orgSwitchKeepsTheOrganisationListAndSignOutClearsIt() {
        context.contentResolver.insert(ManufacturingContract.Organization.contentUri,
            ContentValues().apply { put("companyID", 7); put("name", "Acme Steel") })
        context.contentResolver.insert(currencies,
            ContentValues().apply { put("companyID", "7"); put("cur_id", "1"); put("cur_code", "INR") })
        val accessor = DatabaseAccessor(context)

        // Both seeded rows exist before this call, so its result shows it removes the currency row
        // and keeps the organisation row.
        accessor.cleanFullDB(false)
        assertEquals(1, count(ManufacturingContract.Organization.contentUri))
        assertEquals(0, count(currencies))

        // Runs on what the first cleaning left, so the organisation row is the only seeded row
        // left for it to remove.
        accessor.cleanNonCacheDB(true)
        assertEquals(0, count(ManufacturingContract.Organization.contentUri))
    }
}
