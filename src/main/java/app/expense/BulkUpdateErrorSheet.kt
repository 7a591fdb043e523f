package app.expense

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import entity.Employee

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 0 is MasterDataDaoImpl.getEmployees: the organisation's rows.
 */
class BulkUpdateErrorSheet(private val arg: Any?, private val type: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            0 -> return connection.prepare("SELECT * FROM employee WHERE organizationID = ?").use { stmt ->
                stmt.bindText(1, arg as String)
                fun text(name: String) = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
                buildList {
                    while (stmt.step()) {
                        add(Employee(text("organizationID")!!, text("employee_id")!!, text("name")!!, text("email")!!, text("name_formatted")))
                    }
                }
            }
        }
        return Unit
    }
}
