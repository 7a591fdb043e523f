/*
 * Takes a single argument and captures nothing, so caseIndex alone selects the body. Cases 0
 * through 15 each cast the argument and return a target function's result or a property read.
 * Every listed case returns early. Only indices outside 0 through 15 reach the trailing code,
 * which treats the argument as a builder and registers five named JSON entries on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.c
import androidx.compose.foundation.text.b
import androidx.compose.foundation.text.selection.b
import androidx.compose.material.a5_2
import androidx.compose.material.e5_2
import androidx.compose.material.l
import androidx.compose.material3.carousel.h
import androidx.compose.material3.xa
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.z
import androidx.window.embedding.EmbeddingBackend
import com.stripe.android.payments.core.authentication.RealRedirectResolver
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInitialVisibilityTrackerData
import com.stripe.android.paymentsheet.ui.c
import com.stripe.android.uicore.elements.DropdownFieldController
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import javax.net.ssl.HttpsURLConnection
import lt.a_2
import ot.g

@Suppress("SpellCheckingInspection")
class MappingDispatchLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * A when statement with early returns is used here rather than a when expression. The
     * registration code after it therefore acts as the default branch.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> return a(value as CompositionLocalAccessorScope)
            1 -> return c(value)
            // Cases 2 and 3 resolve to different b overloads by argument type: TextFieldValue in
            // case 2 and Offset in case 3.
            2 -> return b(value as TextFieldValue)
            3 -> return b(value as Offset)
            4 -> return l(value as KeyframesSpec.KeyframesSpecConfig<Float>)
            5 -> return h(value as SemanticsPropertyReceiver)
            6 -> return z(value)
            7 -> return app.lambda.libraryLambda("androidx.window.embedding.EmbeddingBackend\$Companion", "decorator\$lambda\$0", value as EmbeddingBackend)
            8 -> return RealRedirectResolver.a(value as HttpsURLConnection)
            9 -> return c(value as AddPaymentMethodInitialVisibilityTrackerData)
            10 -> return DropdownFieldController.e(value as Int?)
            11 -> return TransactionCoordinator.A(value as Disposition)
            // Case 12 slides content into the container toward the right using the default
            // animation spec.
            12 -> return (value as AnimatedContentTransitionScope<*>).slideIntoContainer(
                AnimatedContentTransitionScope.SlideDirection.Right)
            // Case 13 checks that the argument is a String but ignores its text and always returns
            // "?".
            13 -> { value as String; return "?" }
            14 -> return (value as ExpenseUIState).fields
            // Case 15 slides content out toward the right over a 500 millisecond tween.
            15 -> return (value as AnimatedContentTransitionScope<*>).slideOutOfContainer(
                AnimatedContentTransitionScope.SlideDirection.Right, tween(500)
            )
        }
        // One element descriptor per JSON element kind.
        val builder = value as a_2
        val primitiveSupplier = a5_2(6)
        // Each entry is registered under its name with its supplier wrapped by g. The five calls
        // run in this order: JsonPrimitive, JsonNull, JsonLiteral, JsonObject, then JsonArray.
        a_2.b(builder, "JsonPrimitive", g(primitiveSupplier))
        val nullSupplier = androidx.savedstate.internal.b(6)
        a_2.b(builder, "JsonNull", g(nullSupplier))
        val literalSupplier = androidx.window.embedding.f0_2(7)
        a_2.b(builder, "JsonLiteral", g(literalSupplier))
        val objectSupplier = xa(7)
        a_2.b(builder, "JsonObject", g(objectSupplier))
        val arraySupplier = e5_2(7)
        a_2.b(builder, "JsonArray", g(arraySupplier))
        // Returns Unit so the fallthrough path yields a value like the early-return cases.
        return Unit
    }
}
