package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.expense.state.EditorState
import app.expense.state.ExpenseNavigator
import app.expense.state.getExpenseNavigator

/** The navigator of the expense flow the fragment is in. */
fun getNavController(fragment: Fragment): ExpenseNavigator = fragment.getExpenseNavigator()

/**
 * Shows the screen, unless the host has already saved its state (the screen would be lost with
 * it, and the transaction would throw).
 */
fun navigateSafely(navigator: ExpenseNavigator, screen: EditorState, bundle: Bundle?) {
    if (!navigator.isStateSaved()) navigator.showScreen(screen, bundle)
}
