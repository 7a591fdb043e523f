/*
 * Implements the DAO against a RoomDatabase. observeRegistrations builds a Flow that reruns its
 * SELECT whenever tax_registration changes and maps each row into a TaxRegistration; writes go
 * through performSuspending on a writable connection. Upserts delegate to an EntityUpsertAdapter
 * built from the insert and update adapters in this package, which bind columns in the same order.
 * refreshRegistrations composes the delete and the upsert, and both of those run inside its outer
 * transaction.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.data.database.dao

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import entity.TaxRegistration
import kotlinx.coroutines.flow.Flow

class TaxRegistrationDaoImpl(
    val database: RoomDatabase
) : TaxRegistrationDao {

    /**
     * upsert tries the insert adapter first and, if a row hits a unique-key conflict, runs the
     * update adapter for that row instead, so both adapters must bind the same entity fields.
     */
    val upsertAdapter: EntityUpsertAdapter<TaxRegistration> = EntityUpsertAdapter<TaxRegistration>(
        TaxRegistrationInsertAdapter(),
        TaxRegistrationUpdateAdapter()
    )

    override fun observeRegistrations(orgId: String): Flow<List<TaxRegistration>> {
        // tableNames lists the only table whose changes rerun the query, and inTransaction = false
        // reads without wrapping the query in a transaction; each emission is a fresh list, empty
        // when the organization has no rows.
        return createFlow(
            db = database,
            inTransaction = false,
            tableNames = arrayOf("tax_registration"),
            block = { connection ->
                connection.prepare(
                    "\n        SELECT *\n        FROM tax_registration\n        WHERE organizationID = ?\n        ORDER BY type ASC\n        "
                ).use { statement ->
                    statement.bindText(
                        index = 1,
                        value = orgId
                    )
                    // The prepared statement itself serves as the cursor: each step() moves to the
                    // next row and returns false after the last one.
                    val cursor = statement
                    // Column indexes are resolved by name once, before the loop;
                    // getColumnIndexOrThrow fails if any of these columns is missing from the
                    // result, so renaming a column needs a matching change here.
                    val pkOrgID = getColumnIndexOrThrow(cursor, "organizationID")
                    val pkTaxRegID = getColumnIndexOrThrow(cursor, "tax_registration_id")
                    val pkJurisdiction = getColumnIndexOrThrow(cursor, "jurisdiction")
                    val pkType = getColumnIndexOrThrow(cursor, "type")
                    val pkTypeFormatted = getColumnIndexOrThrow(cursor, "type_formatted")
                    val pkTaxRegNo = getColumnIndexOrThrow(cursor, "tax_reg_no")
                    val pkTaxRegLabel = getColumnIndexOrThrow(cursor, "tax_reg_label")
                    val pkTaxRegisteredDate = getColumnIndexOrThrow(cursor, "tax_registered_date")
                    val pkTaxRegisteredDateFormatted = getColumnIndexOrThrow(cursor, "tax_registered_date_formatted")
                    val pkIsTaxRegistered = getColumnIndexOrThrow(cursor, "is_tax_registered")
                    val pkTaxDeregisteredDate = getColumnIndexOrThrow(cursor, "tax_deregistered_date")
                    val pkTaxDeregisteredDateFormatted = getColumnIndexOrThrow(cursor, "tax_deregistered_date_formatted")
                    val pkTaxRegStatus = getColumnIndexOrThrow(cursor, "tax_reg_status")
                    val list = ArrayList<TaxRegistration>()
                    while (cursor.step()) {
                        // organizationID and tax_registration_id are read without a null check
                        // because the entity takes them as non-null; every other column maps NULL
                        // to null.
                        val tmpOrganizationId = cursor.getText(pkOrgID)
                        val tmpTaxRegistrationId = cursor.getText(pkTaxRegID)
                        val tmpJurisdiction = if (cursor.isNull(pkJurisdiction)) null else cursor.getText(pkJurisdiction)
                        val tmpType = if (cursor.isNull(pkType)) null else cursor.getText(pkType)
                        val tmpTypeFormatted = if (cursor.isNull(pkTypeFormatted)) null else cursor.getText(pkTypeFormatted)
                        val tmpTaxRegNo = if (cursor.isNull(pkTaxRegNo)) null else cursor.getText(pkTaxRegNo)
                        val tmpTaxRegLabel = if (cursor.isNull(pkTaxRegLabel)) null else cursor.getText(pkTaxRegLabel)
                        val tmpTaxRegisteredDate = if (cursor.isNull(pkTaxRegisteredDate)) null else cursor.getText(pkTaxRegisteredDate)
                        val tmpTaxRegisteredDateFormatted = if (cursor.isNull(pkTaxRegisteredDateFormatted)) null else cursor.getText(pkTaxRegisteredDateFormatted)
                        // is_tax_registered is an integer column: 1 reads as true, 0 as false, any
                        // other non-zero value also as true, and NULL as null.
                        val tmpIsTaxRegistered = if (cursor.isNull(pkIsTaxRegistered)) null else cursor.getLong(pkIsTaxRegistered) != 0L
                        val tmpTaxDeregisteredDate = if (cursor.isNull(pkTaxDeregisteredDate)) null else cursor.getText(pkTaxDeregisteredDate)
                        val tmpTaxDeregisteredDateFormatted = if (cursor.isNull(pkTaxDeregisteredDateFormatted)) null else cursor.getText(pkTaxDeregisteredDateFormatted)
                        val tmpTaxRegStatus = if (cursor.isNull(pkTaxRegStatus)) null else cursor.getText(pkTaxRegStatus)
                        list.add(
                            TaxRegistration(
                                organizationId = tmpOrganizationId,
                                taxRegistrationId = tmpTaxRegistrationId,
                                jurisdiction = tmpJurisdiction,
                                type = tmpType,
                                typeFormatted = tmpTypeFormatted,
                                taxRegNo = tmpTaxRegNo,
                                taxRegLabel = tmpTaxRegLabel,
                                taxRegisteredDate = tmpTaxRegisteredDate,
                                taxRegisteredDateFormatted = tmpTaxRegisteredDateFormatted,
                                isTaxRegistered = tmpIsTaxRegistered,
                                taxDeregisteredDate = tmpTaxDeregisteredDate,
                                taxDeregisteredDateFormatted = tmpTaxDeregisteredDateFormatted,
                                taxRegStatus = tmpTaxRegStatus
                            )
                        )
                    }
                    // This list is the block's result, and it becomes the value the Flow emits.
                    list
                }
            }
        )
    }

    override suspend fun upsertRegistrations(list: List<TaxRegistration>) {
        // The whole batch runs in one transaction, so an exception on any row rolls back the rows
        // written before it; an empty list writes nothing.
        return performSuspending(
            db = database,
            isReadOnly = false,
            inTransaction = true,
            block = { connection ->
                upsertAdapter.upsert(
                    connection,
                    list
                )
            }
        )
    }

    override suspend fun refreshRegistrations(orgId: String, list: ArrayList<TaxRegistration>) {
        // One transaction wraps both calls, so the performSuspending blocks inside them run within
        // it and do not commit separately.
        return performInTransactionSuspending(
            db = database,
            block = {
                this@TaxRegistrationDaoImpl.deleteRegistrations(orgId)
                this@TaxRegistrationDaoImpl.upsertRegistrations(list)
            }
        )
    }

    override suspend fun deleteRegistrations(orgId: String) {
        val orgIdText = orgId
        performSuspending(
            db = database,
            isReadOnly = false,
            inTransaction = true,
            block = { connection ->
                connection.prepare(
                    "DELETE FROM tax_registration WHERE organizationID = ?"
                ).use { statement ->
                    statement.bindText(
                        index = 1,
                        value = orgIdText
                    )
                    // A single step() executes the DELETE, which yields no rows; deleting for an
                    // organization that has no rows changes nothing.
                    statement.step()
                }
            }
        )
    }
}
