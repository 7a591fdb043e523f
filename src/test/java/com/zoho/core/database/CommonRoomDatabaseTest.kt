/*
 * Checks DAOs of the single CommonRoomDatabase shared by the whole run: expense accounts filtered
 * by organisation, deletion of tax treatments apart from tax group details, and the cached user
 * roles. Each test runs in runBlocking on Dispatchers.IO, off the main thread, where Room refuses
 * blocking queries by default. Because the database survives between tests, a test that needs an
 * empty table clears it first.
 */
package com.zoho.core.database

import com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesEntity
import entity.ExpenseAccount
import kotlinx.coroutines.flow.first
import taxentity.TaxGroupDetail
import taxentity.TaxTreatment2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonRoomDatabaseTest {
    @Test
    fun expenseAccountsAreReadPerOrganisation() = runBlocking(Dispatchers.IO) {
        val db = CommonRoomDatabase.getDatabase(RuntimeEnvironment.getApplication())
        val dao = db.getExpenseAccountDao()
        dao.insertExpenseAccounts(arrayListOf(
            ExpenseAccount("1", "a1", "Fuel", "expense", "Expense", false, false),
            ExpenseAccount("2", "a2", "Rent", "expense", "Expense", false, false)))
        // The first constructor value is the organisation key: of the accounts under "1" and "2",
        // only Fuel belongs to "1".
        assertEquals(listOf("Fuel"), dao.getExpenseAccounts("1").map { it.accountName })
    }

    @Test
    fun clearingTaxTreatmentsLeavesTheTaxGroupDetails() = runBlocking(Dispatchers.IO) {
        val taxes = CommonRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).getRemoteKeysDao()
        taxes.upsertTaxTreatments(arrayListOf(TaxTreatment2("1", 1, "vat_registered", "VAT registered")))
        taxes.upsertTaxGroupDetails(arrayListOf(TaxGroupDetail("1", 0, "g1", "t1")))
        taxes.deleteAllTaxTreatments()
        assertEquals(emptyList<TaxTreatment2>(), taxes.getTaxTreatments("1"))
        // deleteAllTaxTreatments leaves the other table alone, so t1 is still read under "1".
        assertEquals(listOf("t1"), taxes.getTaxGroupDetails("1").map { it.taxId })
    }
    @Test
    fun theUsersRolesAreCachedWithTheCurrentOneMarkedAndCleared() = runBlocking(Dispatchers.IO) {
        val roles = CommonRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).getUserAssociatedRolesDao()
        // The database is one for the whole run: an organisation load in an earlier test (465) may have kept its user's roles.
        roles.deleteAll()
        roles.insertAll(listOf(UserAssociatedRolesEntity("Admin", "r1", true), UserAssociatedRolesEntity(null, "r2")))
        // The two-argument entity equals the one given false, so its third value defaults to
        // false; rows are sorted by roleID, so observeAll's order does not matter.
        assertEquals(listOf(UserAssociatedRolesEntity("Admin", "r1", true), UserAssociatedRolesEntity(null, "r2", false)),
            roles.observeAll().first().sortedBy { it.roleID })
        roles.deleteAll()
        // first() takes the Flow's current value, so the delete shows at once.
        assertEquals(emptyList<UserAssociatedRolesEntity>(), roles.observeAll().first())
    }
}
