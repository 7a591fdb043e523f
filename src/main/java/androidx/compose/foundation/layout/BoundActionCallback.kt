@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Binds a stored target to a one-argument callback, with the action code choosing what the pair
 * does when invoked. Low codes pass target and argument to static helpers on pager, drawer, text
 * field and payment classes; higher codes turn the argument into a view model call: spinner items,
 * preference events or a plain string callback. Each branch casts target and argument to its own
 * types, so a mismatched pair throws ClassCastException. Any code outside 0 to 12 clears focus on
 * a FocusManager target.
 */
package androidx.compose.foundation.layout

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material.BottomDrawerState
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import com.stripe.android.StripePaymentController
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.link.ui.verification.VerificationViewModel
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.model.CardBrand
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.core.bbpos.BbposOtaListener
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.ExpenseSpinnerViewModel
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceEvent
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvents
import app.model.tax.TaxExemptions
import java.util.Hashtable

/**
 * Both the target and the action code are fixed at construction; each invoke uses them with the
 * single argument it receives.
 */
class BoundActionCallback(val target: Any?, val action: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (action) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.layout.FlowColumnOverflow\$Companion", "expandIndicator\$lambda\$0", target as Function3<*, *, *, *>, p1 as FlowLayoutOverflowState)
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.pager.PagerState", "scrollableState\$lambda\$0", target as PagerState, p1 as Float)
            2 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "dragAndDropNode\$lambda\$2", target as TextFieldDecoratorModifierNode, p1 as DragAndDropEvent)
            3 -> return app.lambda.libraryLambda("androidx.compose.material.BottomDrawerState", "anchoredDraggableState\$lambda\$0", target as Density, p1 as Float)
            4 -> return StripePaymentController.a(target as StripePaymentController, p1 as AuthActivityStarterHost)
            5 -> return CustomerSheetViewModel.b(target as CustomerSheetViewModel, p1 as CardBrand)
            6 -> return VerificationViewModel.c(target as ResolvableString, p1 as VerificationViewState)
            7 -> return BbposOtaListener.a(target as Hashtable<*, *>, p1 as String)
            8 -> return DeviceListenerRegistryImpl.p(target as String, p1 as DeviceListenerWrapper)
            9 -> {
                (target as ExpenseSpinnerViewModel).setItems((p1 as List<TaxExemptions>).map {
                    SpinnerListItem.Entry(
                        it.taxExemptionCode.orEmpty(),
                        it.taxExemptionCode.orEmpty()
                    )
                })
                return Unit
            }
            10 -> {
               (target as ContactsPreferenceViewModel).onEvent(
                   ContactsPreferenceEvent.ShippingAddressChanged(p1 as TextFieldValue)
               )
               return Unit
            }
            11 -> {
                (target as GeneralPreferenceScreen).viewModel.onEvent(
                    GeneralPreferenceEvents.ToggleChanged(p1 as Boolean)
                )
                return Unit
            }
            12 -> {
                (target as Function1<String, Unit>).invoke(p1 as String)
                return Unit
            }
        }
        // Every code not matched above lands here, so those instances must hold a FocusManager;
        // the result is whatever clearFocus returns.
        return (target as FocusManager).clearFocus()
    }
}
