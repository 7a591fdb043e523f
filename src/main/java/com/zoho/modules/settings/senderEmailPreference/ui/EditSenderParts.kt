package com.zoho.modules.settings.senderEmailPreference.ui

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.invoice.compose.components.InputTextField
import usermodel.SenderUser
import java.io.Serializable

/** What the edit sender sheet sends: to drop its pending state, or the edited sender. */
sealed class EmailPreferenceEvent {
    object Reset : EmailPreferenceEvent()

    data class UpdateEditedUser(
        val userId: String,
        val email: String,
        val userName: String,
        val isDefault: Boolean,
        val reason: String,
        val frames: Int,
    ) : EmailPreferenceEvent()
}

/** The five values of an edited sender: id, address, name, whether it is the default, and the reason. */
data class EditedSender(val first: String, val second: String, val third: String, val fourth: Boolean, val fifth: String?) : Serializable

/**
 * The edit sender sheet's fields and their errors. An error shows once the field was edited or the
 * form checked; the name must not be blank, and the address must be valid and not another sender's.
 */
class EditFieldState(private val editData: EditSenderEmailBottomSheetArgs) : Serializable {
    val senderName: MutableState<String> = mutableStateOf(editData.senderName.orEmpty())
    val senderNameError: MutableState<Boolean> = mutableStateOf(false)
    val senderEmail: MutableState<String> = mutableStateOf(editData.email.orEmpty())
    val senderEmailError: MutableState<Boolean> = mutableStateOf(false)
    val reason: MutableState<String> = mutableStateOf("")
    val reasonError: MutableState<Boolean> = mutableStateOf(false)
    private var usedEmails: List<String> = editData.usersEmailIds

    fun selectUser(user: SenderUser?) {
        senderName.value = user?.name().orEmpty()
        senderNameError.value = senderName.value.isBlank()
        user?.email()?.let { onEmailChanged(it, usedEmails) }
    }

    fun onEmailChanged(value: String, usersEmailIds: List<String>) {
        usedEmails = usersEmailIds
        senderEmail.value = value
        senderEmailError.value = !isValidEmail()
    }

    fun onReasonChanged(value: String) {
        reason.value = value
        reasonError.value = false
    }

    private fun isValidEmail(): Boolean {
        val email = senderEmail.value.trim()
        return Patterns.EMAIL_ADDRESS.matcher(email).matches() && usedEmails.none { it.equals(email, ignoreCase = true) }
    }

    /** Shows the error of every field that fails its check. */
    fun touchAll() {
        senderNameError.value = senderName.value.isBlank()
        senderEmailError.value = !isValidEmail()
    }

    /** The edited sender, or null (with the errors shown) while a field fails its check. */
    fun validateAndGet(): EditedSender? {
        touchAll()
        if (senderNameError.value || senderEmailError.value) return null
        return EditedSender(editData.senderId.orEmpty(), senderEmail.value.trim(), senderName.value.trim(), false, reason.value.ifBlank { null })
    }

    /** Written as its fields' values (Compose's states are not Serializable) and read back into new states. */
    private fun writeReplace(): Any = SavedFields(editData, usedEmails, listOf(senderName, senderEmail, reason).map { it.value },
        listOf(senderNameError, senderEmailError, reasonError).map { it.value })

    private class SavedFields(val editData: EditSenderEmailBottomSheetArgs, val usedEmails: List<String>, val texts: List<String>, val errors: List<Boolean>) : Serializable {
        private fun readResolve(): Any = EditFieldState(editData).also { state ->
            state.usedEmails = usedEmails
            listOf(state.senderName, state.senderEmail, state.reason).forEachIndexed { i, field -> field.value = texts[i] }
            listOf(state.senderNameError, state.senderEmailError, state.reasonError).forEachIndexed { i, field -> field.value = errors[i] }
        }
    }
}

/**
 * The edit sender form: the name (picked from the organisation's users for a user sender), the
 * address, the reason for the change once the address differs from the saved one, whether the
 * sender is the default, and the save button.
 */
@Composable
fun EditUserEmailContent(
    isExisitingUser: Boolean,
    nameSelected: Boolean,
    senderName: String,
    senderNameError: Boolean,
    senderEmail: String,
    senderEmailError: Boolean,
    savedEmailId: String,
    reason: String,
    reasonError: Boolean,
    isLoading: Boolean,
    isDefaulteSelected: Boolean,
    onNameSelected: (SenderUser?) -> Unit,
    onEmailChanged: (String) -> Unit,
    onReasonChanged: (String) -> Unit,
    onDefaultChanged: (Boolean) -> Unit,
    onSaveClick: () -> Unit,
) {
    val padding = Modifier.padding(dimensionResource(R.dimen.zf_size_16dp))
    Column(Modifier.verticalScroll(rememberScrollState())) {
        InputTextField(
            modifier = padding,
            label = stringResource(R.string.name),
            isMandatory = true,
            isError = senderNameError,
            value = senderName,
            errorMessage = if (senderNameError) stringResource(R.string.zohoinvoice_android_customer_errormsg_name) else null,
            onValueChange = { name -> if (!isExisitingUser || !nameSelected) onNameSelected(SenderUser(name = name, email = senderEmail)) },
        )
        InputTextField(
            modifier = padding,
            label = stringResource(R.string.online_paymentgateway_field_emailaddress),
            isMandatory = true,
            isError = senderEmailError,
            value = senderEmail,
            errorMessage = if (senderEmailError) stringResource(R.string.zohoinvoice_android_customer_errormsg_email) else null,
            onValueChange = onEmailChanged,
        )
        if (senderEmail.trim() != savedEmailId) {
            InputTextField(modifier = padding, label = stringResource(R.string.zb_reason), isError = reasonError, value = reason, onValueChange = onReasonChanged)
        }
        Row(modifier = padding, verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.zb_mark_as_default), modifier = Modifier.weight(1f))
            Switch(checked = isDefaulteSelected, onCheckedChange = onDefaultChanged)
        }
        ActionButton.Button(modifier = padding, isLoading = isLoading, onClick = onSaveClick)
    }
}
