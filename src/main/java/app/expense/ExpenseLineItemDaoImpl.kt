/*
 * Persists expense line items in the `expense_line_item` SQLite table through Room's
 * connection-level API, using hand-written SQL for writes and reading result rows by column
 * position. Both write paths share one upsert adapter that pairs an INSERT with an UPDATE keyed on
 * `line_item_id`, and both bind the same 17 fields in the same order. Reporting tags are stored as
 * JSON text: the converter's `gson` writes them and its `toList` reads them back. Every method
 * runs inside `performSuspending`; the single read is read-only with no transaction, while the
 * upserts, deletes and WAL checkpoint run writable inside a transaction. Statements prepared by
 * hand are closed in `finally` blocks.
 */
package app.expense

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import tagconverters.ReportingTagConverter
import entity.ExpenseLineItem

/**
 * A concrete implementation of [ExpenseLineItemDao] using Room DB helpers.
 *
 * This class provides methods to insert, query, delete, and truncate expense line items
 * from the database.
 */
class ExpenseLineItemDaoImpl(
    val database: RoomDatabase // The Room database instance to query
) : ExpenseLineItemDao {

    // Serializes the reporting tags of a line item to JSON
    val reportingTagConverter = ReportingTagConverter()

    // Adapter for upsert operations on `ExpenseLineItem` entity
    val upsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<ExpenseLineItem>() {
            // The 17 placeholders take values by position, so the column list here, the `bind`
            // below and the UPDATE's SET list must stay in the same order; adding a column means
            // changing all three together.
            override fun createQuery(): String {
                return """INSERT INTO `expense_line_item` 
                    (`organizationID`,`line_item_id`,`account_id`,`account_name`,`amount`,`tax_id`,
                     `tax_name_formatted`,`reverse_charge_tax_id`,`reverse_charge_tax_name_formatted`,
                     `taxCategoryCode`,`taxCategoryName`,`description`,`reporting_tags`,`itc_eligibility`,
                     `product_type`, `tax_exemption_code`, `tax_exemption_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"""
            }

            // Bind parameters of the entity to the prepared statement
            override fun bind(statement: SQLiteStatement, entity: ExpenseLineItem) {
                statement.bindText(1, entity.organizationID)
                val lineItemId = entity.lineItemId
                // SQLite parameter indexes start at 1, so index N is the Nth column named in the
                // INSERT; a null id is written as SQL NULL, which getByOrganization maps back to
                // null.
                if (lineItemId == null) statement.bindNull(2) else statement.bindLong(2, lineItemId)
                statement.bindText(3, entity.accountId)
                statement.bindText(4, entity.accountName)
                statement.bindText(5, entity.amount)
                statement.bindText(6, entity.taxId)
                statement.bindText(7, entity.taxNameFormatted)
                statement.bindText(8, entity.reverseChargeTaxId)
                statement.bindText(9, entity.reverseChargeTaxNameFormatted)
                statement.bindText(10, entity.taxCategoryCode)
                statement.bindText(11, entity.taxCategoryName)
                statement.bindText(12, entity.description)
                // The safe call keeps a null tag list as SQL NULL instead of handing null to gson,
                // so the read's `isNull(12)` check restores null rather than parsing JSON text.
                val reportingTagsString = entity.reportingTags?.let { reportingTagConverter.gson.toJson(it) }
                if (reportingTagsString == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, reportingTagsString)
                }
                val itcEligibility = entity.itcEligibility
                if (itcEligibility == null) statement.bindNull(14) else statement.bindText(14, itcEligibility)
                val productType = entity.productType
                if (productType == null) statement.bindNull(15) else statement.bindText(15, productType)
                statement.bindText(16, entity.taxExemptionCode)
                statement.bindText(17, entity.taxExemptionId)
            }
        },
        object : EntityDeleteOrUpdateAdapter<ExpenseLineItem>() {
            // Same SET order and bindings as the INSERT, plus an 18th parameter for the WHERE
            // clause; Room's upsert adapter runs this only when the INSERT fails on a
            // unique-constraint conflict, and the row is matched by `line_item_id`.
            override fun createQuery(): String {
                return """UPDATE `expense_line_item` SET 
                    `organizationID` = ?,`line_item_id` = ?,`account_id` = ?,`account_name` = ?,
                    `amount` = ?,`tax_id` = ?,`tax_name_formatted` = ?,`reverse_charge_tax_id` = ?,
                    `reverse_charge_tax_name_formatted` = ?,`taxCategoryCode` = ?,`taxCategoryName` = ?,
                    `description` = ?,`reporting_tags` = ?,`itc_eligibility` = ?,`product_type` = ?,
                    `tax_exemption_code` = ?,`tax_exemption_id` = ? 
                    WHERE `line_item_id` = ?"""
            }

            // Bind parameters of the entity to the prepared statement
            override fun bind(statement: SQLiteStatement, entity: ExpenseLineItem) {
                statement.bindText(1, entity.organizationID)
                val lineItemId = entity.lineItemId
                if (lineItemId == null) statement.bindNull(2) else statement.bindLong(2, lineItemId)
                statement.bindText(3, entity.accountId)
                statement.bindText(4, entity.accountName)
                statement.bindText(5, entity.amount)
                statement.bindText(6, entity.taxId)
                statement.bindText(7, entity.taxNameFormatted)
                statement.bindText(8, entity.reverseChargeTaxId)
                statement.bindText(9, entity.reverseChargeTaxNameFormatted)
                statement.bindText(10, entity.taxCategoryCode)
                statement.bindText(11, entity.taxCategoryName)
                statement.bindText(12, entity.description)
                val reportingTagsString = entity.reportingTags?.let { reportingTagConverter.gson.toJson(it) }
                if (reportingTagsString == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, reportingTagsString)
                }
                val itcEligibility = entity.itcEligibility
                if (itcEligibility == null) statement.bindNull(14) else statement.bindText(14, itcEligibility)
                val productType = entity.productType
                if (productType == null) statement.bindNull(15) else statement.bindText(15, productType)
                statement.bindText(16, entity.taxExemptionCode)
                statement.bindText(17, entity.taxExemptionId)
                // The id is bound a second time for the WHERE clause; when it is null this binds
                // NULL, and because `= NULL` is never true in SQL the update then matches no row.
                if (lineItemId == null) statement.bindNull(18) else statement.bindLong(18, lineItemId)
            }
        }
    )

    /**
     * Inserts or updates a single `ExpenseLineItem`
     */
    override suspend fun upsert(entity: ExpenseLineItem) {
        // The flags are read-only false and in-transaction true, so the upsert runs on a writable
        // connection inside a transaction that the insert-then-update fallback shares.
        return performSuspending(database, false, true) { connection ->
            upsertAdapter.upsert(connection, entity)
        }
    }

    /**
     * Retrieves all expense line items for a given organization.
     */
    override suspend fun getByOrganization(organizationID: String): List<ExpenseLineItem> {
        // Read-only and without a transaction, unlike every write in this class.
        return performSuspending(database, true, false) { connection ->
            val stmt = connection.prepare("SELECT * FROM expense_line_item WHERE organizationID = ?")
            try {
                stmt.bindText(1, organizationID)
                // Collects one entity per row; an organization with no rows yields an empty list,
                // not null.
                buildList {
                    while (stmt.step()) {
                        // Columns are read by index from `SELECT *`, so indexes 0 to 16 rely on
                        // the table's column order matching the INSERT's list; reporting tags are
                        // parsed back to a list with the converter, and each nullable column is
                        // checked with `isNull` before it is read.
                        add(ExpenseLineItem(
                            organizationID = stmt.getText(0),
                            lineItemId = if (stmt.isNull(1)) null else stmt.getLong(1),
                            accountId = stmt.getText(2),
                            accountName = stmt.getText(3),
                            amount = stmt.getText(4),
                            taxId = stmt.getText(5),
                            taxNameFormatted = stmt.getText(6),
                            reverseChargeTaxId = stmt.getText(7),
                            reverseChargeTaxNameFormatted = stmt.getText(8),
                            taxCategoryCode = stmt.getText(9),
                            taxCategoryName = stmt.getText(10),
                            description = stmt.getText(11),
                            reportingTags = if (stmt.isNull(12)) null else reportingTagConverter.toList(stmt.getText(12)),
                            itcEligibility = if (stmt.isNull(13)) null else stmt.getText(13),
                            productType = if (stmt.isNull(14)) null else stmt.getText(14),
                            taxExemptionCode = stmt.getText(15),
                            taxExemptionId = stmt.getText(16),
                            ))
                    }
                }
            } finally {
                // Closing in `finally` releases the statement even when mapping a row throws.
                stmt.close()
            }
        }
    }

    /**
     * Deletes specific line items from an organization by their IDs.
     * Dynamically generates the SQL for multiple placeholders.
     */
    override suspend fun deleteByIds(organizationID: String, ids: List<String>) {
        // The organization also restricts the delete, so matching ids that belong to another
        // organization are left in place.
        return performSuspending(database, false, true) { connection ->
            val placeholders = ids.joinToString(",") { "?" } // e.g. ?,?,?
            val sql = """
        DELETE
        FROM expense_line_item
        WHERE organizationID = ?
        AND line_item_id IN($placeholders) 
        """.trimIndent()

            val stmt = connection.prepare(sql)
            try {
                stmt.bindText(1, organizationID)
                // Parameter 1 holds the organization, so ids start at 2: for three ids they go to
                // positions 2, 3 and 4, matching the placeholders built above.
                ids.forEachIndexed { index, id -> stmt.bindText(index + 2, id) }
                // A DELETE returns no rows, so one `step` call executes it completely.
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Inserts or updates multiple `ExpenseLineItem` in a single transaction.
     */
    override suspend fun upsertAll(items: ArrayList<ExpenseLineItem>) {
        // Every item goes through the adapter inside one transaction, so an exception on any item
        // rolls back the items already written in this call.
        return performSuspending(database, false, true) { connection ->
            upsertAdapter.upsert(connection, items)
        }
    }

    /**
     * Deletes all rows from `expense_line_item` table.
     */
    override suspend fun deleteAll() {
        // Removes every row of every organization, unlike deleteByIds, which is scoped to one
        // organization.
        return performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare("DELETE FROM expense_line_item")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    /**
     * Executes pragma query `PRAGMA wal_checkpoint(TRUNCATE)`.
     */
    override suspend fun truncate() {
        return performSuspending(database, false, true) { connection ->
            val stmt = connection.prepare("PRAGMA wal_checkpoint(TRUNCATE)")
            try {
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }
}
