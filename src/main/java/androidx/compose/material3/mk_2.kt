package androidx.compose.material3

import androidx.lifecycle.Lifecycle
import androidx.sqlite.SQLiteConnection
import app.expense.MasterDataDaoImpl
import com.zoho.finance.core.util.ScreenLifecycleObserver
import com.zoho.finance.core.util.ScreenTrackingEffect
import entity.PlaceOfSupply

/**
 * One of the app's merged lambdas: type picks the body. 1 is MasterDataDaoImpl.upsertPlacesOfSupply
 * (its upsert adapter, on the connection Room's performSuspending hands it); 4 is trackScreen's
 * effect, run in its DisposableEffectScope (the observer of [target], a Lifecycle, for the screen
 * named [arg]).
 */
class mk_2(private val type: Int, private val target: Any, private val arg: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (type) {
            1 -> (target as MasterDataDaoImpl).placeOfSupplyUpsertAdapter.upsert(p1 as SQLiteConnection, arg as Iterable<PlaceOfSupply>)
            4 -> {
                val observer = ScreenLifecycleObserver(arg as String)
                (target as Lifecycle).addObserver(observer)
                return ScreenTrackingEffect(arg, target, observer)
            }
        }
        return Unit
    }
}
