package androidx.compose.animation.core

import androidx.sqlite.SQLiteConnection

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 11 is TaxDaoImpl.deleteAllTaxGroupDetails.
 */
class a1_2(private val type: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            11 -> connection.prepare("DELETE FROM tax_group_detail").use { it.step() }
        }
        return Unit
    }
}
