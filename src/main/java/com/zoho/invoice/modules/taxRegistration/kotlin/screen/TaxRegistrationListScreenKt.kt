/*
 * Shows the tax registrations held by a view model as a scrollable list, with loading, error and
 * empty states, a per-row overflow menu and a confirmation dialog. TaxRegistrationListScreen
 * collects the view model's flows and chooses one body to draw. RegistrationsList turns each
 * registration into a RegistrationCard, whose menu actions pass the registration ID up to the view
 * model or to the screen's row callback. While the view model exposes a non-null
 * statusToggleState, ConfirmStatusToggleDialog is drawn, and its buttons go back to
 * dismissStatusToggle or confirmStatusToggle. Other screens can set a flag in the current back
 * stack entry's saved state to make this list reload when the user returns.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppCaption
import com.zoho.invoice.compose.components.AppIcon
import com.zoho.invoice.compose.components.AppText
import com.zoho.invoice.compose.components.BaseAlertDialogBox
import com.zoho.invoice.compose.components.Divider
import com.zoho.invoice.compose.components.VerticalSpace
import com.zoho.invoice.modules.taxRegistration.kotlin.model.TaxRegistration
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.StatusToggleState
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationListViewModel
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DateFormatUtils

/**
 * Hosts the scaffold, the snackbar and the confirmation dialog for the list. navController is used
 * only to read the current entry's saved state; all navigation goes through onAddClick, onRowClick
 * and onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TaxRegistrationListScreen(
    navController: NavHostController,
    onAddClick: () -> Unit,
    onRowClick: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: TaxRegistrationListViewModel = hiltViewModel()
) {
    // If there is no current back stack entry, this is null and the remembered false below is used
    // instead, so no refresh is ever triggered.
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    // Set by other screens to ask this list to reload when navigating back
    val shouldRefresh = savedStateHandle
        ?.getStateFlow("should_refresh_tax_registration_list", false)
        ?.collectAsState()
        ?: remember { mutableStateOf(false) }
    // The effect is keyed on the flag's value, so it restarts whenever the flag flips. Resetting
    // the flag to false after fetching means a later true from another screen is a new value and
    // starts another fetch. The restart caused by the reset itself does nothing because of the
    // check below.
    LaunchedEffect(shouldRefresh.value) {
        if (shouldRefresh.value) {
            viewModel.fetchTaxRegistrations()
            savedStateHandle?.set("should_refresh_tax_registration_list", false)
        }
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values pause while the screen is in the background.
    val registrations by viewModel.registrations.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val statusToggleState by viewModel.statusToggleState.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()
    val errorMessage by viewModel.errorMessage.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    val title = AppUtil.getTaxRegistrationLabel(context)
    // Keyed on the view model, so one collector runs per view model instance. showSnackbar
    // suspends until the current snackbar is gone, so queued messages appear one after another.
    LaunchedEffect(viewModel) {
        viewModel.snackbarMessage.collect { message ->
            snackbarHostState.showSnackbar(message)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { AppText(text = title) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(onClick = onAddClick) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        },
        containerColor = colorResource(id = R.color.white)
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // Branch order sets priority. A spinner replaces everything, even a loaded list. The
            // error caption appears only when the list is empty. A non-empty list is shown even
            // when an error message is set. Example: an empty list with errorMessage "  " counts
            // as blank and falls through to EmptyState.
            when {
                isRefreshing || isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                registrations.isEmpty() && !errorMessage.isNullOrBlank() -> AppCaption(
                    text = errorMessage.orEmpty(),
                    textAlign = TextAlign.Center,
                    color = colorResource(id = R.color.zb_primary_text)
                )
                registrations.isEmpty() -> EmptyState()
                else -> RegistrationsList(
                    list = registrations,
                    onRowClick = onRowClick,
                    onEdit = onRowClick,
                    onToggleStatus = viewModel::onToggleStatusClick
                )
            }
        }
    }

    // Drawn after the Scaffold and outside its content, so the dialog appears whenever the state
    // is non-null. It goes away only when the view model clears the state through the dismiss or
    // confirm callbacks.
    statusToggleState?.let {
        ConfirmStatusToggleDialog(
            state = it,
            onCancel = viewModel::dismissStatusToggle,
            onConfirm = viewModel::confirmStatusToggle
        )
    }
}

/**
 * Full-screen centred placeholder with an illustration, a title and a description, shown when
 * loading has finished with no registrations and no error.
 */
