package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

internal class CapitalAssetCheckboxReference(
    private val fragment: ExpenseLineItemFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        // Does nothing when binding or the checkbox is null.
        fragment.binding?.capitalAssetCheckbox?.isChecked = isChecked
    }
}
