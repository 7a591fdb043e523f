package androidx.compose.foundation

import androidx.sqlite.SQLiteConnection
import app.tax.database.TaxDaoImpl
import taxentity.TaxEntity

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 10 is TaxDaoImpl.upsertTaxes (its upsert adapter deleteAllTaxExemptions).
 */
class k0_2(private val type: Int, private val target: Any, private val arg: Any?) : (SQLiteConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            10 -> (target as TaxDaoImpl).deleteAllTaxExemptions.upsert(connection, arg as Iterable<TaxEntity>)
        }
        return Unit
    }
}
