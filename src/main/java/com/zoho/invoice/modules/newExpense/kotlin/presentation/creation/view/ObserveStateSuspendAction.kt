/*
 * Suspend function wrapper that calls the plain change callback with each value it gets.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

internal class ObserveStateSuspendAction<R>(
    private val onChange: (R) -> Unit
) : suspend (R) -> Unit {
    override suspend fun invoke(value: R) {
        onChange(value)
    }
}
