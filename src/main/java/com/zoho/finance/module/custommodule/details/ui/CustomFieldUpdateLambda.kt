package com.zoho.finance.module.custommodule.details.ui

import components.BottomSheetState2

/** A merged click action of the record screen's sheets: case 1 is the sheet's close button. */
class CustomFieldUpdateLambda(private val state: BottomSheetState2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) state.hide()
    }
}
