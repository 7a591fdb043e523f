package androidx.compose.foundation.contextmenu

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import taxentity.TaxTreatment2

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 14 is TaxDaoImpl.getTaxTreatments: the organisation's rows.
 */
class g(private val arg: Any?, private val type: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            14 -> return connection.prepare("SELECT * FROM tax_treatment WHERE organizationID = ?").use { stmt ->
                stmt.bindText(1, arg as String)
                fun column(name: String) = getColumnIndexOrThrow(stmt, name)
                buildList {
                    while (stmt.step()) {
                        add(TaxTreatment2(stmt.getText(column("organizationID")), stmt.getLong(column("code")), stmt.getText(column("value")), stmt.getText(column("value_formatted"))))
                    }
                }
            }
        }
        return Unit
    }
}
