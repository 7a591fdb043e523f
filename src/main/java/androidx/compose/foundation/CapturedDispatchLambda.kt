/*
 * Holds two captured values and, when invoked with one argument, uses caseIndex to pick one of
 * eight bodies. Each case casts both captured fields and the argument to the types that case
 * expects, then passes all three to a target function. Passing the wrong type for the chosen case
 * throws ClassCastException. The instance keeps no state beyond its constructor values, so it
 * always dispatches to the same case.
 */
package androidx.compose.foundation

import androidx.compose.material.i
import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.sqlite.SQLiteConnection
import com.stripe.android.uicore.text.g
import com.stripe.jvmcore.restclient.AuthenticatedRestClient
import com.stripe.jvmcore.restclient.RestClient
import com.stripe.logwriter.AndroidLog
import com.stripe.logwriter.LogWriter
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController
import com.zoho.invoice.modules.currency.kotlin.data.database.dao.CurrencyDaoImpl
import kotlin.jvm.internal.Ref

/**
 * Indices 0 through 6 select named cases. Every other index, including a negative one, reaches the
 * else branch, so an out-of-range index is never rejected.
 */
class CapturedDispatchLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?) -> Any? {
    /**
     * The return type is Any? because each case returns whatever its target function returns,
     * except case 5, which always returns Unit.
     */
    override fun invoke(value: Any?) = when (caseIndex) {
        0 -> a(
            capturedFirst as IndirectPointerInputChange,
            capturedSecond as Ref.BooleanRef,
            value as GestureConnection,
        )
        1 -> i(
            capturedFirst as String,
            capturedSecond as () -> Any?,
            value as SemanticsPropertyReceiver,
        )
        2 -> RangeSliderState.a(
            capturedFirst as () -> Any?,
            capturedSecond as kotlin.ranges.e_2,
            value as List<*>,
        )
        3 -> g(
            capturedFirst as MutableState<*>,
            capturedSecond as (Any?) -> Any?,
            value as TextLayoutResult,
        )
        4 -> IpReaderController.f(
            capturedFirst as (Any?) -> Any?,
            capturedSecond as IpReaderController,
            value as TerminalException,
        )
        // Case 5 inserts the captured list through the DAO's insertAdapter on the connection given
        // as the argument. It then returns Unit and discards the adapter's result.
        5 -> (capturedFirst as CurrencyDaoImpl).let {
            val pks = capturedSecond as List<*>
            val db = value as SQLiteConnection
            it.insertAdapter.insert(db, pks)
            Unit
        }
        6 -> AuthenticatedRestClient.d(
            capturedFirst as AuthenticatedRestClient,
            capturedSecond as String,
            value as RestClient.Builder,
        )
        else -> AndroidLog.e(
            capturedFirst as String, capturedSecond as String, value as LogWriter,
        )
    }
}
