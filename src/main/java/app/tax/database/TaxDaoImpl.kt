/*
 * Room data access for an organization's taxes, tax group details, tax exemptions and tax
 * treatments. Each table gets an EntityUpsertAdapter pairing an INSERT with an UPDATE keyed on
 * that table's id column, and every DAO method hands its work to performSuspending on the shared
 * database. Reads run read-only without a transaction and are cast to the expected list type.
 * Deletes and upserts run on a writable connection inside a transaction, and upserts also pass
 * this DAO and the incoming list so the block can reach the adapters.
 */
package app.tax.database

import androidx.compose.animation.core.a1_2
import androidx.compose.animation.core.ActionFunction1
import androidx.compose.animation.core.e1_2
import androidx.compose.animation.core.w0_2
import androidx.compose.foundation.contextmenu.g
import androidx.compose.foundation.k0_2
import androidx.compose.material3.jb
import androidx.compose.material3.ob
import androidx.compose.runtime.l
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.callbacks.DispatchFunctionD
import com.zoho.finance.module.renbelio.settings.ui.TaggedFunction1
import com.zoho.invoice.modules.currency.kotlin.data.database.dao.TaxExemptionQuery
import converter.DecimalConverter
import taxentity.TaxEntity
import taxentity.TaxExemption2
import taxentity.TaxGroupDetail
import taxentity.TaxTreatment2

/**
 * Holds the RoomDatabase that every query and write runs against; the adapters below only bind
 * values and supply SQL, so they need no database reference.
 */
class TaxDaoImpl(@JvmField val database: RoomDatabase) : TaxDao {
    @JvmField
    val decimalConverter = DecimalConverter()

