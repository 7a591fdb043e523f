package einvoice.permission

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room Entity representing a single row in the `e_invoice_permission` table.
 */
@Entity(tableName = "e_invoice_permission")
data class EInvoicePermissionEntity(
    @PrimaryKey
    val orgId: String,
    val einvoicePush: Boolean,
    val einvoiceCancel: Boolean,
)
