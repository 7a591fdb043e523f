@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Maps one argument to a result through a branch picked by the action code, with no stored target,
 * so each branch depends only on its input. Most branches call a static helper, read a field or
 * test a value; one clears the employee table over an SQLite connection. Unknown codes return
 * -1000.
 */
package androidx.compose.foundation.layout

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.ui.text.SaversKt
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.android.paymentsheet.ui.CommonTextFieldKt
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarState
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.internal.common.proto.KotlinxJsonSerializer
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.serialization.json.JsonBuilder
import yk.ReportingTagsState

class SimpleActionCallback(val action: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (action) {
            0 -> return j(p1 as WindowInsetsHolder)
            1 -> return app.lambda.libraryLambda("androidx.compose.material3.carousel.CarouselPagerState", "Saver\$lambda\$2\$lambda\$1", p1 as List<*>)
            2 -> return SaversKt.j0(p1)
            3 -> return app.lambda.libraryLambda("androidx.room.TransactorKt", "execSQL\$lambda\$0", p1 as SQLiteStatement)
            4 -> {
                // Every row of the employee table is deleted; the finally block closes the
                // prepared statement even when step throws.
                val statement = (p1 as SQLiteConnection).prepare("DELETE FROM employee")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                return Unit
            }
            5 -> return CommonTextFieldKt.c(p1 as String?)
            6 -> return BaseSheetViewModel.e(p1 as PaymentSheetTopBarState)
            7 -> return TransactionCoordinator.G(p1 as Disposition)
            8 -> return (p1 as ExpenseUIState).expenseData.reference
            9 -> return (p1 as ReportingTagsState).tags
            10 -> return KotlinxJsonSerializer.b(p1 as JsonBuilder)
            // True only for ASCII digits, so '7' gives true while 'a' gives false; a null argument
            // fails the cast.
            11 -> return p1 as Char in '0'..'9'
            // New content slides in from the right over a 300 millisecond tween.
            12 -> return (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right,
                tween(300),
            )
        }
        // Codes outside 0 to 12 return the number -1000 rather than throwing.
        return -1000
    }
}
