/*
 * Maps one untyped argument to a value by a selector fixed at construction. Each branch casts
 * first, so an argument of the wrong type throws. Selectors 0 to 2 pass the argument to
 * app.lambda.libraryLambda with a class name and a member name. Selectors 3 to 7 and the final
 * branch forward it to static helpers. Selectors 8 to 10 read state directly, and selector 8
 * derives an end-of-paging flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.stripe.android.core.model.Country
import com.stripe.android.link.ui.signup.SignUpScreenKt
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.ui.core.elements.CardDetailsElement
import com.stripe.android.uicore.elements.CountryConfig
import com.stripe.android.uicore.elements.SameAsShippingController
import com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

import app.ui.state.PagedResponse2

import rj.ContextHolder

// Single-argument lambda whose body is chosen by the selector.
class PropertyExtractor(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any selector outside 0 to 10 reads from a SqlCursor in the final branch.
        return when (selector) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldKeyInput", "process_ZmokQxo\$lambda\$1\$0", p1 as TextFieldPreparedSelection)
            1 -> app.lambda.libraryLambda("androidx.compose.material3.DefaultTwoRowsTopAppBarOverride", "TwoRowsTopAppBar\$lambda\$20\$lambda\$19", p1 as SemanticsPropertyReceiver)
            2 -> app.lambda.libraryLambda("androidx.compose.material3.SheetState", "_init_\$lambda\$0", p1 as SheetValue)
            3 -> SignUpScreenKt.b(p1 as SemanticsPropertyReceiver)
            4 -> PaymentSheetViewModel.o(p1 as ConfirmationHandler.State)
            5 -> CardDetailsElement.b(p1 as CardBrand)
            6 -> CountryConfig.a(p1 as Country)
            // Casting a null argument to String throws here, so callers must pass a non-null
            // string.
            7 -> SameAsShippingController.b(p1 as String)
            8 -> {
                // True once the response reports that no further page exists.
                val ctx = (p1 as PagedResponse2).pageContext()
                // A missing page context yields false, so a response with no paging data is not
                // treated as the last page; a context with hasMorePage true also gives false.
                ctx != null && ctx.hasMorePage.not()
            }

            9 -> ((p1 as ExpenseUIState)).additionalDetails
            10 -> ((p1 as ContextHolder)).content
            else -> BatchDispatcherProxyEventPbQueries.i(p1 as SqlCursor)
        }
    }
}
