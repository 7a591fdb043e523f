/*
 * Pairs sheet visibility with a sheet type; toString reports it under the name BottomSheetState.
 */
package com.zoho.invoice.modules.currency.kotlin.viewModel

data class BottomSheetStateCurrencies(
    val isVisible: Boolean = false,
    val sheetType: BottomSheetType = BottomSheetType.NONE
) {
    /**
     * Prints the name BottomSheetState in logs.
     */
    override fun toString(): String {
        return "BottomSheetState(isVisible=$isVisible, sheetType=$sheetType)"
    }
}