@Composable
fun EmptyState() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.zb_dimen_24dp)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppIcon(
                resId = R.drawable.ic_zb_tax_empty_state,
                modifier = Modifier.size(dimensionResource(id = R.dimen.dp_120))
            )
            VerticalSpace(R.dimen.zb_dimen_16dp, 0)
            AppText(
                text = stringResource(id = R.string.tax_registration_list_empty_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            VerticalSpace(R.dimen.zb_size_6dp, 0)
            AppCaption(
                text = stringResource(id = R.string.tax_registration_list_empty_description),
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.zb_primary_text)
            )
        }
    }
}

/**
 * Lists the registrations in a LazyColumn. The 96dp bottom content padding leaves room past the
 * last card so it can scroll clear of the floating action button.
 */
@Composable
fun RegistrationsList(
    list: List<TaxRegistration>,
    onRowClick: (String) -> Unit,
    onEdit: (String) -> Unit,
    onToggleStatus: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = 8.dp,
            bottom = 96.dp,
            start = 8.dp,
            end = 8.dp
        )
    ) {
        // No key is given, so each item's identity is its position. Remembered state inside a
        // card, such as its menu's expanded flag, stays with that position.
        items(list) { registration ->
            RegistrationCard(
                registration = registration,
                onClick = { onRowClick(registration.taxRegID.orEmpty()) },
                onEdit = onEdit,
                onToggleStatus = onToggleStatus
            )
        }
    }
}

/**
 * One row: the registration number and registered date on the left, the status and deregistered
 * date on the right, and an overflow menu to toggle the status or edit. A divider follows the row.
 */
@Composable
fun RegistrationCard(
    registration: TaxRegistration,
    onClick: () -> Unit,
    onEdit: (String) -> Unit,
    onToggleStatus: (String) -> Unit
) {
    // Uses the preformatted string if it is present, otherwise reformats the raw date with the
    // "dd-MM-yyyy" pattern. Blank values count as absent. If both fields are null or blank, the
    // value is null and the caption and its spacer are skipped.
    val taxRegisteredDate = registration.taxRegisteredDateFormatted?.takeIf { it.isNotBlank() }
        ?: registration.taxRegisteredDate?.takeIf { it.isNotBlank() }?.let {
            DateFormatUtils.convertDateFormat(it, "dd-MM-yyyy")
        }
    val taxDeregisteredDate = registration.taxDeregisteredDateFormatted?.takeIf { it.isNotBlank() }
        ?: registration.taxDeregisteredDate?.takeIf { it.isNotBlank() }?.let {
            DateFormatUtils.convertDateFormat(it, "dd-MM-yyyy")
        }
    // True if either deregistered-date field is non-blank. It matters only when taxRegStatus is
    // missing, where it decides both the fallback label and isActive.
    val isDeregistered = registration.taxDeregisteredDateFormatted?.isNotBlank() == true ||
        registration.taxDeregisteredDate?.isNotBlank() == true
    // Uses the status text as given with its first letter upper-cased, so "inactive" becomes
    // "Inactive". A null or blank status falls back to the localized inactive or active label,
    // based on isDeregistered.
    val status = registration.taxRegStatus?.takeIf { it.isNotBlank() }?.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase() else it.toString()
    } ?: if (isDeregistered) {
        stringResource(id = R.string.tax_registration_status_inactive)
    } else {
        stringResource(id = R.string.tax_registration_status_active)
    }
    // The null-safe equals returns false for a null status, and the match ignores case, so
    // "ACTIVE" counts. With no status, the row is active unless it has a deregistered date.
    // Example: status "pending" shows "Pending" in the default colour, and the menu offers
    // mark-active.
    val isActive = registration.taxRegStatus.equals("active", ignoreCase = true) ||
        (registration.taxRegStatus.isNullOrBlank() && !isDeregistered)
    // Open state of this row's overflow menu, held per card.
    var expanded by remember { mutableStateOf(false) }

    // The whole row opens the registration. The overflow icon has its own clickable, so taps on it
    // open the menu instead of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = dimensionResource(id = R.dimen.zb_dimen_15dp), vertical = dimensionResource(id = R.dimen.zb_dimen_14dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the left column all the width left over, so the status column and the
        // icon keep their natural width.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = registration.taxRegNo.orEmpty(),
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1
            )
            taxRegisteredDate?.let {
                VerticalSpace(R.dimen.zb_size_6dp, 0)
                AppCaption(
                    text = it,
                    textAlign = TextAlign.Start,
                    color = colorResource(id = R.color.zb_primary_text),
                    maxLines = 1
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            AppCaption(
                text = status,
                textAlign = TextAlign.End,
                color = colorResource(
                    id = if (isActive) R.color.zb_paid_status else R.color.zb_default_status_color
                ),
                maxLines = 1
            )
            taxDeregisteredDate?.let {
                VerticalSpace(R.dimen.zb_size_6dp, 0)
                AppCaption(
                    text = it,
                    textAlign = TextAlign.End,
                    color = colorResource(id = R.color.zb_primary_text),
                    maxLines = 1
                )
            }
        }
        VerticalSpace(R.dimen.zb_size_6dp, 0)
        // Wrapping the icon and the menu in one Box anchors the dropdown to the icon's position.
        Box(contentAlignment = Alignment.TopStart) {
            // Modifier order matters here. The clickable area is 28dp and clipped to a circle, so
            // the ripple is round. The 4dp padding applied after clickable shrinks only the drawn
            // icon to 20dp, not the area that can be tapped.
            AppIcon(
                resId = R.drawable.ic_zb_horizontal_more,
                modifier = Modifier
                    .size(28.dp)
                    .clip(CircleShape)
                    .clickable { expanded = true }
                    .padding(4.dp),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.zb_primary_text))
            )
            // Tapping outside the menu or pressing back closes it without any action.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.background(colorResource(id = R.color.white))
            ) {
                // The label reflects the row's current isActive. On tap, the menu closes first,
                // then only the ID is passed up. The card itself does not say which direction the
                // toggle goes.
                DropdownMenuItem(
                    text = {
                        AppText(
                            text = if (isActive) {
                                stringResource(id = R.string.tax_registration_overflow_mark_inactive)
                            } else {
                                stringResource(id = R.string.tax_registration_overflow_mark_active)
                            }
                        )
                    },
                    onClick = {
                        expanded = false
                        onToggleStatus(registration.taxRegID.orEmpty())
                    }
                )
                DropdownMenuItem(
                    text = { AppText(stringResource(id = R.string.tax_registration_overflow_edit)) },
                    onClick = {
                        expanded = false
                        onEdit(registration.taxRegID.orEmpty())
                    }
                )
            }
        }
    }
    Divider(color = colorResource(id = R.color.zb_divider_color))
}

