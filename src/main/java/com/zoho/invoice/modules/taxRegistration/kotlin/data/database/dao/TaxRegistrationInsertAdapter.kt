/*
 * Supplies the INSERT statement and the binding that write one TaxRegistration into the thirteen
 * columns of tax_registration, used as the insert half of the upsert adapter. Placeholders are
 * numbered from 1 in the column order of the query, so bind and createQuery must change together.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import entity.TaxRegistration

@Suppress("UNCHECKED_CAST")
class TaxRegistrationInsertAdapter : EntityInsertAdapter<TaxRegistration>() {

    override fun createQuery(): String {
        // A plain INSERT with no OR REPLACE: a row that conflicts on a unique key fails with a
        // constraint error, which the upsert adapter treats as the signal to update instead.
        return "INSERT INTO `tax_registration` (`organizationID`,`tax_registration_id`,`jurisdiction`,`type`,`type_formatted`,`tax_reg_no`,`tax_reg_label`,`tax_registered_date`,`tax_registered_date_formatted`,`is_tax_registered`,`tax_deregistered_date`,`tax_deregistered_date_formatted`,`tax_reg_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: TaxRegistration) {
        // The two ids are bound without a null branch; bindText takes a non-null String, so these
        // fields can never be null here.
        statement.bindText(1, entity.organizationId)
        statement.bindText(2, entity.taxRegistrationId)
        when (val value = entity.jurisdiction) {
            null -> statement.bindNull(3)
            else -> statement.bindText(3, value)
        }
        when (val value = entity.type) {
            null -> statement.bindNull(4)
            else -> statement.bindText(4, value)
        }
        when (val value = entity.typeFormatted) {
            null -> statement.bindNull(5)
            else -> statement.bindText(5, value)
        }
        when (val value = entity.taxRegNo) {
            null -> statement.bindNull(6)
            else -> statement.bindText(6, value)
        }
        when (val value = entity.taxRegLabel) {
            null -> statement.bindNull(7)
            else -> statement.bindText(7, value)
        }
        when (val value = entity.taxRegisteredDate) {
            null -> statement.bindNull(8)
            else -> statement.bindText(8, value)
        }
        when (val value = entity.taxRegisteredDateFormatted) {
            null -> statement.bindNull(9)
            else -> statement.bindText(9, value)
        }
        // The boolean is stored as 1 for true and 0 for false, which the DAO's read turns back
        // into the same value through its non-zero check.
        when (val value = entity.isTaxRegistered) {
            null -> statement.bindNull(10)
            else -> statement.bindLong(10, if (value) 1L else 0L)
        }
        when (val value = entity.taxDeregisteredDate) {
            null -> statement.bindNull(11)
            else -> statement.bindText(11, value)
        }
        when (val value = entity.taxDeregisteredDateFormatted) {
            null -> statement.bindNull(12)
            else -> statement.bindText(12, value)
        }
        when (val value = entity.taxRegStatus) {
            null -> statement.bindNull(13)
            else -> statement.bindText(13, value)
        }
    }

}
