@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$8$1$1$2`
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.Savers_androidKt
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.android.core.networking.MarkdownParser
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.uicore.address.TransformAddressToElementKt
import com.stripe.android.uicore.elements.TextFieldUIKt
import com.stripe.android.uicore.text.HtmlKt
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.serialization.json.JsonBuilder

/** Single-argument callback without captured state; the body is picked by [orgId]. */
public class s0_2(orgId: Int) : (Any?) -> Any? {

    public val orgId: Int

    init {
        this.orgId = orgId
    }

    /**
     * No value is captured, so everything comes from p1. Its type must match the selected case or
     * the cast throws.
     */
    public override fun invoke(p1: Any?): Any? {
        when (orgId) {
            0 -> return app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "FloatToVector\$lambda\$0", p1 as Float)
            1 -> return AnchoredDraggableState.Companion.c(p1)
            2 -> return app.lambda.libraryLambda("androidx.compose.foundation.layout.WindowInsetsPadding_androidKt", "safeDrawingLambda\$lambda\$0", p1 as WindowInsetsHolder)
            3 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.CoreTextFieldKt\$CoreTextField\$8\$1\$1\$2", "measure_3p2s80s\$lambda\$2", p1 as Placeable.PlacementScope)
            4 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest", "onImeActionPerformed\$lambda\$0", p1 as ImeAction)
            5 -> return app.lambda.libraryLambda("androidx.compose.material3.carousel.CarouselState", "Saver\$lambda\$3\$lambda\$2", p1 as List<*>)
            6 -> return Savers_androidKt.b(p1)
            7 -> return app.lambda.libraryLambda("androidx.compose.ui.text.input.TextFieldValue", "Saver\$lambda\$1", p1)
            8 -> {
                // DELETE without WHERE removes every row of expense_line_item. One step runs it
                // because it yields no rows.
                val _stmt: SQLiteStatement =
                    (p1 as SQLiteConnection).prepare("DELETE FROM expense_line_item")
                try {
                    _stmt.step()
                } finally {
                    // Runs even when step throws, so the statement is always closed.
                    _stmt.close()
                }
                return Unit
            }

            9 -> return MarkdownParser.a(p1 as kotlin.text.e_2)
            10 -> return CustomerStateHolder.Companion.a(p1 as PaymentMethodMetadata)
            11 -> return TextFieldUIKt.b(p1 as String)
            12 -> return HtmlKt.j(p1 as SemanticsPropertyReceiver)
            13 -> return TransactionCoordinator.w(p1 as Disposition)
            14 -> {
                val _stmt: SQLiteStatement =
                    (p1 as SQLiteConnection).prepare("DELETE FROM currency")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }

            // Case 15 reads primaryValue. Any index outside 0–15 falls to the last branch and
            // needs a JsonBuilder argument.
            15 -> return (p1 as ExpenseUIState).primaryValue
            else -> return TransformAddressToElementKt.b(p1 as JsonBuilder)
        }
    }
}
