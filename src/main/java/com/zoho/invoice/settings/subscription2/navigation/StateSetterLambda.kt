package com.zoho.invoice.settings.subscription2.navigation

import androidx.compose.runtime.MutableState

// Mode 0 stores a click callback in the state; any other mode stores a String.
class StateSetterLambda(private val state: MutableState<*>, private val mode: Int) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        val target = state as MutableState<Any>
        when (mode) {
            // A value that is not a () -> Unit throws ClassCastException here, because the cast to
            // MutableState<Any> checks nothing.
            0 -> target.value = value as () -> Unit
            else -> target.value = value as String
        }
    }
}
