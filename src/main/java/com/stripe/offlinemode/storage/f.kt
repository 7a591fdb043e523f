package com.stripe.offlinemode.storage

import androidx.sqlite.SQLiteConnection
import einvoice.permission.EInvoicePermissionEntity

/**
 * A merged lambda of the app: only its case that the app's DAOs name is held here (1, the
 * e-invoicing permission of one organisation, read from `e_invoice_permission`).
 */
class f(private val b: Any?, private val a: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (a) {
        else -> connection.prepare("SELECT * FROM `e_invoice_permission` WHERE `orgId` = ?").use { statement ->
            statement.bindText(1, b as String)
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
    }
}
