/*
 * Acts as a one-argument function whose body is chosen by the selector a and which also carries
 * two values, b and c, fixed at construction. On each call it casts b, c and the argument to the
 * types the chosen branch needs. It then either passes all three to a helper or runs the body
 * inline. The inline bodies forward events to a captured callback or refresh a template view
 * model, and each returns Unit. A cast that does not match the branch's expected types throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.lifecycle.SavedStateHandle
import androidx.sqlite.SQLiteConnection
import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor
import com.stripe.android.paymentsheet.databinding.StripeFragmentPrimaryButtonContainerBinding
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt
import com.stripe.offlinemode.storage.OfflineApiRequestDao_Impl
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.core.custommodules.model.FieldValue
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel
import customfield.CustomFieldEvent
import hd.ChipEntry
import hd.FieldClickParams
import hd.FieldDetails
import hd.FieldMapper
import hd.FieldSelectionEvent
import kotlinx.coroutines.CoroutineScope

// Shared function object bound to two values; [a] selects which body runs.
class j0_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Function1<Any?, Any?> {
    /**
     * Unchecked casts to function types in several branches need this suppression, since generic
     * function types are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Selectors 0 to 8 have their own branch; any other value runs the template-refresh body
        // in else.
        return when (this.a) {
            0 -> TransitionKt.c(
                this.b as SeekableTransitionState<*>, this.c as CoroutineScope,
                value as DisposableEffectScope
            )
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "CoreTextField\$lambda\$20\$0", this.b as LegacyTextFieldState, this.c as Brush, value as ContentDrawScope)
            2 -> CoreTextFieldSemanticsModifierNode.b(
                this.b as CoreTextFieldSemanticsModifierNode,
                this.c as SemanticsPropertyReceiver, value as AnnotatedString
            )
            3 -> FontFamilyResolverImpl.c(
                this.b as FontFamilyResolverImpl, this.c as TypefaceRequest,
                value as Function1<Any?, Any?>
            )
            4 -> {
                val onEvent = this.b as (CustomFieldEvent) -> Unit
                val fieldKey = this.c as String
                val chip = value as ChipEntry
                // The tapped chip is sent together with the captured field key, so the receiver
                // gets both the key and the chip.
                onEvent.invoke(CustomFieldEvent.ChipSelected(fieldKey, chip))
                Unit
            }
            5 -> IntentFirstConfirmationInterceptor.b(
                this.b as PaymentMethodConfirmationOption.Saved,
                this.c as IntentFirstConfirmationInterceptor, value as ConfirmStripeIntentParamsFactory<*>
            )
            6 -> PaymentSheetScreenKt.f(
                this.b as MutableState<*>, this.c as State<*>,
                value as StripeFragmentPrimaryButtonContainerBinding
            )
            7 -> OfflineApiRequestDao_Impl.g(
                this.b as String, this.c as OfflineApiRequestDao_Impl,
                value as SQLiteConnection
            )
            8 -> {
                // The provider is invoked on each click rather than at construction, so the lookup
                // sees the field values current at that moment.
                val fieldValuesProvider = this.b as () -> Any?
                val onEvent = this.c as (FieldSelectionEvent) -> Unit
                val fieldClickParams = value as FieldClickParams
                // The provider's result must be a CustomFieldValuesState, or this cast throws.
                val fieldValues: Map<String, FieldValue> =
                    (fieldValuesProvider.invoke() as CustomFieldValuesState).fieldValues
                val fieldId = fieldClickParams.fieldId
                // A null fieldId skips the map lookup, and an id with no entry yields null; either
                // way fieldValue ends up null.
                val fieldValue = fieldId?.let { fieldValues[it] }
                // The safe cast turns any entry that is not a date-time value into null, so the
                // picker opens with no preset value instead of failing.
                val dateTimeValue = fieldValue as? FieldValue.DateTimeValue
                val dateTime = dateTimeValue?.value
                onEvent.invoke(
                    FieldSelectionEvent.OpenDateTimePicker(
                        FieldDetails(
                            fieldClickParams.label ?: "", fieldId ?: "",
                            fieldClickParams.placeholder ?: "", isMandatory = fieldClickParams.isMandatory
                        ),
                        FieldMapper.toPickerType(fieldClickParams.dataType), dateTime
                    )
                )
                Unit
            }
            else -> {
                val viewModel = this.b as TemplateViewerViewModel
                val savedStateHandle = this.c as SavedStateHandle
                // The nullable cast accepts null, and only true triggers the refresh; false and
                // null do nothing.
                if (value as Boolean? == true) {
                    viewModel.fetchTemplates()
                    // Removing the refresh entry after fetching keeps the flag from staying true
                    // in the saved state.
                    savedStateHandle.remove<Any>("refresh")
                }
                Unit
            }
        }
    }

}
