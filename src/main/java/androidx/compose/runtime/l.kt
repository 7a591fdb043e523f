package androidx.compose.runtime

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import taxentity.TaxGroupDetail

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 7 is TaxDaoImpl.getTaxGroupDetails: the organisation's rows.
 */
class l(private val arg: Any?, private val type: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            7 -> return connection.prepare("SELECT * FROM tax_group_detail WHERE organizationID = ?").use { stmt ->
                stmt.bindText(1, arg as String)
                fun column(name: String) = getColumnIndexOrThrow(stmt, name)
                buildList {
                    while (stmt.step()) {
                        add(TaxGroupDetail(stmt.getText(column("organizationID")), stmt.getLong(column("id")), stmt.getText(column("tax_group_id")), stmt.getText(column("tax_id"))))
                    }
                }
            }
        }
        return Unit
    }
}
