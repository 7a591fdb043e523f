/*
 * Handles a tap on a preference list entry. Tapping the already selected entry opens the shared
 * dialog. Tapping any other entry selects it, hides the dialog and sends an UpdatePreference event
 * for "sales_tax_type".
 */
package com.zoho.modules.settings.preference.general.presentation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class PreferenceItemClickAction(
    val isAlreadySelected: Boolean,
    val dialogVisibleState: Ref.ObjectRef<MutableState<Boolean>>,
    val index: Int,
    val screenState: GeneralPreferenceScreen,
    val selectedIndex: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        // index must lie within vm.salesTaxTypes, or the lookup in the else branch throws.
        if (isAlreadySelected)
            dialogVisibleState.element.value = true
        else {
            selectedIndex.intValue = index
            dialogVisibleState.element.value = false
            val vm = screenState.viewModel
            vm.onEvent(
                GeneralPreferenceEvent.UpdatePreference(
                    "sales_tax_type", vm.salesTaxTypes[index]
                )
            )
        }
    }
}
