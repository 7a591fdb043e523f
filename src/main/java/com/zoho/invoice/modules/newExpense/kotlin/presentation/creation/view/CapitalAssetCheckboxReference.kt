/*
 * Writes a Boolean to the capital asset checkbox's checked state, and does nothing while binding
 * is null.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

internal class CapitalAssetCheckboxReference(val receiver: ExpenseFragment) : (Boolean) -> Unit {
    override fun invoke(isCapitalAsset: Boolean) {
        receiver.binding?.capitalAssetCheckbox?.isChecked = isCapitalAsset
    }
}
