/*
 * Maps one untyped input to a result through a branch fixed by the case index given at
 * construction. Each branch casts the input to its expected type and returns what that branch's
 * target computes. Two branches call b with different argument types, Dp and TextLayoutResult, so
 * the type of the cast decides which overload runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import com.stripe.android.paymentsheet.addresselement.AddressFormController
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor
import com.stripe.android.ui.core.elements.DefaultCardNumberController
import com.stripe.android.uicore.elements.TextFieldState
import com.stripe.android.uicore.text.b
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.jvmcore.restclient.AuthenticatedRestClient
import com.stripe.jvmcore.restclient.RestClient
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

/**
 * Any case index outside 0 to 10 takes the last branch, which expects a RestClient.Builder.
 */
class MapperFunction1(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> b(input as Dp)
            1 -> g(input as WindowInsetsHolder)
            // The input goes to libraryLambda without a cast, so this branch accepts a value of
            // any type.
            2 -> app.lambda.libraryLambda("androidx.compose.runtime.snapshots.GlobalSnapshot", "_init_\$lambda\$0", input)
            3 -> AddressFormController.c(input as Map<*, *>)
            4 -> DefaultSelectSavedPaymentMethodsInteractor.b(input as PaymentSheetScreen)
            5 -> DefaultCardNumberController.d(input as TextFieldState)
            6 -> b(input as TextLayoutResult)
            7 -> DeviceListenerRegistryImpl.w(input as DeviceListenerWrapper)
            8 -> TransactionCoordinator.a(input as Disposition)
            // Runs the default keyboard behaviour for ImeAction.Done on the given scope and
            // returns its result.
            9 -> {
                (input as KeyboardActionScope).defaultKeyboardAction(ImeAction.Done)
            }
            // Returns the summaryState field of the expense UI state unchanged.
            10 -> (input as ExpenseUIState).summaryState
            else -> AuthenticatedRestClient.b(input as RestClient.Builder)
        }
}
