/*
 * Backs PermissionStore with Room for the e_invoice_permission table. Writes go through an insert
 * adapter that replaces existing rows, and reads go through Room's suspending query helper.
 */
package einvoice.permission

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.stripe.offlinemode.storage.f

/**
 * Room DAO for E-Invoice permission data.
 */
class PermissionDao(
    private val database: RoomDatabase,
) : PermissionStore {
    private val __insertAdapterOfEInvoicePermissionEntity =
        object : EntityInsertAdapter<EInvoicePermissionEntity>() {
            // OR REPLACE means inserting an orgId that already exists overwrites that row.
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `e_invoice_permission` (`orgId`,`einvoicePush`,`einvoiceCancel`) VALUES (?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: EInvoicePermissionEntity,
            ) {
                // Parameter indexes follow the column order in the query and start at 1. The
                // Booleans are stored as 1 for true and 0 for false: push true and cancel false
                // bind 1 and 0.
                statement.bindText(1, entity.orgId)
                val _tmp = if (entity.einvoicePush) 1L else 0L
                statement.bindLong(2, _tmp)
                val _tmp_1 = if (entity.einvoiceCancel) 1L else 0L
                statement.bindLong(3, _tmp_1)
            }
        }

    // Runs the lookup on a read-only connection, outside a transaction.
    override suspend fun getPermission(orgId: String): EInvoicePermissionEntity? =
        performSuspending(database, true, false, f(orgId, 1)) as EInvoicePermissionEntity?
}
