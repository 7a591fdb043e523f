/*
 * Pairs one captured target with the call argument and runs the body chosen by kind, casting each
 * to the type that body needs. A wrong type for either throws ClassCastException. Kind 4 passes
 * the argument before the target, while the other delegating branches pass the target first. The
 * fallback branch is taken for every kind outside 0 to 10. It deletes all custom_module_records
 * rows for the module name held in target, using the SQLite connection given as the argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.AppBarKt
import androidx.compose.runtime.SnapshotMutableDoubleStateImpl
import androidx.compose.runtime.saveable.MapSaverKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.android.paymentsheet.ui.CardBrandChoice
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.core.bbpos.hardware.api.DisconnectReason
import com.stripe.stripeterminal.internal.common.ActiveReaderSession
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

/** Single-argument function over one captured value that runs one of several unrelated lambda bodies, chosen by [kind]. */
class DispatchingFunction1Bound(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_init_\$lambda\$0", target as SelectionManager, p1 as Long)
            1 -> AppBarKt.d(target as () -> Unit, p1 as GraphicsLayerScope)
            2 -> app.lambda.libraryLambda("androidx.compose.material3.DragHandleKt", "VerticalDragHandle\$lambda\$13\$lambda\$12\$lambda\$11", target as Placeable, p1 as Placeable.PlacementScope)
            3 -> app.lambda.libraryLambda("androidx.compose.runtime.SnapshotMutableDoubleStateImpl", "component2\$lambda\$0", target as SnapshotMutableDoubleStateImpl, p1 as Double)
            4 -> MapSaverKt.a(p1 as List<*>, target as Function1<Any?, Any?>)
            5 -> app.lambda.libraryLambda("androidx.room.RoomDatabase", "createConnectionManager\$lambda\$2", target as RoomDatabase, p1 as DatabaseConfiguration)
            6 -> {
                // Shows a short toast with the argument as its text in the captured context. Toast
                // needs a thread with a Looper, normally the main thread.
                Toast.makeText(target as Context, p1 as String, Toast.LENGTH_SHORT).show()
                Unit
            }
            7 -> CardDetailsUIKt.f(target as EditCardDetailsInteractor, p1 as CardBrandChoice)
            8 -> DeviceListenerRegistryImpl.I(
                target as Map<*, *>,
                p1 as DeviceListenerWrapper,
            )
            9 -> DeviceListenerRegistryImpl.d0(
                target as DisconnectReason,
                p1 as DeviceListenerWrapper,
            )
            10 -> TerminalStatusManager.f(target as TerminalStatusManager, p1 as ActiveReaderSession)
            else -> {
                val moduleApiName = target as String
                val connection = p1 as SQLiteConnection
                // The module name is bound as a parameter rather than written into the SQL text,
                // and parameter indexes start at 1.
                val statement: SQLiteStatement = connection.prepare("DELETE FROM custom_module_records WHERE moduleApiName = ?")
                try {
                    statement.bindText(1, moduleApiName)
                    // A single step runs the DELETE, and matching no rows is not an error. finally
                    // closes the statement whether binding or execution throws.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
