package com.stripe.offlinemode.storage

import androidx.sqlite.SQLiteConnection
import einvoice.permission.EInvoicePermissionEntity

/**
 * A merged query lambda of the app's DAOs: [kind] picks the query, run on the connection Room
 * hands in. Kind 1 reads an organisation's e-invoice permissions ([argument] is its id), null when
 * none are stored.
 */
class f(private val argument: Any, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        1 -> connection.prepare("SELECT * FROM `e_invoice_permission` WHERE `orgId` = ?").use { statement ->
            statement.bindText(1, argument as String)
            if (statement.step()) {
                EInvoicePermissionEntity(
                    statement.getText(statement.getColumnNames().indexOf("orgId")),
                    statement.getLong(statement.getColumnNames().indexOf("einvoicePush")) != 0L,
                    statement.getLong(statement.getColumnNames().indexOf("einvoiceCancel")) != 0L,
                )
            } else {
                null
            }
        }
        else -> throw IllegalArgumentException("No query of kind $kind")
    }
}
