/*
 * Builds the screen for adding a sender e-mail: a Scaffold whose top bar, footer and body share
 * state held in the screen function, plus the dialog and bottom sheets used from it. The name,
 * address, validity flags and keyboard flag are remembered once and handed over as the same state
 * objects, so the footer, body and handlers all read and write the same values. System and top-bar
 * back presses go through one handler, which receives the flag that shows the leave-page warning;
 * leaving from that dialog goes through a second handler. Messages in the view model's screen
 * state are shown as toasts.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIcon
import com.zoho.invoice.compose.components.BaseAlertDialogBox
import com.zoho.invoice.compose.components.CustomBottomSheet
import com.zoho.invoice.compose.components.DescriptionText
import com.zoho.invoice.compose.components.TitleText
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.InvoiceUtil
import androidx.compose.ui.platform.LocalContext
import kotlin.random.Random
import usermodel.SenderUser
import resources.textUnitResource
import viewmodel.EditUserEmailViewModel
import senderemailpresenter.SenderEmailEvent
import senderemail.UiStateHolder

@Composable
fun AddNewSenderEmailPreference(
    viewModel: EditUserEmailViewModel,
    sendUsersList: ArrayList<SenderUser>?,
    onDismiss: () -> Unit
) {
    // The typed address and sender name live here rather than in the body, so the footer and the
    // back handler see the same text the user entered.
    val emailAddress = remember { mutableStateOf("") }
    val senderName = remember { mutableStateOf("") }
    val openEmailSheet = remember { mutableStateOf(false) }
    val hasAddedFirstEmail = remember { mutableStateOf(false) }
    val showLeavePageWarningDialog = remember { mutableStateOf(false) }
    // The name's and the e-mail's validity, which the footer's save action sets (0 name, 1 e-mail).
    val emailAddresses = remember {
        listOf(mutableStateOf(true), mutableStateOf(true))
    }
    val state = viewModel.screenState.collectAsStateWithLifecycle()
    // A sender the server refused is told by its message while the form stays open.
    val context = LocalContext.current
    // After the toast, the state is set to Saved, so the current message is not left as the screen
    // state.
    LaunchedEffect(state.value) { (state.value as? UiStateHolder.MessageState)?.let { InvoiceUtil.showToast(context, it.message); viewModel.uiState.value = UiStateHolder.Saved } }
    val isKeyboardOpen = remember { mutableStateOf(false) }
    // Every user gets a randomly picked avatar color pair.
    remember(sendUsersList) {
        sendUsersList?.forEach {
            val colorPair = avatarColorPairs.random(Random)
            it.secondaryColor = colorPair.second
            it.primaryColor = colorPair.first
        }
    }

    // The states passed in are the same remembered objects on every composition, so only a new
    // viewModel or onDismiss rebuilds this handler.
    val handleBackPress: () -> Unit = remember(viewModel, onDismiss) {
        TextValidationClickHandler(
            senderName,
            emailAddress,
            showLeavePageWarningDialog,
            isKeyboardOpen,
            viewModel,
            onDismiss
        )
    }

    if (showLeavePageWarningDialog.value) {
        // Remembered inside the branch, so it is dropped when the dialog closes and built again
        // the next time it opens.
        val leaveHandler = remember(viewModel, onDismiss) {
            SaveClickHandler(isKeyboardOpen, viewModel, onDismiss)
        }
        LeavePageWarningDialog(
            onStay = {
                showLeavePageWarningDialog.value = false
            },
            onLeave = leaveHandler
        )
    }

    // System back runs the same handler as the top bar's back button, so both take the same path.
    BackHandler(onBack = handleBackPress)
    Scaffold(
        topBar = {
            AddSenderTopAppBar(handleBackPress)
        },
        bottomBar = {
            AddSenderFooterComposable(emailAddresses, viewModel, state, senderName, emailAddress).invoke(currentComposer, 0)
        },
        containerColor = colorResource(R.color.settings_root_bg_color)
    ) {
        // The content builder returns a function of the Scaffold's inner padding, which is applied
        // here with the padding the Scaffold supplies.
        AddNewSenderEmailPreferenceContent(
            state,
            isKeyboardOpen,
            viewModel,
            onDismiss,
            senderName,
            emailAddresses,
            openEmailSheet,
            emailAddress,
            sendUsersList,
            hasAddedFirstEmail
        )(it)
    }
}

/**
 * Runs at most once while the flag stays true, because the flag is set before submitting; a second
 * call then does nothing. The order is: send the submit event, set the state to Saved, then
 * navigate back.
 */
