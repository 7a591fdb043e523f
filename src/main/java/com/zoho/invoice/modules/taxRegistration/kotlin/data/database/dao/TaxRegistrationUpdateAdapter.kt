/*
 * Supplies the UPDATE statement and the binding that overwrite every column of a tax_registration
 * row matched by tax_registration_id, used as the update half of the upsert adapter after an
 * insert conflicts. The fourteen placeholders are the thirteen columns, in the same order as the
 * insert adapter, followed by the id again for the WHERE clause.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import entity.TaxRegistration

@Suppress("UNCHECKED_CAST")
class TaxRegistrationUpdateAdapter : EntityDeleteOrUpdateAdapter<TaxRegistration>() {

    override fun createQuery(): String {
        // tax_registration_id is also in the SET list and gets the same value it is matched on, so
        // the id itself never changes; organizationID is overwritten, so an upsert can move an
        // existing row to another organization.
        return "UPDATE `tax_registration` SET `organizationID` = ?,`tax_registration_id` = ?,`jurisdiction` = ?,`type` = ?,`type_formatted` = ?,`tax_reg_no` = ?,`tax_reg_label` = ?,`tax_registered_date` = ?,`tax_registered_date_formatted` = ?,`is_tax_registered` = ?,`tax_deregistered_date` = ?,`tax_deregistered_date_formatted` = ?,`tax_reg_status` = ? WHERE `tax_registration_id` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: TaxRegistration) {
        // Positions 1 to 13 follow the SET list order; binding a text value at the wrong position
        // would write it into the wrong column without any error.
        statement.bindText(1, entity.organizationId)
        statement.bindText(2, entity.taxRegistrationId)
        val _tmpJurisdiction: String? = entity.jurisdiction
        if (_tmpJurisdiction == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpJurisdiction)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpType)
        }
        val _tmpTypeFormatted: String? = entity.typeFormatted
        if (_tmpTypeFormatted == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpTypeFormatted)
        }
        val _tmpTaxRegNo: String? = entity.taxRegNo
        if (_tmpTaxRegNo == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpTaxRegNo)
        }
        val _tmpTaxRegLabel: String? = entity.taxRegLabel
        if (_tmpTaxRegLabel == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpTaxRegLabel)
        }
        val _tmpTaxRegisteredDate: String? = entity.taxRegisteredDate
        if (_tmpTaxRegisteredDate == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpTaxRegisteredDate)
        }
        val _tmpTaxRegisteredDateFormatted: String? = entity.taxRegisteredDateFormatted
        if (_tmpTaxRegisteredDateFormatted == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, _tmpTaxRegisteredDateFormatted)
        }
        val _tmpIsTaxRegistered: Boolean? = entity.isTaxRegistered
        // The nullable boolean is turned into a nullable long first: null stays NULL, true becomes
        // 1, false becomes 0.
        val _tmp_isTaxRegistered: Long? = if (_tmpIsTaxRegistered == null) null else if (_tmpIsTaxRegistered) 1L else 0L
        if (_tmp_isTaxRegistered == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmp_isTaxRegistered)
        }
        val _tmpTaxDeregisteredDate: String? = entity.taxDeregisteredDate
        if (_tmpTaxDeregisteredDate == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpTaxDeregisteredDate)
        }
        val _tmpTaxDeregisteredDateFormatted: String? = entity.taxDeregisteredDateFormatted
        if (_tmpTaxDeregisteredDateFormatted == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, _tmpTaxDeregisteredDateFormatted)
        }
        val _tmpTaxRegStatus: String? = entity.taxRegStatus
        if (_tmpTaxRegStatus == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpTaxRegStatus)
        }
        // Position 14 fills the WHERE clause; if no row has this id, the update changes nothing
        // and raises no error.
        statement.bindText(14, entity.taxRegistrationId)
    }

}
