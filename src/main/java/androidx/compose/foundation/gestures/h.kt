package androidx.compose.foundation.gestures

import androidx.sqlite.SQLiteConnection

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 2 is MasterDataDaoImpl.clearPlacesOfSupply.
 */
class h(private val type: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            2 -> {
                connection.prepare("DELETE FROM place_of_supply").use { it.step() }
            }
        }
        return Unit
    }
}
