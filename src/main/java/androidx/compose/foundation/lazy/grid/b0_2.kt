/*
 * Serves twelve single-argument bodies picked by a, each combining the argument with the one
 * captured value b. Some forward both by class and method name or to a helper and return its
 * result. The others update state, run a database delete or navigate, and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.NavHostController
import androidx.sqlite.SQLiteConnection
import com.stripe.android.link.ui.LogoutMenuItem
import com.stripe.android.networking.StripeApiRepository
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.zoho.invoice.modules.transactions.common.create.handlers.ShippingPartyInformationUI
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
import com.zoho.modules.settings.preference.core.preferenceRepo.PreferenceRepo
import com.zoho.modules.settings.senderEmailPreference.ui.EditSenderEmailBottomSheetArgs
import sql.LazyItemContent

/** Merged single-argument lambda: [a] selects the body to run, [b] is the captured value. */
class b0_2(o: Any?, i: Int) : Function1<Any?, Any?> {

    @JvmField
    val a: Int = i

    /**
     * Cast to a different type in each branch, so it must hold the type that the chosen branch
     * expects.
     */
    @JvmField
    val b: Any? = o

    override fun invoke(o: Any?): Any? {
        return when (a) {
            // Forwards the captured cache window and the restored list to the grid state's saver
            // body and returns its result.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridState\$Companion", "saver\$lambda\$3", this.b as LazyLayoutCacheWindow, o as List<*>)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.modifiers.TextStringSimpleNode", "applySemantics\$lambda\$2", this.b as TextStringSimpleNode, o as Boolean)
            // One of the served selection gestures' first-press bodies (two take the same types).
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionGesturesKt", "touchSelectionFirstPress\$lambda\$0", this.b as TextDragObserver, o as PointerInputChange)
            // Forwards the captured mediator and the emitted value to the named live data body.
            3 -> app.lambda.libraryLambda("androidx.lifecycle.CoroutineLiveDataKt\$addDisposableSource\$2", "invokeSuspend\$lambda\$0", this.b as MediatorLiveData<*>, o)
            4 -> com.stripe.android.link.ui.a(this.b as Function0<*>, o as LogoutMenuItem)
            // One of the served repository's response callbacks (several take the same types).
            5 -> (app.lambda.libraryLambdaClass("com.stripe.android.networking.StripeApiRepository\$cancelPaymentIntentSource\$2", this.b as StripeApiRepository) as (Any?) -> Any?)(o as Result<*>)
            6 -> {
                val commentId = this.b as String
                val connection = o as SQLiteConnection
                // Deletes every row whose comment_id equals the captured id; a delete that matches
                // no row is not an error.
                val statement = connection.prepare("DELETE FROM comment_details WHERE comment_id = ?")
                try {
                    // Placeholder indexes start at 1. The finally block closes the statement even
                    // when binding or stepping throws.
                    statement.bindText(1, commentId)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            7 -> {
                val state = this.b as MutableState<ShippingPartyInformationUI>
                val text = o as String
                // copy keeps every other field, and assigning a new value instead of mutating the
                // old one lets readers of the state see the change.
                state.value = state.value.copy(businessTradeName = text)
                Unit
            }
            8 -> {
                val viewModel = this.b as ContactsPreferenceViewModel
                val customFieldPDFOption = o as String
                // Marks the given custom field option as shown in the PDF.
                viewModel.updateCustomFieldStatus(customFieldPDFOption, PreferenceRepo.CustomFieldStatusChange.SHOW_IN_PDF)
                Unit
            }
            9 -> {
                val navController = this.b as NavHostController
                val editSenderEmailPreferenceBottomSheet = o as EditSenderEmailBottomSheetArgs
                // Navigates with the argument object itself as the destination.
                navController.navigate(editSenderEmailPreferenceBottomSheet)
                Unit
            }
            // Forwards the captured collection and the element to the vector builder's removeAll
            // body.
            10 -> app.lambda.libraryLambda("androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder", "removeAll\$lambda\$0", this.b as Collection<*>, o)
            else -> MonitorProxySpanPbQueries.f(this.b as LazyItemContent, o as SqlCursor)
        }
    }
}
