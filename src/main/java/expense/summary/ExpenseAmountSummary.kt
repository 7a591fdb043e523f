package expense.summary

/**
 * Expense amount summary entry.
 *
 * @property image Image of the entry.
 * @property label Label text of the entry.
 * @property amount Amount text of the entry.
 */
data class ExpenseAmountSummary(
    val image: Int,
    val label: String,
    val amount: String,
)
