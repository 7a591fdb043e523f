/*
 * Declares suspend reads and writes of the expense form's lookup lists, so each call must run
 * inside a coroutine. Reads are filtered by an organisation id while the clear calls take none.
 * Writes take whole lists, except the single expense account upsert.
 */
package expensedb

import entity.Employee
import entity.ExpenseAccount
import entity.ExpenseState
import entity.PaidThroughAccount
import entity.PlaceOfSupply

/** The expense form's master data (accounts, employees, states, places of supply) in the app's Room database. */
interface ExpenseDao {
    suspend fun getEmployees(organizationId: String): List<Employee>
    suspend fun getExpenseAccounts(organizationId: String): List<ExpenseAccount>
    suspend fun getExpenseStates(organizationId: String): List<ExpenseState>
    suspend fun getPaidThroughAccounts(organizationId: String): List<PaidThroughAccount>
    suspend fun getPlacesOfSupply(organizationId: String): List<PlaceOfSupply>
    /**
     * Expense states have no clear of their own, so clearAll is the only call declared here that
     * covers them.
     */
    suspend fun clearAll()
    suspend fun clearExpenseAccounts()
    suspend fun clearPaidThroughAccounts()
    suspend fun clearPlacesOfSupply()
    suspend fun clearEmployees()
    suspend fun insertExpenseAccounts(expenseAccounts: ArrayList<ExpenseAccount>)
    suspend fun upsertExpenseAccount(expenseAccount: ExpenseAccount)
    suspend fun upsertPaidThroughAccounts(paidThroughAccounts: ArrayList<PaidThroughAccount>)
    suspend fun upsertExpenseStates(expenseStates: ArrayList<ExpenseState>)
    suspend fun upsertPlacesOfSupply(placesOfSupply: ArrayList<PlaceOfSupply>)
    suspend fun upsertEmployees(employees: ArrayList<Employee>)
}
