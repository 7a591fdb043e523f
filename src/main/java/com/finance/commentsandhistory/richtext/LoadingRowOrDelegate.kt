/*
 * Draws a full-width row with the localized loading text centred horizontally and vertically. The
 * comment suggestion list shows it as its last entry while loading.
 */
package com.finance.commentsandhistory.richtext

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.StyledText

@Composable
internal fun LoadingRowOrDelegate(modifier: Modifier) {
    // The caller's modifier is applied first, then full width and the padding from the zf_size_8dp
    // (horizontal) and zf_size_14dp (vertical) resources.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.zf_size_8dp),
                vertical = dimensionResource(R.dimen.zf_size_14dp)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text size follows the theme's bodyMedium style rather than a fixed value.
        StyledText(
            text = stringResource(R.string.loading),
            textAlign = TextAlign.Center,
            fontSize = MaterialTheme.typography.bodyMedium.fontSize
        )
    }
}
