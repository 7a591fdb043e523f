/*
 * Draws the contacts settings from ContactsPreferenceViewModel's state. The selected tab index
 * lives in remembered state. The load action is sent once unless one was already requested, and
 * each error message is shown as a toast and then cleared. The bottom bar and floating button come
 * from content factories that get the tab index, the state and the view model. Tab 1 shows one row
 * that opens ContactFieldDetailsActivity for "both". Tab 0 shows a spinner while the state is
 * null, then the credit limit section once it is loaded.
 */
package com.zoho.invoice.ui.preferences

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zoho.erp.manufacturing.R
import com.zoho.modules.settings.preference.contacts.presentation.ContactImportLauncherContent
import com.zoho.modules.settings.preference.contacts.presentation.ContactPreferenceButtonContent
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceAction
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceEvent
import com.zoho.modules.settings.preference.contacts.presentation.CustomerCreditLimitContent
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
import uistate.ContactPreferenceUiState

/**
 * The customers and vendors settings in two tabs: the organisation's contact preferences as loaded
 * (saved by the bottom button; the credit limit shows where the organisation's preferences carry
 * it), and the contacts' custom fields (their settings, and the "+" that
 * adds one).
 */
@Composable
fun ContactPreference() {
    val context = LocalContext.current
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so the same one
    // survives recomposition.
    val viewModel = viewModel<ContactsPreferenceViewModel>()
    val uiState = viewModel.uiState.collectAsState()
    // Held with remember, not rememberSaveable, so the tab goes back to 0 when the composition is
    // recreated.
    val selectedIndex = remember { mutableIntStateOf(0) }
    // Keyed on the view model, so it runs once per instance; the loadRequested check stops a
    // second load when the composable re-enters composition.
    LaunchedEffect(viewModel) { if (!viewModel.loadRequested.value) viewModel.onAction(ContactsPreferenceAction.Load) }
    // A refused save is told by its message, once.
    val error = viewModel.error.collectAsState().value
    // Setting the error to null after the toast keeps the same message from showing again; the
    // rerun this triggers finds null and does nothing.
    LaunchedEffect(error) { error?.let { InvoiceUtil.showToast(context, it); viewModel.error.value = null } }
    // Each content factory returns a composable function that is invoked at once with ().
    Scaffold(
        bottomBar = { ContactPreferenceButtonContent(selectedIndex, uiState, viewModel)() },
        floatingActionButton = { ContactImportLauncherContent(selectedIndex, uiState, viewModel, context)() },
    ) { padding ->
        Column(Modifier.padding(padding)) {
            TabRow(selectedTabIndex = selectedIndex.intValue) {
                // The order of titles matches selectedIndex: 0 is preferences, 1 is custom fields.
                listOf(R.string.preferences, R.string.c_custom_fields).forEachIndexed { index, title ->
                    Tab(selected = selectedIndex.intValue == index, onClick = { selectedIndex.intValue = index }, text = { Text(stringResource(title)) })
                }
            }
            val state = uiState.value
            when {
                // The custom fields tab is tested first, so it shows whether or not the state has
                // loaded.
                selectedIndex.intValue == 1 -> Text(
                    text = stringResource(R.string.c_custom_fields),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { context.startActivity(ContactFieldDetailsActivity.getIntentForConfigure(context, "both")) }
                        .padding(16.dp),
                )
                // A null state means nothing has loaded yet.
                state == null -> CircularProgressIndicator(Modifier.padding(16.dp))
                // The section is hidden while isCreditLimitEnabled is null; the first argument is
                // true only when it is exactly true.
                state is ContactPreferenceUiState.LoadedState -> AnimatedVisibility(visible = state.state.isCreditLimitEnabled != null) {
                    // The returned content is applied to the AnimatedVisibility scope, and its two
                    // callbacks forward the new credit limit value and the sales orders toggle to
                    // onEvent.
                    CustomerCreditLimitContent(
                        state.state.isCreditLimitEnabled == true,
                        state.state.isCreditLimitEnabled,
                        state.state.isCreditLimitForSalesOrdersEnabled,
                        { viewModel.onEvent(ContactsPreferenceEvent.CreditLimitChanged(it)) },
                        { viewModel.onEvent(ContactsPreferenceEvent.CreditLimitForSalesOrdersToggled) },
                    )(this)
                }
            }
        }
    }
}
