package androidx.compose.animation.core

import rj.ExpenseLineItemState

/**
 * One of the app's merged state mappers of the itemised-expense line form: type picks the part of
 * the form's state that an observer follows. 13 is the rows shown.
 */
class y0_2(private val type: Int) : (ExpenseLineItemState) -> Any? {
    override fun invoke(state: ExpenseLineItemState): Any? = when (type) {
        13 -> state.viewsVisibility
        else -> null
    }
}