fun submitNewSenderEmail(submitFailed: MutableState<Boolean>, viewModel: EditUserEmailViewModel, onNavigateBack: () -> Unit) {
    if (!submitFailed.value) {
        submitFailed.value = true
        viewModel.submit(SenderEmailEvent.SubmitEvent)
        viewModel.uiState.value = UiStateHolder.Saved
        onNavigateBack.invoke()
    }
}

@Composable
fun EmptyListView() {
    // Centers the empty-state icon, title and description in the available space.
    Column(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.dimen_20dp))
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppIcon(
            R.drawable.ic_zb_common_empty_state,
            Modifier.offset(x = dimensionResource(R.dimen.zf_size_25dp)),
        )

        TitleText(
            text = stringResource(R.string.zb_users_not_found),
            color = colorResource(R.color.zb_tertiary_text),
            fontSize = textUnitResource(currentComposer, R.dimen.zf_size_16sp),
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zf_size_13dp))
        )

        DescriptionText(
            text = stringResource(R.string.zb_no_users_found_desc),
            color = colorResource(R.color.zb_grey_60),
        )
    }
}

@Composable
fun LeavePageWarningDialog(
    onStay: () -> Unit,
    onLeave: () -> Unit,
) {
    // Stay is the primary button. Leaving happens through onDismissRequest, which covers back
    // presses, taps outside the dialog and the Leave button (its own listener does nothing).
    BaseAlertDialogBox(
        title = stringResource(R.string.zb_leave_this_page),
        titleTextColor = colorResource(R.color.zb_warning_color),
        message = stringResource(R.string.zb_leave_this_page_desc),
        content = { Icon(Icons.Filled.Warning, contentDescription = null) },
        btnPrimaryOnClickListener = onStay,
        btnPrimaryText = stringResource(R.string.zb_stay_here),
        btnSecondaryText = stringResource(R.string.zb_leave),
        btnSecondaryOnClickListener = {},
        onDismissRequest = onLeave,
    )
}

@Composable
fun NewSenderEmailAddressSheet(onDismiss: () -> Unit, onDoneTap: (String) -> Unit) {
    // The sheet shows the e-mail entry content, and both the sheet's dismiss request and the
    // content receive the same onDismiss.
    CustomBottomSheet(
        onDismissRequest = onDismiss,
        sheetTitle = stringResource(R.string.zb_new_email_address),
        skipPartiallyExpanded = false
    ) {
        val focusRequester = remember { FocusRequester() }
        NewSenderEmailAddressSheetContent(onDoneTap, onDismiss, focusRequester)
        // Focus the email field as soon as the sheet opens.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

fun submitEmailIfValid(
    emailState: MutableState<String>,
    submitFailedState: MutableState<Boolean>,
    onEmailChanged: (String) -> Unit,
    onDoneTap: () -> Unit
) {
    val emailText = emailState.value

    val isValid = NumberUtils.hasText(emailText) &&
            android.util.Patterns.EMAIL_ADDRESS.matcher(emailText).matches()

    // The flag is set before the callbacks, so they already see it as true.
    if (isValid) {
        submitFailedState.value = true
        onEmailChanged.invoke(emailState.value)
        onDoneTap.invoke()
    } else {
        submitFailedState.value = false
    }
}

@Composable
fun SelectUserBottomSheet(
    sendUsersList: ArrayList<SenderUser>?,
    onDismiss: () -> Unit,
    senderName: String,
    onSearchDone: () -> Unit,
    onUserSelected: (SenderUser?) -> Unit
) {
    // Remembered without a key, so the handler keeps the list it was built with for as long as the
    // sheet stays in composition.
    val listener = remember {
        UserAutoCompleteSearchHandler(sendUsersList)
    }

    CustomBottomSheet(
        onDismissRequest = onDismiss,
        sheetTitle = stringResource(R.string.zb_select_sender_email_address),
        isLargeTitle = true,
    ) {
        // The current sender name and the selection, dismiss and search-done callbacks are passed
        // straight through to the search content.
        UserSearchSheetContent(
            listener = listener,
            senderName = senderName,
            onUserSelected = onUserSelected,
            onDismiss = onDismiss,
            onSearchDone = onSearchDone,
        )
    }
}
