/*
 * Acts as a set of fixed single-argument functions selected by the constructor's selector, with
 * one branch used for every call on an instance. Branches cast the argument and then either call
 * libraryLambda, call a static helper on a view, navigation, wallet, payment or device-listener
 * type, or read a tax or error field from expense and spinner state. An argument of the wrong type
 * throws on its cast. Selectors outside 0 to 11 return the text of a ChartOfAccountTypeItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.navigation.NavArgumentBuilder
import androidx.viewbinding.ViewBinding
import chartofaccounts.ChartOfAccountTypeItem
import com.stripe.android.link.LinkScreen
import com.stripe.android.link.ui.wallet.WalletUiState
import com.stripe.android.link.ui.wallet.WalletViewModel
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.DeferredIntentValidator
import com.stripe.android.uicore.elements.AddressTextFieldUIKt
import com.stripe.android.uicore.elements.TextFieldUIKt
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import rj.ExpenseLineItemState
import expense.spinner.state.ExpenseSpinnerUIState

class MappingFunctionD(val selector : Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // This call and cast are the same as selector 0 of MappingFunctionA and selector 1 of
            // MappingFunctionF, so those instances behave alike.
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "DpOffsetToVector\$lambda\$1", p1 as AnimationVector2D)

            1 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$0", p1 as Offset)

            2 -> AndroidViewBindingKt.e(p1 as ViewBinding)

            3 -> LinkScreen.UpdateCard.b(p1 as NavArgumentBuilder)

            4 -> WalletViewModel.b(p1 as WalletUiState)

            5 -> DeferredIntentValidator.c(p1 as PaymentMethod)

            // The cast to String rejects null, so AddressTextFieldUIKt.c only ever receives a
            // non-null string.
            6 -> AddressTextFieldUIKt.c(p1 as kotlin.String)

            7 -> TextFieldUIKt.s(p1 as FocusProperties)

            8 -> DeviceListenerRegistryImpl.a(p1 as DeviceListenerWrapper)

            9 -> (p1 as ExpenseUIState).expenseDetails.taxNameFormatted

            10 -> (p1 as ExpenseLineItemState).taxName

            11 -> (p1 as ExpenseSpinnerUIState).fieldState.errorState

            else -> {
                // Unlike selector 13 of MappingFunctionB, getText is returned as it is, so a null
                // text stays null here.
                val item = p1 as ChartOfAccountTypeItem;
                item.getText()

            }
        }
    }
}
