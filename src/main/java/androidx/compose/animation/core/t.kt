/*
 * Implements a one-argument function object built from a captured value and a case number stored
 * in info. invoke casts both values for the chosen case. It then forwards them to a library lambda
 * or a static helper, or runs the body inline. The inline bodies open an attachment, report a
 * currency name change, reset a Boolean state, mark a custom field active, and handle text changes
 * on a form field. Any case number not listed, including a negative one, takes the last branch,
 * which expects a BindingHolder and a String.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import android.text.TextUtils
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import attachment2.AttachmentPreviewer
import currency.CurrencyEvent
import com.stripe.android.lpmfoundations.luxe.SupportedPaymentMethod
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.model.PaymentSheetViewState
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt
import com.zoho.finance.util.AttachmentUtils
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
import com.zoho.modules.settings.preference.core.preferenceRepo.PreferenceRepo
import text.BindingHolder
import databinding.FieldBinding2
import kotlinx.coroutines.internal.ExceptionsConstructorKt
import java.lang.reflect.Constructor

/** Single-argument callback whose body is picked by [info]; [data] holds the captured value. */
public class t : (Any?) -> Any? {
    /**
     * Captured value that each case casts to its own type. It must match what the chosen case
     * expects.
     */
    public val data: Any?
    public val info: Int

    /**
     * caseIndex is stored as info without a range check. Any value outside 0 to 11 selects the
     * text-change branch.
     */
    constructor(`data`: Any?, caseIndex: Int) {
        this.data = `data`
        this.info = caseIndex
    }

    public override fun invoke(p1: Any?): Any? {
        val oldInfo = this.info
        val data = this.data
        when (oldInfo) {
            // Cases 0 to 3 and case 11 forward to library lambdas resolved by class and member
            // name.
            0 -> return app.lambda.libraryLambda("androidx.compose.animation.core.SeekableTransitionState", "firstFrameLambda\$lambda\$0", data as SeekableTransitionState<*>, p1 as Long)
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.modifiers.TextStringSimpleNode", "applySemantics\$lambda\$1", data as TextStringSimpleNode, p1 as AnnotatedString)
            2 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionGesturesKt", "touchSelectionFirstPress\$lambda\$0", data as TextDragObserver, p1 as PointerInputChange)
            3 -> return app.lambda.libraryLambda("androidx.compose.material.DrawerState", "anchoredDraggableState\$lambda\$0", data as DrawerState, p1 as Float)
            // Cases 4, 5 and 10 call static helpers directly with the cast values and return their
            // results.
            4 -> return PaymentSheetViewModel.m(data as PaymentSheetViewModel, p1 as PaymentSheetViewState)
            5 -> return AddPaymentMethodKt.b(data as AddPaymentMethodInteractor, p1 as SupportedPaymentMethod)
            6 -> {
                val previewer = data as AttachmentPreviewer
                // The argument is ignored. The previewer's own context, file path and fallback URI
                // decide what gets opened.
                AttachmentUtils.openAttachment(previewer.context, previewer.filePath, previewer.fallbackUri)
                return Unit
            }
            7 -> {
                val viewModel = data as CurrencyCreationViewModel
                val name = p1 as String
                viewModel.onEvent(CurrencyEvent.CurrencyNameChanged(name))
                return Unit
            }
            8 -> {
                val state = data as MutableState<Boolean>
                // The argument is ignored. The state is written only when it is true, so a state
                // that is already false sees no write.
                if (state.value as Boolean) {
                    state.value = false
                }
                return Unit
            }
            9 -> {
                val vm = data as ContactsPreferenceViewModel
                val customFieldActiveStatus = p1 as String
                // The string argument is passed with the ACTIVE status change.
                vm.updateCustomFieldStatus(customFieldActiveStatus, PreferenceRepo.CustomFieldStatusChange.ACTIVE)
                return Unit
            }
            10 -> return ExceptionsConstructorKt.a(data as Constructor<*>, p1 as Throwable)
            11 -> return app.lambda.libraryLambda("androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList", "removeAll\$lambda\$0", data as Collection<*>, p1)
            else -> {
                val holder = data as BindingHolder
                val strValue = p1 as String
                // The text goes to onSpFieldTextChanged when an spFieldBinding exists, and
                // otherwise to onTextChanged with true.
                if (holder.spFieldBinding != null) {
                    holder.onSpFieldTextChanged(strValue)
                } else {
                    holder.onTextChanged(strValue, true)
                }
                val binding: FieldBinding2 = holder.mBinding
                // The clear button is shown (VISIBLE, 0) only when the input field's current text
                // is non-empty, and hidden (GONE, 8) otherwise. The check reads the field's text,
                // not strValue.
                binding.clearButton.setVisibility(
                    if (TextUtils.isEmpty(binding.inputField.getText().toString())) 8 else 0
                )
                return Unit
            }
        }
    }
}
