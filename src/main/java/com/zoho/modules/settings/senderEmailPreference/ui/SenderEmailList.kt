package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.erp.manufacturing.R
import emailconf.EmailAddressEntry

/** A sender address of the list (the configuration's address entry). */
typealias SenderEmail = EmailAddressEntry

/** The sender list's heading. */
@Composable
internal fun SenderEmailListHeader() {
    Text(
        stringResource(R.string.zb_sender_email_preferences),
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_16dp)),
    )
}

/** The sender at [index]: its row, the primary one in bold; a tap selects it. */
@Composable
internal fun SenderEmailListItem(
    senderEmails: List<SenderEmail>,
    primaryEmail: String,
    onEmailSelected: (SenderEmail) -> Unit,
    onAddEmail: () -> Unit,
    index: Int,
) {
    val sender = senderEmails[index]
    Text(
        sender.email.orEmpty(),
        fontWeight = if (sender.email == primaryEmail) FontWeight.Bold else FontWeight.Normal,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onEmailSelected(sender) }
            .padding(dimensionResource(R.dimen.zb_dimen_16dp)),
    )
}
