package androidx.compose.material3

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.expense.MasterDataDaoImpl
import com.google.gson.reflect.TypeToken
import entity.PaidThroughAccount

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 1 is MasterDataDaoImpl.getPaidThroughAccounts: the
 * organisation's accounts, their location ids read back from the JSON the DAO stores.
 */
class np_2(private val type: Int, private val arg: Any?, private val target: Any) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            1 -> return connection.prepare("SELECT * FROM paid_through_account WHERE organizationID = ?").use { stmt ->
                stmt.bindText(1, arg as String)
                val json = (target as MasterDataDaoImpl).jsonConverter.json
                val listType = object : TypeToken<List<String>>() {}.type
                fun column(name: String) = getColumnIndexOrThrow(stmt, name)
                fun text(name: String) = column(name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
                buildList {
                    while (stmt.step()) {
                        add(PaidThroughAccount(text("organizationID")!!, text("account_id")!!, text("account_name")!!,
                            text("account_type"), text("account_type_formatted"), text("account_code"),
                            text("currency_code")!!, text("currency_id")!!,
                            text("associated_location_ids")?.let { json.fromJson<List<String>>(it, listType) },
                            stmt.getLong(column("disable_tax")) != 0L))
                    }
                }
            }
        }
        return Unit
    }
}
