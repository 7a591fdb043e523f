package androidx.compose.animation.core

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

/** Merged state mapper of the expense form; type picks the body (18: whether the exchange rate sheet is asked for). */
class c0_2(private val type: Int) : Function1<ExpenseUIState, Any?> {
    override fun invoke(state: ExpenseUIState): Any? = when (type) {
        18 -> state.isExchangeRateEditorOpen
        else -> throw IllegalArgumentException("type $type")
    }
}
