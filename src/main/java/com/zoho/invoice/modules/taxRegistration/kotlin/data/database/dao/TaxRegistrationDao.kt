/*
 * Declares Room access to the tax_registration table, scoped to one organization: a live read
 * sorted by type, a bulk upsert, a delete, and a refresh that replaces all of an organization's
 * rows at once.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import entity.TaxRegistration
import kotlinx.coroutines.flow.Flow

@Dao
interface TaxRegistrationDao {

    @Query(
        """
        SELECT *
        FROM tax_registration
        WHERE organizationID = :orgId
        ORDER BY type ASC
        """
    )
    fun observeRegistrations(orgId: String): Flow<List<TaxRegistration>>

    @Upsert
    suspend fun upsertRegistrations(list: List<TaxRegistration>)

    @Query("DELETE FROM tax_registration WHERE organizationID = :orgId")
    suspend fun deleteRegistrations(orgId: String)

    @Transaction
    suspend fun refreshRegistrations(orgId: String, list: ArrayList<TaxRegistration>) {
        // Delete and upsert share one transaction, so a failing upsert also undoes the delete and
        // the organization keeps its old rows; on success, any row not present in list is gone.
        deleteRegistrations(orgId)
        upsertRegistrations(list)
    }
}
