/*
 * Writes a Boolean to the capital asset checkbox's checked state, and does nothing while binding
 * is null. The expense form and the itemised-expense line form each have the box.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.widget.CheckBox

internal class CapitalAssetCheckboxReference private constructor(val receiver: Any, private val checkbox: () -> CheckBox?) : (Boolean) -> Unit {
    constructor(receiver: ExpenseFragment) : this(receiver, { receiver.binding?.capitalAssetCheckbox })

    constructor(fragment: ExpenseLineItemFragment) : this(fragment, { fragment.binding?.capitalAssetCheckbox })

    override fun invoke(isCapitalAsset: Boolean) {
        checkbox()?.isChecked = isCapitalAsset
    }
}
