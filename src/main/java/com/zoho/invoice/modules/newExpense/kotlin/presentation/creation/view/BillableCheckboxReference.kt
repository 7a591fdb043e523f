/*
 * Sets the billable checkbox from a Boolean without firing billableListener, and does nothing
 * while binding is null.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

internal class BillableCheckboxReference(val receiver: ExpenseFragment) : (Boolean) -> Unit {
    override fun invoke(isBillable: Boolean) {
        receiver.binding?.let { binding ->
            binding.billableCheckbox.apply {
                // Detach the listener so that setting the state does not trigger it
                setOnCheckedChangeListener(null)
                isChecked = isBillable
                // Without this, later user taps on the checkbox would no longer reach
                // billableListener.
                setOnCheckedChangeListener(receiver.billableListener)
            }
        }
    }
}
