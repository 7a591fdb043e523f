package androidx.compose.foundation.layout

import androidx.sqlite.SQLiteConnection

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 4 is MasterDataDaoImpl.clearAll: every table of the expense master data.
 */
class j3_2(private val type: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            4 -> {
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
