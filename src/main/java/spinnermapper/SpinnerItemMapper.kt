package spinnermapper

import adapter.SpinnerAdapter
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem

/** Lays a spinner's list out as the adapter's rows: each heading followed by the entries under it. */
object SpinnerItemMapper {
    fun map(depth: Int, items: List<SpinnerListItem>): List<SpinnerAdapter.Item> = items.flatMap { item ->
        when (item) {
            is SpinnerListItem.Entry -> listOf(SpinnerAdapter.Item(item))
            is SpinnerListItem.Category -> listOf(SpinnerAdapter.Item(item)) + map(depth + 1, item.subItems)
        }
    }
}
