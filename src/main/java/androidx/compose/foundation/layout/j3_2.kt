package androidx.compose.foundation.layout

import androidx.sqlite.SQLiteConnection

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 4 is MasterDataDaoImpl.clearAll: every table of the expense master data.
 * 13 is the horizontal slide offset of the 500 ms slide in and out transitions: the full width.
 */
class j3_2(private val type: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (type) {
            13 -> return arg as Int
            4 -> {
                val connection = arg as SQLiteConnection
                connection.prepare("DELETE FROM expense_account").use { it.step() }
                connection.prepare("DELETE FROM paid_through_account").use { it.step() }
                connection.prepare("DELETE FROM expense_states").use { it.step() }
                connection.prepare("DELETE FROM place_of_supply").use { it.step() }
                connection.prepare("DELETE FROM employee").use { it.step() }
            }
        }
        return Unit
    }
}
