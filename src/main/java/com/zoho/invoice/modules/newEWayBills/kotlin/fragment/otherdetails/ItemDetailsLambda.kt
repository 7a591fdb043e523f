package com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.EWayBillLineItem

/** One row of the item details sheet's list: the line item at the row's index, as the sheet draws it. */
class ItemDetailsLambda(
    private val items: List<*>,
    private val fragment: ItemDetailsBottomSheetFragment,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = { fragment.AddLineItem(items[index] as EWayBillLineItem) }
        (row as (Composer, Int) -> Unit)(composer, 0)
    }
}
