/*
 * Maps one argument to a result through a branch fixed by kind at construction, casting arg to the
 * type that branch needs. Most branches pass a class name, a member name and arg to libraryLambda
 * or to one static helper. The rest compute simple checks or read a property. Every kind outside 0
 * to 14 builds a left slide-in transition from arg as an AnimatedContentTransitionScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import android.util.Patterns
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.SaversKt
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteStatement
import com.stripe.android.link.ui.wallet.WalletScreenKt
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.SearchIndices
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.model.contact.ContactPerson
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import com.zoho.invoice.util.NumberUtils

/** Maps a single argument to a value; the mapping is selected by [kind]. */
class ValueSelector(val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> b(arg as ContentDrawScope)
            1 -> AnchoredDraggableState.b(arg)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState", "Saver\$lambda\$1", arg as List<*>)
            3 -> app.lambda.libraryLambda("androidx.compose.material.DismissState", "_init_\$lambda\$0", arg as DismissValue)
            4 -> SaversKt.x(arg)
            5 -> SaversKt.y(arg)
            6 -> app.lambda.libraryLambda("androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter", "preload\$lambda\$3\$0", arg as TypefaceRequest)
            7 -> app.lambda.libraryLambda("androidx.room.RoomRawQuery", "_init_\$lambda\$0", arg as SQLiteStatement)
            8 -> WalletScreenKt.r(arg as AnimatedContentTransitionScope<*>)
            9 -> DefaultPaymentMethodVerticalLayoutInteractor.Companion.b(arg as PaymentSheetScreen)
            10 -> TransactionCoordinator.m(arg as Disposition)
            11 -> {
                // True when the contact person has an e-mail that is blank or not a valid address.
                val email: String? = (arg as ContactPerson).email
                if (email != null) {
                    !(NumberUtils.hasText(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())
                } else {
                    false
                }
            }
            // Returns the project name exactly as stored in the expense details.
            12 -> (arg as ExpenseUIState).expenseDetails.projectName
            // True only for the hyphen character. A non-Char argument throws ClassCastException.
            13 -> (arg as Char) == '-'
            14 -> StructuredEventLogger.a(arg as SearchIndices)
            else -> (arg as AnimatedContentTransitionScope<*>).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween(300)
            )
        }
    }
}
