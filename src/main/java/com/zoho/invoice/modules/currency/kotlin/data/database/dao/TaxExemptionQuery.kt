package com.zoho.invoice.modules.currency.kotlin.data.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import taxentity.TaxExemption2

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 1 is TaxDaoImpl.getTaxExemptions: the organisation's rows.
 */
class TaxExemptionQuery(private val arg: Any?, private val type: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            1 -> return connection.prepare("SELECT * FROM tax_exemption WHERE organizationID = ?").use { stmt ->
                stmt.bindText(1, arg as String)
                fun column(name: String) = getColumnIndexOrThrow(stmt, name)
                buildList {
                    while (stmt.step()) {
                        add(TaxExemption2(stmt.getText(column("organizationID")), stmt.getText(column("taxExemptionId")), stmt.getText(column("taxExemptionCode"))))
                    }
                }
            }
        }
        return Unit
    }
}
