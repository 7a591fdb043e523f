/*
 * Gives this file's top-level composable the Java class name ApprovalDetailsCard; the card fills
 * the width and shows one title inside padding.
 */
@file:JvmName("ApprovalDetailsCard")

package com.zoho.finance.approvals.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import approval.ApprovalDetails
import com.zoho.erp.manufacturing.R
import components.title

/** A record's approvals card ([details]: its approvers); a tap opens the approval history, which lists them. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ApprovalDetailsCard(details: ApprovalDetails?, onClick: () -> Any?) {
    // The whole card is the tap target, and whatever onClick returns is ignored.
    Card(Modifier.fillMaxWidth().clickable { onClick() }) {
        Column(Modifier.padding(dimensionResource(R.dimen.zf_core_15dp))) {
            // Title text comes from the zb_approval_history string.
            title(stringResource(R.string.zb_approval_history))
        }
    }
}
