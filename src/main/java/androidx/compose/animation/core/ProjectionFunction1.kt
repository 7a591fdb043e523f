/*
 * Turns one untyped input into a value picked by a fixed case index. Each branch casts the input
 * to the type it expects. It then calls one target function, reads one property, or yields Unit
 * after only the cast. The instance holds nothing but the index, so one object can be invoked
 * again and again with different inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material.e
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.DpOffset
import com.stripe.android.core.model.Country
import com.stripe.android.core.networking.StripeClientUserAgentHeaderFactory
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.TextFieldIcon
import com.stripe.android.uicore.elements.l
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.proto.model.rest.PaymentIntentWithExpandedPaymentRecord
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import scope.ScopeReceiver
import renbelio.model.JobCardUiModel

/**
 * Case indices other than 0 to 12 reach the final branch, which expects a
 * PaymentIntentWithExpandedPaymentRecord.
 */
class ProjectionFunction1(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> g(input as DpOffset)
            1 -> b(input as WindowInsetsHolder)
            // The star projection means the cast checks only that the input is an
            // AnnotatedString.Range, not the type of the item it carries.
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.TextLinkScope", "_init_\$lambda\$0", input as AnnotatedString.Range<*>)
            3 -> e(input as TextLayoutResult)
            4 -> {
                // Checks that the input is a placement scope and places nothing; the branch always
                // yields Unit.
                input as Placeable.PlacementScope
                Unit
            }
            5 -> StripeClientUserAgentHeaderFactory.a(input as String)
            6 -> PhoneNumberController.f(input as Country)
            7 -> l(input as TextFieldIcon.Dropdown.Item)
            8 -> DeviceListenerRegistryImpl.f(input as DeviceListenerWrapper)
            9 -> TransactionCoordinator.F(input as Disposition)
            // Returns only the job card's id, ignoring the rest of the model.
            10 -> {
                (input as JobCardUiModel).id
            }
            11 -> (input as ExpenseUIState).detailsState
            12 -> {
                // The same type-only check as case 4, here for a ScopeReceiver.
                input as ScopeReceiver
                Unit
            }
            else -> ApiClient.a(input as PaymentIntentWithExpandedPaymentRecord)
        }
}
