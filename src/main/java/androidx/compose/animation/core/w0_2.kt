package androidx.compose.animation.core

import androidx.sqlite.SQLiteConnection

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 11 is TaxDaoImpl.deleteAllTaxes.
 */
class w0_2(private val type: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            11 -> connection.prepare("DELETE FROM tax").use { it.step() }
        }
        return Unit
    }
}
