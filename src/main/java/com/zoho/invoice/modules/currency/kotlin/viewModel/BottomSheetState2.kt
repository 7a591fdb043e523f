package com.zoho.invoice.modules.currency.kotlin.viewModel

data class BottomSheetState2(
    val isVisible: Boolean = false,
    val sheetType: BottomSheetType = BottomSheetType.NONE
) {
    /**
     * Prints the name BottomSheetState, without the 2, in logs.
     */
    override fun toString(): String {
        return "BottomSheetState(isVisible=$isVisible, sheetType=$sheetType)"
    }
}
