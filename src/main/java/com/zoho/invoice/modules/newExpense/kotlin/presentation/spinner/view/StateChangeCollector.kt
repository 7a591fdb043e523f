/*
 * Holds a callback and exposes it as a suspending invokable that passes each value through.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view

class StateChangeCollector<T>(private val onChange:(T)->Unit){
    suspend operator fun invoke(value: T){ onChange(value)}
}
