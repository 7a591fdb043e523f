/*
 * Packs fourteen one-argument callbacks into one function object, chosen by opId. invoke(p) casts
 * both the stored target and the incoming argument to the types the chosen case expects, then
 * forwards them or acts on them. Most cases only forward the pair to a library lambda by name or
 * to a static helper. Case 12 updates screen state directly. Numbers 0 to 12 are matched exactly,
 * and any other opId runs the last branch, which treats p as an Int.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldPointerModifier_commonKt
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.ui.BaseSheetActivity
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElement
import com.stripe.android.view.AuthActivityStarterHost
import com.stripe.bbpos.sdk.NfcDetectCard
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.zoho.invoice.modules.taxRegistration.kotlin.constants.TaxRegistrationField
import com.zoho.invoice.modules.taxRegistration.kotlin.screen.TaxRegistrationScreenEvent
import kotlin.text.f

/**
 * Shared one-argument function whose body is selected by [opId] and applied to [target].
 */
class DispatchingCallback1(val target: Any?, val opId: Int) : (Any?) -> Any? {

    /**
     * The target is fixed at construction and p varies per call. A cast failure on either one
     * throws ClassCastException before any work is done.
     */
    override fun invoke(p: Any?): Any? {
        return when (opId) {
            0 -> {
                // Both casts are nullable, so null target or null scope are forwarded as is to
                // libraryLambda.
                app.lambda.libraryLambda("androidx.compose.foundation.BasicTooltipKt", "BasicTooltipBox\$lambda\$1\$0", target as BasicTooltipState?, p as DisposableEffectScope?)
            }
            1 -> {
                // p must be a Boolean or null; any other boxed value throws at the cast.
                TextFieldPointerModifier_commonKt.b(target as LegacyTextFieldState?, p as Boolean?)
            }
            2 -> {
                app.lambda.libraryLambda("androidx.compose.material.SliderKt", "RangeSliderImpl\$lambda\$0\$1\$0", target as String?, p as SemanticsPropertyReceiver?)
            }
            3 -> {
                // p must be a boxed Float. An Int such as 1 throws ClassCastException because
                // Integer is not Float, so callers must pass 1f.
                app.lambda.libraryLambda("androidx.compose.material.SwipeableState", "draggableState\$lambda\$0", target as SwipeableState<*>?, p as Float?)
            }
            4 -> {
                // The argument is cast to Throwable?, so a null cause is passed through unchanged.
                app.lambda.libraryLambda("androidx.compose.runtime.Recomposer", "effectJob\$lambda\$0\$0", target as Recomposer?, p as Throwable?)
            }
            5 -> {
                // Target and argument are cast independently, so either may be null without
                // failing the casts.
                Stripe3DS2NextActionHandler.a(target as Stripe3DS2NextActionHandler?, p as AuthActivityStarterHost?)
            }
            6 -> {
                BaseSheetActivity.Q(target as BaseSheetActivity<*>?, p as OnBackPressedCallback?)
            }
            7 -> {
                // The helper is reached through the Companion object and receives the mutator
                // first, then the saved method.
                DefaultManageScreenInteractor.Companion.c(target as SavedPaymentMethodMutator?, p as DisplayableSavedPaymentMethod?)
            }
            8 -> {
                PaymentMethodVerticalLayoutUIKt.l(target as PaymentMethodVerticalLayoutInteractor?, p as DisplayableSavedPaymentMethod?)
            }
            9 -> {
                // The second argument must be a ChallengeResult or null; other types throw before
                // the call.
                ChallengeActivity.j0(target as ChallengeActivity?, p as ChallengeResult?)
            }
            10 -> {
                SetAsDefaultPaymentMethodElement.b(target as SetAsDefaultPaymentMethodElement?, p as Boolean?)
            }
            11 -> {
                // The stored target is the card-detect object and the argument is the listener
                // wrapper, in that order.
                DeviceListenerRegistryImpl.E(target as NfcDetectCard?, p as DeviceListenerWrapper?)
            }
            12 -> {
                // The TaxRegistrationScreenEvent type argument is erased, so only MutableState is
                // checked at runtime.
                val state = target as MutableState<TaxRegistrationScreenEvent>
                val field = p as TaxRegistrationField
                // A new FieldSelected value wrapping the given field is written on every call. For
                // example, selecting a field twice writes the state twice.
                state.setValue(TaxRegistrationScreenEvent.FieldSelected(field))
                Unit
            }
            else -> {
                (target as f.b).d(p as Int?)
            }
        }
    }
}
