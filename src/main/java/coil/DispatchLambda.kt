/*
 * A single one-argument function that switches on id and casts first, second and the call argument
 * to the types that branch needs, so an id paired with the wrong values throws ClassCastException
 * on invoke.
 */
package coil

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.sqlite.SQLiteConnection
import coil.compose.AsyncImagePainter
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.offlinemode.storage.OfflineLocationDao_Impl
import com.stripe.offlinemode.storage.OfflineLocationEntity
import dao.DispatchReceiver

class DispatchLambda(
    val id: Int,
    val first: Any?,
    val second: Any,
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (id) {
            0 -> {
                val onError = first as ((String) -> Unit)?
                val showImageLoader = second as MutableState<Boolean>
                val state = param as AsyncImagePainter.a_2
                // The flag is true only for the a_2.c_2 state and goes back to false for every
                // other state.
                showImageLoader.value = state is AsyncImagePainter.a_2.c_2
                if (state is AsyncImagePainter.a_2.b && onError != null) {
                    // The callback runs only for the a_2.b state and only when one was supplied; a
                    // null message falls back to "Image Load Error".
                    onError(state.b.c.message ?: "Image Load Error")
                }
                Unit
            }
            1 -> ManageActivity.a0(
                first as Density,
                second as MutableState<Boolean>,
                param as LayoutCoordinates,
            )
            2 -> OfflineLocationDao_Impl.d(
                first as OfflineLocationDao_Impl,
                second as OfflineLocationEntity,
                param as SQLiteConnection,
            )
            else -> {
                (first as DispatchReceiver).insertAdapter.insert(param as SQLiteConnection, second as ArrayList<*>)
                // Any id other than 0, 1 or 2 lands here, and Unit is returned after the insert.
                Unit
            }
        }
    }
}
