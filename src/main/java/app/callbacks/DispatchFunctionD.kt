package app.callbacks

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.tax.database.TaxDaoImpl
import taxentity.TaxEntity

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 9 is TaxDaoImpl.getTaxes: the organisation's taxes,
 * their amounts read back through the DAO's DecimalConverter.
 */
class DispatchFunctionD(private val type: Int, private val arg: Any?, private val target: Any) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            9 -> return connection.prepare("SELECT * FROM tax WHERE organizationID = ?").use { stmt ->
                stmt.bindText(1, arg as String)
                val converter = (target as TaxDaoImpl).decimalConverter
                fun column(name: String) = getColumnIndexOrThrow(stmt, name)
                fun text(name: String) = column(name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
                buildList {
                    while (stmt.step()) {
                        add(TaxEntity(text("organizationID")!!, text("tax_id")!!, text("tax_name")!!,
                            text("tax_name_formatted"), converter.toBigDecimal(text("tax_amount")),
                            stmt.getDouble(column("tax_percentage")), text("tax_percentage_formatted"),
                            text("tax_type")!!, text("tax_type_formatted"), stmt.getLong(column("is_deleted")) != 0L))
                    }
                }
            }
        }
        return Unit
    }
}
