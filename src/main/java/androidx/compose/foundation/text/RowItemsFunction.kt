/*
 * Implements a one-argument function with five captures, with the body picked by kind. Kind 0
 * passes the captured cursor, mapping, text value, field state and brush, together with the draw
 * scope, to the top-level function a. Kind 1 passes two captured strings, an optional payload and
 * a listener, together with the receiver, to AidlRpcClient.b. Any other kind adds a counted block
 * of lazy list items. Captures are cast on every call, so mismatched types show up as
 * ClassCastException when the function is invoked, not when it is constructed.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import com.stripe.core.aidlrpc.AidlRpc
import com.stripe.core.aidlrpc.AidlRpcListener
import com.stripe.core.aidlrpcclient.AidlRpcClient
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.ItemContentLambda
import com.zoho.invoice.modules.newEWayBills.kotlin.screens.ItemKeyLambda
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel
import okio.ByteString

/**
 * Single-argument callback with five captured values, selected by [kind].
 */
class RowItemsFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> return a(first as CursorAnimationState, second as OffsetMapping, third as TextFieldValue, fourth as LegacyTextFieldState, fifth as Brush, receiver as ContentDrawScope)
            1 -> {
                first as AidlRpcClient
                second as String
                third as String
                // The payload may be null, but the two strings are cast to non-null String and
                // throw when null.
                fourth as ByteString?
                fifth as AidlRpcListener
                receiver as AidlRpc
                AidlRpcClient.b(
                    first,
                    second,
                    third,
                    fourth,
                    fifth,
                    receiver,
                )
            }
            else -> {
                first as ArrayList<*>
                second as MutableState<MutableMap<Int?, Boolean?>?>
                third as EWayBillViewModel
                fourth as List<Int?>
                fifth as List<*>
                receiver as LazyListScope
                // Adds one item per element of the captured list. The arguments are positional, so
                // null fills the key slot and ItemKeyLambda fills the contentType slot. The
                // content is ItemContentLambda over all five captures, wrapped by
                // composableLambdaInstance with tracking enabled.
                receiver.items(
                    first.size,
                    null,
                    ItemKeyLambda(first),
                    composableLambdaInstance(2039820996, true, ItemContentLambda(first, second, third, fourth, fifth))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
        }
    }
}
