/*
 * Maps one untyped argument to a value by a selector fixed at construction. Each branch casts the
 * argument to its expected type first, so a mismatch throws. Selectors 0 to 4 pass the cast
 * argument to app.lambda.libraryLambda with a class name and a member name. Selectors 5 and 6 and
 * the final branch forward it to helpers elsewhere. The remaining selectors read or set properties
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.material.BackdropValue
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.PopUpToBuilder

import com.stripe.android.paymentsheet.state.WalletsState
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

import contacts.ContactItem

// Single-argument lambda whose body is chosen by the selector.
class MixedValueMapper(val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Selectors outside 0 to 9 fall through to the final branch, which requires a one-argument
        // function.
        return when (selector) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "CoreTextField\$lambda\$0\$0", p1 as TextLayoutResult)
            1 -> app.lambda.libraryLambda("androidx.compose.material.BackdropScaffoldKt", "BackdropScaffoldState\$lambda\$0", p1 as BackdropValue)
            2 -> app.lambda.libraryLambda("androidx.compose.material3.DatePickerKt", "SwitchableDateEntryContent_KaiTk9E\$lambda\$21\$lambda\$20\$lambda\$15", p1 as Int)
            3 -> app.lambda.libraryLambda("androidx.compose.material3.carousel.CarouselKt", "carouselItem\$lambda\$26\$lambda\$22", p1 as Placeable.PlacementScope)
            4 -> app.lambda.libraryLambda("androidx.compose.ui.text.MultiParagraphKt", "findParagraphByIndex\$lambda\$2\$0", p1 as ParagraphInfo)
            5 -> DefaultPaymentMethodVerticalLayoutInteractor.a(p1 as WalletsState)
            6 -> TransactionCoordinator.l(p1 as Disposition)
            7 -> ((p1 as ContactItem)).displayName()
            8 -> {
                val p = p1 as PopUpToBuilder
                // Turns on save-state on the pop-up-to builder in place and returns Unit, since
                // the caller needs only the builder changed.
                p.setSaveState(true)
                Unit
            }

            9 -> ((p1 as ExpenseUIState)).hsnSacDetails.hsnOrSac
            else -> BatchDispatcherProxySpanPbQueries.b(p1 as Function1<Any?, Any?>)
        }
    }
}
