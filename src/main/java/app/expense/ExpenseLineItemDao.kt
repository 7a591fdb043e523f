/*
 * Suspending reads and writes of expense line items. Reads and id-based deletes are scoped by
 * organization ID, while deleteAll and truncate take no organization.
 */
package app.expense

import entity.ExpenseLineItem

/** The itemised expense's lines in the local database. */
interface ExpenseLineItemDao {
    suspend fun upsert(entity: ExpenseLineItem)

    suspend fun getByOrganization(organizationID: String): List<ExpenseLineItem>

    suspend fun deleteByIds(organizationID: String, ids: List<String>)

    suspend fun upsertAll(items: ArrayList<ExpenseLineItem>)

    suspend fun deleteAll()

    suspend fun truncate()
}
