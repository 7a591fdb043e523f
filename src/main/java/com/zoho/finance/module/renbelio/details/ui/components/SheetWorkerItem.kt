package com.zoho.finance.module.renbelio.details.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.composables.RenbeLioWorkerInitialsAvatar
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.StyledText

/** A worker's avatar on the workers sheet: the name, the profile picture's address and the initials. */
data class RenbeLioWorkerAvatarUiModel(
    val displayName: String,
    val profileImageUrl: String,
    val initials: String
)

/**
 * One row of the workers sheet: the initials avatar (the avatar label where the initials are
 * unknown) and the worker's name, then a divider unless it is the last row.
 */
@Composable
fun SheetWorkerItem(
    worker: String,
    avatarUiModel: RenbeLioWorkerAvatarUiModel,
    avatarLabel: String,
    showDivider: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.zf_size_12dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_12dp))
    ) {
        RenbeLioWorkerInitialsAvatar(text = avatarUiModel.initials.ifEmpty { avatarLabel })
        StyledText(
            text = worker,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.primary,
            fontSize = MaterialTheme.typography.bodyLarge.fontSize,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start
        )
    }
    if (showDivider) HorizontalDivider()
}
