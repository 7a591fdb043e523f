package androidx.compose.foundation.gestures

import androidx.sqlite.SQLiteConnection

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 2 is MasterDataDaoImpl.clearPlacesOfSupply.
 */
class h(private val type: Int) : (Any?) -> Any? {
    // Handed on as a plain Function1 (the currency list's indexed adapters name it too); its bodies take the connection.
    override fun invoke(value: Any?): Any? {
        val connection = value as SQLiteConnection
        when (type) {
            2 -> {
                connection.prepare("DELETE FROM place_of_supply").use { it.step() }
            }
        }
        return Unit
    }
}