/**
 * Builds the confirmation dialog's text from the pending toggle. The three when expressions are
 * used as values with no else branch, so adding a StatusToggleState subtype stops them compiling
 * until a branch is added here.
 */
@Composable
fun ConfirmStatusToggleDialog(
    state: StatusToggleState,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // The title reuses the overflow menu's label strings, so the dialog heading matches the menu
    // entry the user tapped.
    val title = when (state) {
        is StatusToggleState.MarkActive -> stringResource(id = R.string.tax_registration_overflow_mark_active)
        is StatusToggleState.MarkInactive -> stringResource(id = R.string.tax_registration_overflow_mark_inactive)
    }
    val message = when (state) {
        is StatusToggleState.MarkActive -> stringResource(id = R.string.tax_registration_dialog_mark_active_message)
        is StatusToggleState.MarkInactive -> stringResource(id = R.string.tax_registration_dialog_mark_inactive_message)
    }
    val actionLabel = when (state) {
        is StatusToggleState.MarkActive -> stringResource(id = R.string.tax_registration_dialog_action_activate)
        is StatusToggleState.MarkInactive -> stringResource(id = R.string.tax_registration_dialog_action_inactivate)
    }

    // Colours for the header and both buttons are passed in through AlertDialogButtonStyle, and
    // the cancel label is fixed whatever the state.
    BaseAlertDialogBox(
        headerColor = colorResource(id = R.color.zb_undo_dialog_header_color),
        title = title,
        message = message,
        confirmText = actionLabel,
        cancelText = stringResource(id = R.string.tax_registration_action_cancel),
        onCancel = onCancel,
        onConfirm = onConfirm,
        onDismiss = onCancel,
        buttonStyle = com.zoho.invoice.compose.components.AlertDialogButtonStyle(
            positiveButtonBg = colorResource(id = R.color.zb_undo_dialog_positive_btn_bg),
            positiveButtonText = colorResource(id = R.color.zb_undo_dialog_positive_btn_text),
            negativeButtonBg = colorResource(id = R.color.zb_negative_button_color),
            negativeButtonText = colorResource(id = R.color.zb_primary_text)
        )
    )
}
