/*
 * Shows a full-height bottom sheet that cannot be dragged, for editing one sender entry. The form
 * fields live in an EditFieldState built from editData, and a separate flag holds the default
 * choice; both survive recreation. Field edits are forwarded to that field state. Saving validates
 * first, and only on success sends UpdateEditedUser to the state holder and closes the sheet.
 * Closing from the sheet itself sends Reset before calling onDismiss.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.CustomBottomSheet
import preferencestate.SenderEmailPreferenceStateHolder

@Composable
fun EditUserEmailBottomSheetForSenderEmailPreference(
    stateHolder: SenderEmailPreferenceStateHolder,
    editData: EditSenderEmailBottomSheetArgs,
    onDismiss: () -> Unit
) {
    // rememberSaveable has no keys here, so the state is built once from the first editData; a
    // later, different editData passed to the same call site does not rebuild it.
    val fieldState: MutableState<EditFieldState> = rememberSaveable { mutableStateOf(EditFieldState(editData = editData)) }
    // The default toggle starts as true and keeps the user's choice across recreation.
    val isDefaultSelected = rememberSaveable { mutableStateOf(true) }
    // The holder's loading flow is collected with lifecycle awareness and passed to the content as
    // a plain Boolean.
    val isLoading by stateHolder.loadingState.collectAsStateWithLifecycle()
    val title = stringResource(R.string.zb_edit_sender)

    // Keyed on stateHolder and onDismiss, so the lambda is rebuilt only when one of them changes.
    val handleDismiss = remember(stateHolder, onDismiss) {
        {
            // Reset is sent before onDismiss, so the holder is reset before the caller reacts to
            // the close.
            stateHolder.onEvent(EmailPreferenceEvent.Reset)
            onDismiss()
        }
    }

    CustomBottomSheet(
        onDismissRequest = handleDismiss,
        isFullHeightSheet = true,
        header = title,
        isDraggable = false
    ) {
        // nameSelected is true for a new entry, or for an existing one that already has a
        // selectedUser. Email edits are checked against editData.usersMailId.usersEmailIds. On
        // save, a null result from validateAndGet returns early: nothing is sent and the sheet
        // stays open. A null fifth field is sent as an empty reason. The save path calls onDismiss
        // directly and does not send Reset.
        EditUserEmailContent(
            isExisitingUser = editData.isExisitingUser,
            nameSelected = !editData.isExisitingUser || editData.selectedUser != null,
            senderName = fieldState.value.senderName.value,
            senderNameError = fieldState.value.senderNameError.value,
            senderEmail = fieldState.value.senderEmail.value,
            senderEmailError = fieldState.value.senderEmailError.value,
            savedEmailId = editData.usersMailId.emailId,
            reason = fieldState.value.reason.value,
            reasonError = fieldState.value.reasonError.value,
            isLoading = isLoading,
            isDefaulteSelected = isDefaultSelected.value,
            onNameSelected = { user ->
                fieldState.value.selectUser(user)
            },
            onEmailChanged = { newValue ->
                fieldState.value.onEmailChanged(newValue, editData.usersMailId.usersEmailIds)
            },
            onReasonChanged = { newValue ->
                fieldState.value.onReasonChanged(newValue)
            },
            onDefaultChanged = { newValue ->
                isDefaultSelected.value = newValue
            },
            onSaveClick = {
                val fields = fieldState.value.validateAndGet() ?: return@EditUserEmailContent
                fieldState.value.touchAll()
                val event = EmailPreferenceEvent.UpdateEditedUser(
                    userId = fields.first,
                    email = fields.second,
                    userName = fields.third,
                    isDefault = isDefaultSelected.value,
                    reason = fields.fifth ?: "",
                    frames = editData.frames
                )
                stateHolder.onEvent(event)
                onDismiss()
            }
        )
    }
}