    /**
     * Upsert adapter for the tax table: EntityUpsertAdapter attempts the INSERT and, on a
     * unique-constraint conflict, falls back to the UPDATE, so an existing row is overwritten
     * rather than duplicated.
     */
    @JvmField
    val deleteAllTaxExemptions = EntityUpsertAdapter(object : EntityInsertAdapter<TaxEntity>() {
        // Binds parameters 1 to 10 in the column order of the INSERT below; organizationId, taxId,
        // taxName and taxType are always bound as text, while the formatted strings and the amount
        // become NULL when absent.
        override fun bind(statement: SQLiteStatement, entity: TaxEntity) {
            statement.bindText(1, entity.organizationId)
            statement.bindText(2, entity.taxId)
            statement.bindText(3, entity.taxName)
            val taxNameFormatted = entity.taxNameFormatted
            if (taxNameFormatted == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, taxNameFormatted)
            }
            val bigDecimal = entity.taxAmount
            // The amount is stored as text via toPlainString, so no scientific notation is
            // written: a BigDecimal of 1E+3 is stored as 1000, and a null amount stores NULL.
            val strT = bigDecimal?.toPlainString()
            if (strT == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, strT)
            }
            statement.bindDouble(6, entity.taxPercentage)
            val taxPercentageFormatted = entity.taxPercentageFormatted
            if (taxPercentageFormatted == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, taxPercentageFormatted)
            }
            statement.bindText(8, entity.taxType)
            val taxTypeFormatted = entity.taxTypeFormatted
            if (taxTypeFormatted == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, taxTypeFormatted)
            }
            // The deleted flag is stored as an integer, 1 for deleted and 0 otherwise.
            statement.bindLong(10, if (entity.isDeleted) 1L else 0L)
        }

        override fun createQuery(): String {
            return "INSERT INTO `tax` (`organizationID`,`tax_id`,`tax_name`,`tax_name_formatted`,`tax_amount`,`tax_percentage`,`tax_percentage_formatted`,`tax_type`,`tax_type_formatted`,`is_deleted`) VALUES (?,?,?,?,?,?,?,?,?,?)"
        }
    }, object : EntityDeleteOrUpdateAdapter<TaxEntity>() {
        // Binds the same ten SET values as the insert, plus an eleventh parameter for the WHERE
        // clause.
        override fun bind(statement: SQLiteStatement, entity: TaxEntity) {
            statement.bindText(1, entity.organizationId)
            val taxId = entity.taxId
            statement.bindText(2, taxId)
            statement.bindText(3, entity.taxName)
            val taxNameFormatted = entity.taxNameFormatted
            if (taxNameFormatted == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, taxNameFormatted)
            }
            val bigDecimal = entity.taxAmount
            val strT = bigDecimal?.toPlainString()
            if (strT == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, strT)
            }
            statement.bindDouble(6, entity.taxPercentage)
            val taxPercentageFormatted = entity.taxPercentageFormatted
            if (taxPercentageFormatted == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, taxPercentageFormatted)
            }
            statement.bindText(8, entity.taxType)
            val taxTypeFormatted = entity.taxTypeFormatted
            if (taxTypeFormatted == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, taxTypeFormatted)
            }
            statement.bindLong(10, if (entity.isDeleted) 1L else 0L)
            // The WHERE parameter reuses the entity's own tax_id, so the row with that same tax_id
            // is the one overwritten.
            statement.bindText(11, taxId)
        }

        override fun createQuery(): String {
            return "UPDATE `tax` SET `organizationID` = ?,`tax_id` = ?,`tax_name` = ?,`tax_name_formatted` = ?,`tax_amount` = ?,`tax_percentage` = ?,`tax_percentage_formatted` = ?,`tax_type` = ?,`tax_type_formatted` = ?,`is_deleted` = ? WHERE `tax_id` = ?"
        }
    })

    /**
     * Group details are matched by their numeric id; the insert below turns an id of 0 into a
     * fresh row id.
     */
    @JvmField
    val taxGroupDetailUpsertAdapter = EntityUpsertAdapter(TaxGroupDetailInsertAdapter(), TaxGroupDetailUpdateAdapter())

    /**
     * Exemptions are matched by taxExemptionId.
     */
    @JvmField
    val taxExemptionUpsertAdapter = EntityUpsertAdapter(TaxExemptionInsertAdapter(), TaxExemptionUpdateAdapter())

    /**
     * Treatments are matched by their numeric code.
     */
    @JvmField
    val taxTreatmentUpsertAdapter = EntityUpsertAdapter(TaxTreatmentInsertAdapter(), TaxTreatmentUpdateAdapter())

    /**
     * Writes pass isReadOnly false and inTransaction true, so the block's statements commit
     * together or not at all.
     */
    override suspend fun deleteAllTaxes() {
        performSuspending(this.database, false, true, w0_2(11))
    }

    override suspend fun deleteAllTaxExemptionRecords() {
        performSuspending(this.database, false, true, e1_2(12))
    }

    /**
     * Reads pass isReadOnly true and no transaction, handing the organization id to the block; the
     * result is cast unchecked to the list type.
     */
    override suspend fun getTaxTreatments(organizationId: String): List<TaxTreatment2> {
        return performSuspending(this.database, true, false, g(organizationId, 14)) as List<TaxTreatment2>
    }

    override suspend fun deleteAllTaxGroupDetails() {
        performSuspending(this.database, false, true, a1_2(11))
    }

    /**
     * The DAO and the list both go to the block, so it can use the adapter fields, and the whole
     * list is written in one transaction.
     */
    override suspend fun upsertTaxes(taxes: ArrayList<TaxEntity>) {
        performSuspending(this.database, false, true, k0_2(10, this, taxes))
    }

    override suspend fun upsertTaxGroupDetails(taxGroupDetails: ArrayList<TaxGroupDetail>) {
        performSuspending(this.database, false, true, TaggedFunction1(3, this, taxGroupDetails))
    }

    override suspend fun getTaxes(organizationId: String): List<TaxEntity> {
        return performSuspending(this.database, true, false, DispatchFunctionD(9, organizationId, this)) as List<TaxEntity>
    }

    override suspend fun getTaxExemptions(organizationId: String): List<TaxExemption2> {
        return performSuspending(this.database, true, false, TaxExemptionQuery(organizationId, 1)) as List<TaxExemption2>
    }

    override suspend fun upsertTaxExemptions(taxExemptions: ArrayList<TaxExemption2>) {
        performSuspending(this.database, false, true, jb(4, this, taxExemptions))
    }

    override suspend fun getTaxGroupDetails(organizationId: String): List<TaxGroupDetail> {
        return performSuspending(this.database, true, false, l(organizationId, 7)) as List<TaxGroupDetail>
    }

    override suspend fun deleteAllTaxTreatments() {
        performSuspending(this.database, false, true, ActionFunction1(11))
    }

    override suspend fun upsertTaxTreatments(taxTreatments: ArrayList<TaxTreatment2>) {
        performSuspending(this.database, false, true, ob(8, this, taxTreatments))
    }

    /**
     * Binds organizationID, id, tax_group_id and tax_id to parameters 1 to 4, so an entity with id
     * 0 gets a new row id while a nonzero id is inserted as given and can conflict with an
     * existing row.
     */
    class TaxGroupDetailInsertAdapter : EntityInsertAdapter<TaxGroupDetail>() {
        override fun bind(statement: SQLiteStatement, entity: TaxGroupDetail) {
            statement.bindText(1, entity.organizationId)
            statement.bindLong(2, entity.id)
            statement.bindText(3, entity.taxGroupId)
            statement.bindText(4, entity.taxId)
        }

        // An id of 0 is stored as NULL so SQLite assigns a new row id
        override fun createQuery(): String {
            return "INSERT INTO `tax_group_detail` (`organizationID`,`id`,`tax_group_id`,`tax_id`) VALUES (?,nullif(?, 0),?,?)"
        }
    }

    class TaxGroupDetailUpdateAdapter : EntityDeleteOrUpdateAdapter<TaxGroupDetail>() {
        override fun bind(statement: SQLiteStatement, entity: TaxGroupDetail) {
            statement.bindText(1, entity.organizationId)
            val id = entity.id
            statement.bindLong(2, id)
            statement.bindText(3, entity.taxGroupId)
            statement.bindText(4, entity.taxId)
            // Parameter 5 repeats the id for the WHERE clause, so the update only touches the row
            // that already has this id.
            statement.bindLong(5, id)
        }

        override fun createQuery(): String {
            return "UPDATE `tax_group_detail` SET `organizationID` = ?,`id` = ?,`tax_group_id` = ?,`tax_id` = ? WHERE `id` = ?"
        }
    }

    /**
     * Exemption rows carry only organization, exemption id and code, all bound as text.
     */
    class TaxExemptionInsertAdapter : EntityInsertAdapter<TaxExemption2>() {
        override fun bind(statement: SQLiteStatement, entity: TaxExemption2) {
            statement.bindText(1, entity.organizationId)
            statement.bindText(2, entity.taxExemptionId)
            statement.bindText(3, entity.taxExemptionCode)
        }

        override fun createQuery(): String {
            return "INSERT INTO `tax_exemption` (`organizationID`,`taxExemptionId`,`taxExemptionCode`) VALUES (?,?,?)"
        }
    }

    class TaxExemptionUpdateAdapter : EntityDeleteOrUpdateAdapter<TaxExemption2>() {
        override fun bind(statement: SQLiteStatement, entity: TaxExemption2) {
            statement.bindText(1, entity.organizationId)
            val taxExemptionId = entity.taxExemptionId
            statement.bindText(2, taxExemptionId)
            statement.bindText(3, entity.taxExemptionCode)
            // The exemption id is bound again for the WHERE clause, matching the existing row by
            // taxExemptionId.
            statement.bindText(4, taxExemptionId)
        }

        override fun createQuery(): String {
            return "UPDATE `tax_exemption` SET `organizationID` = ?,`taxExemptionId` = ?,`taxExemptionCode` = ? WHERE `taxExemptionId` = ?"
        }
    }

    class TaxTreatmentInsertAdapter : EntityInsertAdapter<TaxTreatment2>() {
        override fun bind(statement: SQLiteStatement, entity: TaxTreatment2) {
            statement.bindText(1, entity.organizationId)
            // The treatment code is an integer column, so it is bound with bindLong.
            statement.bindLong(2, entity.code)
            statement.bindText(3, entity.value)
            statement.bindText(4, entity.valueFormatted)
        }

        override fun createQuery(): String {
            return "INSERT INTO `tax_treatment` (`organizationID`,`code`,`value`,`value_formatted`) VALUES (?,?,?,?)"
        }
    }

    class TaxTreatmentUpdateAdapter : EntityDeleteOrUpdateAdapter<TaxTreatment2>() {
        override fun bind(statement: SQLiteStatement, entity: TaxTreatment2) {
            statement.bindText(1, entity.organizationId)
            val code = entity.code
            statement.bindLong(2, code)
            statement.bindText(3, entity.value)
            statement.bindText(4, entity.valueFormatted)
            // The code is bound twice, once as a SET value and once for the WHERE clause, so the
            // row with the same code is replaced.
            statement.bindLong(5, code)
        }

        override fun createQuery(): String {
            return "UPDATE `tax_treatment` SET `organizationID` = ?,`code` = ?,`value` = ?,`value_formatted` = ? WHERE `code` = ?"
        }
    }
}
