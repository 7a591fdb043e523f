package androidx.compose.animation.core

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

/**
 * One of the app's merged state mappers of the expense form: type picks the part of the form's
 * state that an observer follows. 14 is the input tax credit choice ("eligible" until one is made).
 */
class u0_2(private val type: Int) : (ExpenseUIState) -> Any? {
    override fun invoke(state: ExpenseUIState): Any? = when (type) {
        14 -> state.expenseData.itcEligibility ?: "eligible"
        else -> null
    }
}
