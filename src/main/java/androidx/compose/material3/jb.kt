package androidx.compose.material3

import androidx.sqlite.SQLiteConnection
import app.tax.database.TaxDaoImpl
import taxentity.TaxExemption2

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 4 is TaxDaoImpl.upsertTaxExemptions (its upsert adapter taxExemptionUpsertAdapter).
 */
class jb(private val type: Int, private val target: Any, private val arg: Any?) : (SQLiteConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            4 -> (target as TaxDaoImpl).taxExemptionUpsertAdapter.upsert(connection, arg as Iterable<TaxExemption2>)
        }
        return Unit
    }
}
