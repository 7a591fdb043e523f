package androidx.compose.material3

import androidx.sqlite.SQLiteConnection
import app.expense.MasterDataDaoImpl
import entity.PlaceOfSupply

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 1 is MasterDataDaoImpl.upsertPlacesOfSupply (its upsert adapter).
 */
class mk_2(private val type: Int, private val target: Any, private val arg: Any?) : (SQLiteConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            1 -> (target as MasterDataDaoImpl).placeOfSupplyUpsertAdapter.upsert(connection, arg as Iterable<PlaceOfSupply>)
        }
        return Unit
    }
}
