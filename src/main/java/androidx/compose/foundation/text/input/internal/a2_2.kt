@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Provides a no-argument callback that, depending on the integer a set at construction, either
 * builds a value from the captured object b and returns it, or changes b and returns Unit.
 * Branches 0 to 3 and the else branch defer to helpers. The others create a text field state, flip
 * a preference flag, select a delivery method, or build a DAO over a database.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.modules.settings.senderEmailPreference.viewModel.EmailDeliveryMethodViewModel
import preferences.PreferenceModel
import kotlin.Unit
import kotlin.jvm.functions.Function1
import app.database.queries.CommonSpinnerValueDaoImpl

class a2_2(
    val b: Any?,
    val a: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (a) {
            0 -> {
                return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "_init_\$lambda\$0", b as TextFieldDecoratorModifierNode)
            }
            1 -> {
                return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "observeTextChanges\$lambda\$0", b as TextFieldSelectionState)
            }
            2 -> {
                return app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid\$lambda\$0", b as SafeActivityEmbeddingComponentProvider)
            }
            3 -> {
                return (app.lambda.libraryLambdaClass("com.stripe.android.paymentsheet.PaymentOptionsActivity\$starterArgs\$2", b as PaymentOptionsActivity) as () -> Any?)()
            }
            4 -> {
                val valString = b as String
                // The cursor is placed at the end of the initial text.
                return mutableStateOf(TextFieldValue(valString, TextRange(valString.length)))
            }
            5 -> {
                val enabledState = (b as PreferenceModel).isEnabled
                // The flag is read and then written through the same state, so two calls restore
                // the original value.
                enabledState.value = !enabledState.value
                return Unit
            }
            6 -> {
                (b as EmailDeliveryMethodViewModel).selectDeliveryMethod(1)
                return Unit
            }
            7 -> {
                val database = b as CommonRoomDatabase_Impl
                // A new DAO instance is created on every invocation, and nothing is cached between
                // calls.
                return CommonSpinnerValueDaoImpl(database)
            }
            else -> {
                return com.stripe.android.selmenix.ui.g(b as Function1<*, *>)
            }
        }
    }
}
