package com.stripe.android.uicore.elements

import androidx.compose.runtime.MutableState

/**
 * A merged lambda of the app: only its case that the currency list's more-options button
 * (CurrencyListContent) names is held here (1: opens the menu whose state it holds).
 */
class n(private val state: MutableState<Boolean>, private val a: Int) : () -> Unit {
    override fun invoke() = when (a) {
        else -> state.value = true
    }
}
