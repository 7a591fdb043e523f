/*
 * Renders the form for adding a sender email: a mandatory name field, a mandatory email picker
 * backed by a bottom sheet of existing addresses, and a second sheet for entering a new address.
 * Every piece of state lives in MutableState holders passed in by the caller, so edits made here
 * recompose the caller's screen and the caller's values stay the source of truth. Once uiState
 * turns Loaded, the form is replaced by a call to submitNewSenderEmail, which receives the view
 * model, emailSelectionState and onBackClick as its success callback.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.DropdownSelectionField
import com.zoho.invoice.compose.components.InputTextField
import com.zoho.invoice.compose.components.inputTextFieldColors
import senderemail.EditUserEmailViewModel
import usermodel.SenderUser
import senderemail.UiStateHolder

/**
 * Holds no state of its own. validityStates is read by index, 0 for the name and 1 for the email,
 * and emailOptions feeds the selection sheet.
 */
class AddNewSenderEmailPreferenceContent(
    private val uiState: State<UiStateHolder>,
    private val emailSelectionState: MutableState<Boolean>,
    private val viewModel: EditUserEmailViewModel,
    private val onBackClick: () -> Unit,
    private val nameState: MutableState<String>,
    private val validityStates: List<MutableState<Boolean>>,
    private val isDropdownExpanded: MutableState<Boolean>,
    private val emailState: MutableState<String>,
    private val emailOptions: ArrayList<SenderUser>?,
    private val isSuggestionVisible: MutableState<Boolean>
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * content(innerPadding).
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Loaded swaps the whole form out for the submit path; any other UiStateHolder value
            // keeps the form on screen.
            if (uiState.value is UiStateHolder.Loaded) {
                // onBackClick is passed as onSuccess, so leaving the screen is driven by the
                // submit call rather than by this form.
                submitNewSenderEmail(
                    emailSelectionState,
                    viewModel,
                    onBackClick
                )
            } else {
                // Scrolls vertically so both fields stay reachable when space runs short.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The error shows only when validityStates[0] exists and holds false, because
                    // getOrNull plus ?.not() == true turns a missing entry into no error. Pressing
                    // Next opens the email picker instead of moving focus.
                    InputTextField(
                        modifier = Modifier.padding(dimensionResource(id = R.dimen.zf_size_16dp)),
                        label = stringResource(id = R.string.name),
                        isMandatory = true,
                        isError = validityStates.getOrNull(0)?.value?.not() == true,
                        value = nameState.value,
                        errorMessage = if (validityStates.getOrNull(0)?.value?.not() == true) stringResource(id = R.string.zohoinvoice_android_customer_errormsg_name) else null,
                        imeAction = ImeAction.Next,
                        keyboardActions = KeyboardActions(
                            onNext = { isDropdownExpanded.value = true }
                        ),
                        colors = inputTextFieldColors().copy(
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent
                        ),
                        onValueChange = { nameState.value = it }
                    )
                    Column(
                        modifier = Modifier.padding(dimensionResource(id = R.dimen.zf_size_16dp)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The email is not typed here: its value comes from the sheets, the clear
                        // action empties emailState, and the end icon toggles isDropdownExpanded.
                        // Its error text follows validityStates[1] by the same
                        // missing-means-no-error rule as the name field.
                        DropdownSelectionField(
                            text = stringResource(id = R.string.online_paymentgateway_field_emailaddress),
                            paddingValues = PaddingValues(
                                start = dimensionResource(id = R.dimen.dp_3),
                                top = dimensionResource(id = R.dimen.zf_size_12dp),
                                end = dimensionResource(id = R.dimen.zf_size_12dp),
                                bottom = dimensionResource(id = R.dimen.zf_size_12dp)
                            ),
                            value = emailState.value,
                            hintText = stringResource(id = R.string.zb_choose_sender_email_address),
                            isMandatory = true,
                            errorMessage = if (validityStates.getOrNull(1)?.value?.not() == true) stringResource(id = R.string.zohoinvoice_android_customer_errormsg_email) else null,
                            textStyle = MaterialTheme.typography.bodyMedium.copy(
                                color = MaterialTheme.colorScheme.onSecondary
                            ),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp)),
                            onClearClick = { emailState.value = "" },
                            onEndIconClick = {
                                isDropdownExpanded.value =
                                    isDropdownExpanded.value.not()
                            }
                        )
                        // At most one sheet shows per composition. isDropdownExpanded is checked
                        // first, so when both flags are true only SelectUserBottomSheet appears,
                        // and NewSenderEmailAddressSheet waits until the dropdown closes.
                        when {
                            isDropdownExpanded.value -> {
                                // Picking an address closes the sheet and then writes emailState.
                                // Choosing to add a new sender only raises isSuggestionVisible and
                                // leaves the dropdown flag unchanged.
                                SelectUserBottomSheet(
                                    sendUsersList = emailOptions,
                                    onSearchDone = {
                                        isSuggestionVisible.value = true
                                    },
                                    senderName = emailState.value,
                                    onDismiss = {
                                        isDropdownExpanded.value = false
                                    },
                                    onUserSelected = {
                                        isDropdownExpanded.value = false
                                        emailState.value = it?.email().orEmpty()
                                    }
                                )
                            }
                            isSuggestionVisible.value -> {
                                // onDone writes the entered address straight into emailState; this
                                // sheet is hidden only when onDismiss resets isSuggestionVisible.
                                NewSenderEmailAddressSheet(
                                    onDismiss = { isSuggestionVisible.value = false },
                                    onDoneTap = { email ->
                                        emailState.value = email
                                    },
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
    }
}
