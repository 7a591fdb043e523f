package androidx.compose.material3

import androidx.sqlite.SQLiteConnection
import app.tax.database.TaxDaoImpl
import taxentity.TaxTreatment2

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 8 is TaxDaoImpl.upsertTaxTreatments (its upsert adapter taxTreatmentUpsertAdapter).
 */
class ob(private val type: Int, private val target: Any, private val arg: Any?) : (SQLiteConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            8 -> (target as TaxDaoImpl).taxTreatmentUpsertAdapter.upsert(connection, arg as Iterable<TaxTreatment2>)
        }
        return Unit
    }
}
