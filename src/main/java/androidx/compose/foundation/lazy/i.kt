/*
 * Holds a second set of one-argument callbacks with the same shape as h. A selector a picks the
 * case, and a captured value b is cast for it, alongside the call argument p0. Cases 0 through 13
 * match exactly, and every other selector runs the serializer descriptor case. As in the other
 * files, a value that does not fit its case's casts fails only when the callback is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package androidx.compose.foundation.lazy

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.material.DismissState
import androidx.compose.material.DrawerState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController

import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.ui.core.cardscan.CardScanResult
import com.stripe.android.ui.core.elements.CardDetailsController
import com.stripe.android.ui.core.elements.SaveForFutureUseElement
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.crpcclient.GetKtorRabbitRpcClient_commonJvmKt
import com.zoho.modules.settings.senderEmailPreference.ui.EditSenderEmailBottomSheetArgs

import io.ktor.client.HttpClientConfig

import kotlin.jvm.functions.Function1


import kotlinx.serialization.internal.ObjectSerializer

import scope.ScopeReceiver

import okhttp3.OkHttpClient

/** Shared one-argument callback; [a] selects the callback that runs on [b]. */
class i(@JvmField val b: Any?, @JvmField val a: Int) : (Any?) -> Any? {
    /**
     * This body is a block with an explicit return, but each branch still yields the value of its
     * last expression, which is Unit for the assignment and navigate cases.
     */
    override fun invoke(p0: Any?): Any? {
        return when (a) {
            // Case 0 puts the argument first, cast to Int, and the captured value second, uncast.
            // That is the reverse of the order every other libraryLambda case here uses.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.LazyListIntervalContent", "item\$lambda\$0", p0 as Int, b)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridState", "scrollableState\$lambda\$0", b as LazyGridState, p0 as Float)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics\$lambda\$2", b as TextFieldDecoratorModifierNode, p0 as List<*>)
            3 -> app.lambda.libraryLambda("androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode", "applySemantics\$lambda\$1", b as TextAnnotatedStringNode, p0 as AnnotatedString)
            4 -> app.lambda.libraryLambda("androidx.compose.material.DrawerKt", "ModalDrawer_Gs3lGvM\$lambda\$0\$1\$4\$0", b as DrawerState, p0 as Density)
            5 -> app.lambda.libraryLambda("androidx.compose.material.SwipeToDismissKt", "SwipeToDismiss\$lambda\$1\$1\$0\$0", b as DismissState, p0 as Density)
            6 -> app.lambda.libraryLambda("androidx.compose.material3.pulltorefresh.PullToRefreshKt", "CircularArrowProgressIndicator_RPmYEkk\$lambda\$10\$lambda\$9", b as FloatProducer, p0 as SemanticsPropertyReceiver)
            // Cases 7 and 9 get an object from libraryLambdaClass, cast it to a one-argument
            // function of the needed type and call it with p0 at once.
            7 -> (app.lambda.libraryLambdaClass("com.stripe.android.customersheet.CustomerSheetViewModel\$transitionToAddPaymentMethod\$2", b as CustomerSheetViewModel) as (PaymentSelection.New.USBankAccount) -> Any?)(p0 as PaymentSelection.New.USBankAccount)
            // The card scan result's body is of a stripe-android newer than the served one (R8's
            // name kept); no code here builds this case.
            8 -> app.lambda.libraryLambda("com.stripe.android.ui.core.elements.CardDetailsController", "a", b as CardDetailsController, p0 as CardScanResult)
            // Here the argument must be a FormFieldEntry; any other value fails at the cast before
            // the function runs.
            9 -> (app.lambda.libraryLambdaClass("com.stripe.android.ui.core.elements.SaveForFutureUseElement\$getFormFieldValueFlow\$1", b as SaveForFutureUseElement) as (FormFieldEntry) -> Any?)(p0 as FormFieldEntry)
            // The captured OkHttpClient and the Ktor client config are passed to a in that order.
            10 -> GetKtorRabbitRpcClient_commonJvmKt.a(b as OkHttpClient, p0 as HttpClientConfig<*>)
            // The generic cast to MutableState<String> is unchecked because of type erasure, so
            // only the String cast on p0 can fail at this point.
            11 -> {
                (b as MutableState<String>).value = (p0 as String)
            }

            // The argument object is passed to navigate as the destination itself, so it must be
            // an EditSenderEmailBottomSheetArgs.
            12 -> {
                (b as NavHostController).navigate(p0 as EditSenderEmailBottomSheetArgs)
            }

            // The Function1 cast ignores its type arguments at run time, so only a non-Throwable
            // argument fails here.
            13 -> {
                app.lambda.libraryLambda("kotlinx.coroutines.internal.ExceptionsConstructorKt", "safeCtor\$lambda\$9", b as Function1<*, *>, p0 as Throwable)
            }

            else -> {
                // Reached for every selector other than 0 through 13, including negative values.
                app.lambda.libraryLambda("kotlinx.serialization.internal.ObjectSerializer", "descriptor_delegate\$lambda\$1\$lambda\$0", b as ObjectSerializer<*>, p0 as ScopeReceiver)
            }
        }
    }
}
