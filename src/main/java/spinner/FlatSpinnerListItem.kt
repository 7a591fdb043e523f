/*
 * Pairs a spinner list item with an integer level.
 */
package spinner

import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem

data class FlatSpinnerListItem(
    val listItem: SpinnerListItem,
    val level: Int
)
