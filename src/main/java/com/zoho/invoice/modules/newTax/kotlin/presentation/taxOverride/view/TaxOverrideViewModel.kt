package com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import java.math.BigDecimal

/** The tax override sheet's taxes, keyed by tax id in the order given, each with the amount it now has. */
data class TaxOverrideState(val taxBreakdowns: Map<String, TaxData> = emptyMap())

/** The tax override sheet's state: the breakdown its opener gave ("taxBreakdown"), with the amounts the user types. */
class TaxOverrideViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val mutableState = MutableStateFlow(
        TaxOverrideState(savedStateHandle.get<ArrayList<TaxData>>("taxBreakdown").orEmpty().associateBy { it.taxId })
    )
    val state: StateFlow<TaxOverrideState> = mutableState

    /** Gives a tax the amount typed for it; a blank amount is zero. */
    fun updateTaxAmount(taxId: String, amount: String) = mutableState.update { state ->
        val tax = state.taxBreakdowns[taxId] ?: return@update state
        state.copy(taxBreakdowns = state.taxBreakdowns + (taxId to tax.copy(taxAmount = amount.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO)))
    }
}
