/*
 * Gives a fragment the navigator of its host activity, throwing IllegalStateException when that
 * host is not an ExpenseActivity.
 */
package app.expense.state

import androidx.fragment.app.Fragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity

fun Fragment.getExpenseNavigator(): ExpenseNavigator {
    val activity = activity as? ExpenseActivity
        ?: throw IllegalStateException(
            "Host activity for Expense navigation must be ExpenseActivity"
        )

    return activity.navController
}
