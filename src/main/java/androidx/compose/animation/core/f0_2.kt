/*
 * Dispatches tag-selected functions that need two values captured at construction, first and
 * second, in addition to the call argument. Tags 0–4 pass both captures and the argument to static
 * helpers, and 5 reports an error through two callbacks. Tag 6 emits grouped lazy-list sections
 * and 7 takes a slice of at most two characters from a text. Any other tag inserts an address
 * record through a DAO's insert adapter. The captures are cast on each call, so a wrong type only
 * surfaces when invoke runs.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.p1_2
import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.sqlite.SQLiteConnection
import com.stripe.core.bbpos.hardware.DefaultReaderInfoFetcher
import com.stripe.offlinemode.storage.OfflineAccountConfigDao_Impl
import com.stripe.offlinemode.storage.OfflineAccountConfigEntity
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.ActiveReaderSession
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.zoho.modules.settings.preference.core.presentation.EWayBillFilterSheet
import com.zoho.invoice.util.NumberUtils
import custommodule.CustomModuleDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import we.AddressDetailsView
import kotlin.jvm.internal.Ref

/**
 * first and second are held untyped, and their meaning depends entirely on tag.
 */
class f0_2(
    val tag: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> Transition.b(
                first as CoroutineScope,
                second as Transition<*>,
                p1 as DisposableEffectScope
            )
            1 -> HandwritingGestureApi34.a(
                first as Ref.IntRef,
                second as Ref.IntRef,
                p1 as kotlin.text.e_2
            )
            2 -> DefaultReaderInfoFetcher.a(
                first as DefaultReaderInfoFetcher,
                second as Deferred<*>,
                p1 as Throwable
            )
            3 -> OfflineAccountConfigDao_Impl.a(
                first as OfflineAccountConfigDao_Impl,
                second as OfflineAccountConfigEntity,
                p1 as SQLiteConnection
            )
            4 -> TerminalStatusManager.g(
                first as TerminalStatusManager,
                second as Reader,
                p1 as ActiveReaderSession
            )
            5 -> {
                // Error path: the message goes to onError first, then onSuccess is called with
                // false and an empty string, in that order.
                val onError = first as Function1<String, Unit>
                val onSuccess = second as Function2<Boolean, String, Unit>
                val error = p1 as String
                onError(error)
                onSuccess(false, "")
                Unit
            }
            6 -> {
                val params = p1 as LazyListScope
                // The map is read from the state once per call, so one invocation lists a single
                // consistent snapshot of the groups.
                val grouped = (first as State<Map<String?, List<Any>?>>).value
                val showHeader = second as kotlin.jvm.functions.Function1<String?, String>
                for ((key, value) in grouped) {
                    val formatter = NumberUtils.decimalFormat
                    // Only groups for which NumberUtils.isNotEmpty(value) holds are emitted; a
                    // group with a null key gets no header item, but its rows are still listed.
                    if (NumberUtils.isNotEmpty(value)) {
                        if (key != null) {
                            params.item(
                                content = ComposableLambdaKt.composableLambdaInstance(
                                    735663577,
                                    true,
                                    androidx.compose.ui.text.b(key, 1)
                                )
                            )
                        }
                        if (value != null) {
                            // Each row's key comes from p1_2(value, 19), and each row's content
                            // receives showHeader together with the whole list of the group.
                            params.items(
                                value.size,
                                p1_2(value, 19) as (Int) -> Any,
                                itemContent = ComposableLambdaKt.composableLambdaInstance(
                                    -512500344,
                                    true,
                                    EWayBillFilterSheet(showHeader, value)
                                )
                            )
                        }
                    }
                }
                Unit
            }
            7 -> {
                val text = first as CharSequence
                val callback = second as androidx.compose.foundation.gestures.b
                val start = p1 as Int
                // Takes up to two characters from start: end is start + 2, clamped to the text
                // length when it overruns. For example, for text "abc" and start 2, end 4 is
                // greater than 3, so the slice is "c". A start outside the text still makes
                // subSequence throw.
                val end = start + 2
                val invalidEnd = end < 0 || end > text.length
                callback.invoke(text.subSequence(start, if (invalidEnd) text.length else end))
            }
            else -> {
                (first as CustomModuleDao).insertAdapter.insert(
                    p1 as SQLiteConnection,
                    second as AddressDetailsView
                )
                // Inserts the captured AddressDetailsView through the captured DAO's insert
                // adapter on the given connection, then returns Unit.
                Unit
            }
        }
    }
}
