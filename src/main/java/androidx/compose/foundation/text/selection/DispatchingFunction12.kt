/*
 * Casts the captured value and the single argument to the types the case index expects, then runs
 * that case. Cases 0 to 3 return whatever the called code returns. Case 4 forwards a field edit,
 * and the last branch stores a JSON value; both return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import com.stripe.android.uicore.elements.AddressElement
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseViewModel
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

// One-argument function whose work is picked by `$arity` (the case index) over the captured value.
class DispatchingFunction12(@JvmField val `$captured0`: Any?, @JvmField val `$arity`: Int) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (`$arity`) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_init_\$lambda\$0", `$captured0` as SelectionManager, p1 as Long)
            1 -> return SlotTable.a(`$captured0` as SlotTable, p1 as MovableContentStateReference)
            2 -> return SavedPaymentMethodTabLayoutUIKt.j(`$captured0` as SelectSavedPaymentMethodsInteractor, p1 as DisplayableSavedPaymentMethod)
            3 -> return AddressElement.f(`$captured0` as AddressElement, p1 as String)
            4 -> {
                val viewModel = `$captured0` as ExpenseViewModel
                // The pair's first part is the field key and its second the new value. For
                // example, ("amount", "12") calls onFieldValueChanged("amount", "12").
                val (key, value) = p1 as Pair<String, String>
                viewModel.onFieldValueChanged(key, value)
                return Unit
            }
            else -> {
                val ref = `$captured0` as Ref.ObjectRef<JsonElement>
                // Overwrites the shared reference on each call, so any holder of the same Ref sees
                // only the latest element.
                ref.element = p1 as JsonElement
                return Unit
            }
        }
    }
}
