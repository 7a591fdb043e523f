package com.zoho.finance.module.custommodule.details.ui

import components.BottomSheetState2

/** The shared bottom sheet's close button (kind 1): it closes [target], the sheet. */
class CustomFieldUpdateLambda(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() = (target as BottomSheetState2).hide()
}
