/*
 * Adapts a two-argument callback so that each call writes the visibility flag and then the type
 * string into the two Compose states it was built with.
 */
package com.zoho.modules.settings.preference.contacts.presentation

import androidx.compose.runtime.MutableState

class BottomSheetStateUpdater(
    private val showBottomSheet: MutableState<Boolean>,
    private val bottomSheetType: MutableState<String?>,
) : Function2<Boolean, String, Unit> {
    override fun invoke(visible: Boolean, type: String) {
        showBottomSheet.value = visible
        bottomSheetType.value = type
    }
}
