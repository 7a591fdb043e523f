package androidx.compose.animation.core

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

/**
 * Merged state-mapper lambda, selected by kind: kind 10 gives the expense form's place of supply
 * (its name) from the form's state.
 */
class v0(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        10 -> (p1 as ExpenseUIState).expenseData.placeOfSupplyFormatted
        else -> null
    }
}
