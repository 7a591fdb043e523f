/*
 * Suspending reads, upserts and deletes for four kinds of tax record, each with its own get,
 * upsert and delete-all. Only the reads take an organisation id. Every call must run inside a
 * coroutine or another suspend function.
 */
package app.tax.database

import taxentity.TaxEntity
import taxentity.TaxExemption2
import taxentity.TaxGroupDetail
import taxentity.TaxTreatment2

/** The organisation's taxes, tax groups, exemptions and treatments in the app's Room database. */
interface TaxDao {
    suspend fun deleteAllTaxes()
    suspend fun deleteAllTaxExemptionRecords()
    suspend fun getTaxTreatments(organizationId: String): List<TaxTreatment2>
    suspend fun deleteAllTaxGroupDetails()
    suspend fun upsertTaxes(taxes: ArrayList<TaxEntity>)
    suspend fun upsertTaxGroupDetails(taxGroupDetails: ArrayList<TaxGroupDetail>)
    suspend fun getTaxes(organizationId: String): List<TaxEntity>
    suspend fun getTaxExemptions(organizationId: String): List<TaxExemption2>
    suspend fun upsertTaxExemptions(taxExemptions: ArrayList<TaxExemption2>)
    suspend fun getTaxGroupDetails(organizationId: String): List<TaxGroupDetail>
    suspend fun deleteAllTaxTreatments()
    suspend fun upsertTaxTreatments(taxTreatments: ArrayList<TaxTreatment2>)
}
