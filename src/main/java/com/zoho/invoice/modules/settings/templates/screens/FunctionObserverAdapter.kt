package com.zoho.invoice.modules.settings.templates.screens

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to the wrapped function and compares equal by that function
class FunctionObserverAdapter(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hash use only the wrapped function. Two adapters around the same function are
     * equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return (function == other.functionDelegate)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

}
