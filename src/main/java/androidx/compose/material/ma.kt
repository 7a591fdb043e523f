package androidx.compose.material

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
import expenseevents.LineItemEvents.FieldUpdate
import kotlin.jvm.internal.Ref

/**
 * Merged option-choice lambda over captured values, selected by kind: kind 1 is the expense line
 * form's product type choice (option 0 goods, 1 services), kept in the shared flag and sent to the
 * line's view model.
 */
class ma(private val kind: Int, private val a: Any?, private val b: Any?) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (kind) {
            1 -> {
                val isChecked = a as Ref.BooleanRef
                isChecked.element = index == 0
                (b as ExpenseLineItemFragment).viewModel.updateField(FieldUpdate("productType", isChecked.element))
            }
        }
    }
}
