package com.zoho.invoice.modules.newEWayBills.kotlin.screens

import androidx.compose.runtime.MutableState

/**
 * A menu item's click, chosen by [kind]: kind 2 closes the menu held in [state] and then runs
 * [action].
 */
class DeleteEmailLambda(private val kind: Int, private val action: () -> Unit, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
        action()
    }
}
