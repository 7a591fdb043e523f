package androidx.compose.animation.core

import rj.ExpenseLineItemState

/**
 * One of the app's merged state mappers of the itemised-expense line form: type picks the part of
 * the form's state that an observer follows. 12 is the expense type chosen.
 */
class z0_2(private val type: Int) : (ExpenseLineItemState) -> Any? {
    override fun invoke(state: ExpenseLineItemState): Any? = when (type) {
        12 -> state.selectedExpenseType
        else -> null
    }
}
