package androidx.compose.foundation.gestures

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

/** Merged state mapper of the expense form; type picks the body (11: the rows the form shows). */
class c_2(private val type: Int) : Function1<ExpenseUIState, Any?> {
    override fun invoke(state: ExpenseUIState): Any? = when (type) {
        11 -> state.viewsVisibility
        else -> throw IllegalArgumentException("type $type")
    }
}
