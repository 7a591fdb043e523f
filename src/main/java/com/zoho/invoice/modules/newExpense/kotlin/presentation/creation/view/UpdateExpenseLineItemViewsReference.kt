/*
 * Binds the fragment as a one-argument callable named for updateExpenseLineItemViews, so
 * collectState can take it as the ExpenseLineItemData handler.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
import kotlin.jvm.internal.FunctionReferenceImpl

internal class UpdateExpenseLineItemViewsReference(
    fragment: ExpenseLineItemFragment,
) : FunctionReferenceImpl(
    1,
    fragment,
    ExpenseLineItemFragment::class.java,
    "updateExpenseLineItemViews",
    "updateExpenseLineItemViews(Lcom/zoho/invoice/modules/newExpense/kotlin/data/network/model/ExpenseLineItemData;)V",
    0
), (ExpenseLineItemData) -> Any? {

    /**
     * Passes the data unchanged to the fragment's own method instead of editing binding views
     * here; the cast holds because the receiver is the fragment given to the constructor.
     */
    override operator fun invoke(expenseLineItemData: ExpenseLineItemData) {
        (receiver as ExpenseLineItemFragment).updateExpenseLineItemViews(expenseLineItemData)
    }
}
