/*
 * Runs observeUIStateBlock while the view lifecycle is at least STARTED and cancels it below that.
 * It stays suspended until the lifecycle is destroyed.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun ExpenseLineItemFragment.observeUIStateLifecycle() {
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observeUIStateBlock(this)
    }
}
