/*
 * Shows the save action button only when the tab at index 0 is selected and the state is not
 * EmptyState, and routes its click to the view model's savePreferences.
 */
package com.zoho.modules.settings.preference.contacts.presentation

import uistate.ContactPreferenceUiState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel

internal class ContactPreferenceButtonContent(
    private val selectedIndex: MutableIntState,
    private val uiState: State<ContactPreferenceUiState?>,
    private val viewModel: ContactsPreferenceViewModel
) {
    @Composable
    operator fun invoke() {
        // Index 0 here and index 1 in ContactImportLauncherContent mean the save button and the
        // add-new button never appear for the same selected tab.
        if (selectedIndex.intValue == 0 && uiState.value != ContactPreferenceUiState.EmptyState) {
            ActionButton(
                modifier = Modifier
                    .imePadding()
                    .background(colorResource(id = R.color.zb_white)),
                onClick = remember(viewModel) { viewModel::savePreferences }
            )
        }
    }
}
