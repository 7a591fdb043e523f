package com.zoho.invoice.modules.transactions.common.create.handlers

import androidx.compose.runtime.MutableState

// Mode 0 updates the trade name of a ShippingPartyInformationUI state; any other mode stores the entered text itself.
class ShippingPartyFieldUpdater(
    val state: MutableState<Any>,
    val mode: Int,
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (mode) {
            // Both casts throw ClassCastException if the state holds another type or the value is
            // not a String.
            0 -> state.value =
                (state.value as ShippingPartyInformationUI).copy(businessTradeName = value as String)
            else -> state.value = value as String
        }
    }
}
