package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.InputTextField
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import usermodel.SenderUser

/** The avatar colours a user of the add sender list gets: the initials' colour and the background. */
val avatarColorPairs = listOf(
    Color(0xFF1565C0) to Color(0xFFE3F2FD),
    Color(0xFF2E7D32) to Color(0xFFE8F5E9),
    Color(0xFFC62828) to Color(0xFFFFEBEE),
    Color(0xFF6A1B9A) to Color(0xFFF3E5F5),
)

/** The add sender screen's bar (the first commit's lambda): its title; a tap on it goes back. */
@Composable
fun AddSenderTopAppBar(onBack: () -> Unit) {
    androidx.compose.runtime.saveable.a_2(onBack, 2).invoke(androidx.compose.runtime.currentComposer, 0)
}

/**
 * The user search of the select-sender sheet: the search text, the organisation's users that match
 * it (a tap picks one) and, at the end, a new address, which closes the search.
 */
@Composable
fun UserSearchSheetContent(
    listener: UserAutoCompleteSearchHandler,
    senderName: String,
    onUserSelected: (SenderUser?) -> Unit,
    onDismiss: () -> Unit,
    onSearchDone: () -> Unit,
) {
    val query by listener.searchQuery.collectAsState()
    val users by listener.filteredUsers.collectAsState(initial = listener.users)
    InputTextField(
        modifier = Modifier.padding(dimensionResource(R.dimen.zf_size_16dp)),
        placeholder = stringResource(R.string.zb_search),
        value = query,
        onValueChange = { listener.searchQuery.value = it },
    )
    val matches = users.orEmpty()
    if (matches.isEmpty()) EmptyListView()
    LazyColumn {
        items(matches.size) { index ->
            SelectUserBottomSheetItem(matches, senderName, onUserSelected, onDismiss)(this, index)
        }
        item {
            Text(
                text = stringResource(R.string.zb_new_email_address),
                color = colorResource(R.color.zb_link_blue),
                modifier = Modifier.fillMaxWidth().clickable { onSearchDone(); onDismiss() }.padding(dimensionResource(R.dimen.zf_size_16dp)),
            )
        }
    }
}

/** A group's header in the sender list: its name (a tap hands it on). */
@Composable
fun SectionHeader(domainType: SenderEmailPreferenceDomainType, headerName: String, onHeaderAditon: (Any?) -> Unit) {
    Text(
        text = headerName,
        modifier = Modifier.fillMaxWidth().clickable { onHeaderAditon(headerName) }.padding(dimensionResource(R.dimen.zf_size_16dp)),
        color = colorResource(if (domainType == SenderEmailPreferenceDomainType.UNAUTHENTICATED_DOMAIN) R.color.zb_negative_actions_red else R.color.zb_primary_text),
    )
}

/** A sender of a group: its row; a tap selects it and a long press deletes it. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DomainDetailsItem(
    isPreferredDomain: Boolean,
    viewModel: SenderEmailPreferenceViewModel,
    senderList: ArrayList<SenderUser>,
    senderListIndex: Int,
    onSenderDeleted: (SenderUser) -> Unit,
    onSenderSelected: (SenderUser) -> Unit,
) {
    val sender = senderList[senderListIndex]
    Text(
        text = listOfNotNull(sender.name(), sender.email()).joinToString("\n"),
        modifier = Modifier.fillMaxWidth()
            .combinedClickable(onLongClick = { onSenderDeleted(sender) }, onClick = { onSenderSelected(sender) })
            .padding(dimensionResource(R.dimen.zf_size_16dp)),
        color = colorResource(if (isPreferredDomain) R.color.zb_primary_text else R.color.zb_secondary_text),
    )
}

/** The space under the last group of the sender list. */
val EmailListFooter: @Composable LazyItemScope.() -> Unit = { SpacerComponents.VerticalSpace(R.dimen.zb_dimen_24dp) }
