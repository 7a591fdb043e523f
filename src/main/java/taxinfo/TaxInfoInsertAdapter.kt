/*
 * Binds a TaxInfo's fields to the five placeholders of a replacing insert into tax_info, in column
 * order.
 */
package taxinfo

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.zoho.invoice.modules.taxInfo.TaxInfo

/** Insert adapter for the `tax_info` table; existing rows are replaced. */
class TaxInfoInsertAdapter : EntityInsertAdapter<TaxInfo>() {
    /**
     * The placeholder order here must match bind indexes 1 to 5 below.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `tax_info` (`tax_info_id`,`tax_registration_no`,`trader_name`,`legal_name`,`is_primary`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: TaxInfo) {
        statement.bindText(1, entity.taxInfoId)
        // Each nullable text field binds SQL NULL when absent, and otherwise binds its text.
        val _tmpTaxRegistrationNo: String? = entity.taxRegistrationNo
        if (_tmpTaxRegistrationNo == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpTaxRegistrationNo)
        }
        val _tmpTraderName: String? = entity.traderName
        if (_tmpTraderName == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpTraderName)
        }
        val _tmpLegalName: String? = entity.legalName
        if (_tmpLegalName == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpLegalName)
        }
        // SQLite has no boolean type, so isPrimary is stored as 1 or 0.
        statement.bindLong(5, if (entity.isPrimary) 1L else 0L)
    }
}
