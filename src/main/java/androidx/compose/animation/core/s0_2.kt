/*
 * Implements a one-argument function object with no captured value; the Int given at construction,
 * stored as orgId, picks its behaviour. invoke casts the argument to the type the chosen case
 * expects. It then hands the argument to a library lambda resolved by name, a lambda class, or a
 * static method, or runs an inline body. The inline bodies delete all rows of expense_line_item or
 * currency through the SQLiteConnection argument, or read primaryValue from an expense UI state.
 * Case numbers outside 0 to 15 go to the else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.serialization.json.JsonBuilder

/** Single-argument callback without captured state; the body is picked by [orgId]. */
public class s0_2(orgId: Int) : (Any?) -> Any? {

    /**
     * Case selector read only by invoke. Any Int is accepted, and values not matched take the else
     * branch.
     */
    public val orgId: Int

    init {
        this.orgId = orgId
    }

    public override fun invoke(p1: Any?): Any? {
        when (orgId) {
            // Cases 0 to 7 forward the argument to library lambdas by class and member name. Cases
            // 1, 6 and 7 pass it uncast.
            0 -> return app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "FloatToVector\$lambda\$0", p1 as Float)
            // The first served restorer of the anchored draggable state's savers (several take the same input); no code here builds case 1.
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.gestures.AnchoredDraggableState\$Companion", "Saver\$lambda\$1", p1)
            2 -> return app.lambda.libraryLambda("androidx.compose.foundation.layout.WindowInsetsPadding_androidKt", "safeDrawingLambda\$lambda\$0", p1 as WindowInsetsHolder)
            3 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.CoreTextFieldKt\$CoreTextField\$8\$1\$1\$2", "measure_3p2s80s\$lambda\$2", p1 as Placeable.PlacementScope)
            4 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest", "onImeActionPerformed\$lambda\$0", p1 as ImeAction)
            5 -> return app.lambda.libraryLambda("androidx.compose.material3.carousel.CarouselState", "Saver\$lambda\$3\$lambda\$2", p1 as List<*>)
            // The first served text saver restorer of Savers.android (several take the same input); no code here builds case 6.
            6 -> return app.lambda.libraryLambda("androidx.compose.ui.text.Savers_androidKt", "PlatformParagraphStyleSaver\$lambda\$1", p1)
            7 -> return app.lambda.libraryLambda("androidx.compose.ui.text.input.TextFieldValue", "Saver\$lambda\$1", p1)
            8 -> {
                // Case 8 deletes every row of expense_line_item. A single step runs the DELETE,
                // which returns no rows to read.
                val _stmt: SQLiteStatement =
                    (p1 as SQLiteConnection).prepare("DELETE FROM expense_line_item")
                try {
                    _stmt.step()
                } finally {
                    // Closing in finally releases the statement even if step throws.
                    _stmt.close()
                }
                return Unit
            }

            // Library lambdas the served stripe-android does not hold (R8's names kept); no code here builds cases 9 and 10.
            9 -> return app.lambda.libraryLambda("com.stripe.android.core.networking.MarkdownParser", "a", p1)
            10 -> return app.lambda.libraryLambda("com.stripe.android.paymentsheet.CustomerStateHolder", "a", p1 as PaymentMethodMetadata)
            // Case 11, case 12 and the else branch build a lambda class with no bound receiver,
            // cast it to a one-argument function, and call it.
            11 -> return (app.lambda.libraryLambdaClass("com.stripe.android.uicore.elements.TextFieldUIKt\$defaultAutofillEventReporter\$1") as (String) -> Unit)(p1 as String)
            12 -> return (app.lambda.libraryLambdaClass("com.stripe.android.uicore.text.HtmlKt\$HtmlWithCustomOnClick\$1") as (SemanticsPropertyReceiver) -> Unit)(p1 as SemanticsPropertyReceiver)
            // Case 13 passes the Disposition to a static method on TransactionCoordinator and
            // returns that method's result.
            13 -> return TransactionCoordinator.w(p1 as Disposition)
            14 -> {
                // Case 14 clears the currency table in the same way case 8 clears
                // expense_line_item.
                val _stmt: SQLiteStatement =
                    (p1 as SQLiteConnection).prepare("DELETE FROM currency")
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }

            // Returns the state's primaryValue unchanged.
            15 -> return (p1 as ExpenseUIState).primaryValue
            else -> return (app.lambda.libraryLambdaClass("com.stripe.android.uicore.address.TransformAddressToElementKt\$format\$1") as (JsonBuilder) -> Unit)(p1 as JsonBuilder)
        }
    }
}
