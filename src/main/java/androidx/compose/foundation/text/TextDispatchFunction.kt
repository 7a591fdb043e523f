/*
 * Implements a one-argument function with two captured values, with the body selected by kind.
 * Kinds 0 and 1 forward to libraryLambda with a class and member name. Kinds 2 and 3 write a
 * captured entity through the SQLite connection passed as the receiver. Kind 5 adds lazy list
 * items, and the remaining kinds hand the captures and receiver to static members of the reader
 * controller, log writer and payment metrics logger. Every capture is cast on each call to the
 * type its branch needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.sqlite.SQLiteConnection
import com.stripe.logwriter.AndroidLog
import com.stripe.logwriter.LogWriter
import com.stripe.offlinemode.storage.OfflineConnectionDao_Impl
import com.stripe.offlinemode.storage.OfflineConnectionEntity
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.PaymentCollectionState
import com.stripe.paymentcollection.metrics.qr.NonCardPaymentMethodSelectionLogger
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ItemDetailsBottomSheetFragment
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ItemDetailsLambda
import app.expense.ExpenseLineItemDaoImpl
import entity.ExpenseLineItem
import kotlinx.coroutines.CompletableDeferred

/**
 * Single-argument callback with two captured values, selected by [kind].
 */
class TextDispatchFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.TextLinkScope", "StyleAnnotation\$lambda\$0\$0", first as TextLinkScope, second as Function1<Any?, Unit>, receiver as DisposableEffectScope)
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager_androidKt", "selectionMagnifier\$lambda\$0\$4\$0\$1", first as Density, second as MutableState<DpSize?>, receiver as DpSize)
            2 -> {
                first as ExpenseLineItemDaoImpl
                second as ExpenseLineItem
                receiver as SQLiteConnection
                // The upsert adapter writes the captured line item through the connection supplied
                // by the caller, and the branch then returns Unit.
                first.upsertAdapter.upsert(receiver, second)
                Unit
            }
            3 -> return OfflineConnectionDao_Impl.a(first as OfflineConnectionDao_Impl, second as OfflineConnectionEntity, receiver as SQLiteConnection)
            4 -> return IpReaderController.a(first as CompletableDeferred<Unit?>, second as IpReaderController, receiver as TerminalException)
            5 -> {
                first as List<*>
                second as ItemDetailsBottomSheetFragment
                receiver as LazyListScope
                // items is called with a named itemContent, so key and contentType keep their
                // defaults. Each item's content is ItemDetailsLambda over the captured list and
                // fragment.
                receiver.items(
                    first.size,
                    itemContent = composableLambdaInstance(1159621501, true, ItemDetailsLambda(first, second)).asComposable(),
                )
                Unit
            }
            6 -> return AndroidLog.b(first as String?, second as String?, receiver as LogWriter)
            else -> return NonCardPaymentMethodSelectionLogger.a(first as PaymentCollectionData, second as PaymentCollectionState, receiver as Map<String, String>)
        }
    }
}

// A compiled composable lambda is a Function2 first, so a checked cast to a function type of
// another arity fails; this cast leaves only the plain JVM one.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asComposable(): T = this as T
