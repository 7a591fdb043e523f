/*
 * Shows the add-new button only when the tab at index 1 is selected and the state is anything
 * other than EmptyState. The button is wired to an activity-result launcher so the started screen
 * can report back. The launcher's result callback comes from y1_2, remembered per view model. The
 * click handler is a LaunchCreationAction built from the context, the contact entity label, the
 * number 1 and that launcher.
 */
package com.zoho.modules.settings.preference.contacts.presentation

import uistate.ContactPreferenceUiState
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.y1_2
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.creation.ui.LaunchCreationAction
import com.zoho.invoice.compose.components.AddNewButton
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel

internal class ContactImportLauncherContent(
    private val selectedIndex: MutableIntState,
    private val uiState: State<ContactPreferenceUiState?>,
    private val viewModel: ContactsPreferenceViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // Reading selectedIndex.intValue and uiState.value here subscribes this composable to both
        // states. Switching tabs or leaving the empty state therefore recomposes it and adds or
        // drops the button and its launcher registration.
        if (selectedIndex.intValue == 1 && uiState.value != ContactPreferenceUiState.EmptyState) {
            val launcher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                remember(viewModel) { y1_2(viewModel, 8) }
            )
            val entityName = stringResource(id = R.string.constant_entity_contact)
            AddNewButton(
                modifier = Modifier.navigationBarsPadding(),
                onClick = remember(context, entityName, launcher) {
                    LaunchCreationAction(context, entityName, 1, launcher)
                }
            )
        }
    }
}
