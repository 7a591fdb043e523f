package com.zoho.finance.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.erp.manufacturing.R

/**
 * A titled section. Drawn in place when it already sits in a sheet ([isInSheet] or [showInSheet]);
 * otherwise it opens as a bottom sheet whose header has [containerColor], and [onOpen] runs when
 * the sheet is asked to close.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sectionContainer(
    title: String,
    showInSheet: Boolean,
    isInSheet: Boolean,
    content: @Composable () -> Unit,
    containerColor: Color,
    onOpen: () -> Unit
) {
    val section = @Composable {
        Column(Modifier.fillMaxWidth()) {
            AppText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(containerColor)
                    .padding(dimensionResource(R.dimen.zf_size_16dp)),
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold
            )
            content()
        }
    }
    if (isInSheet || showInSheet) section() else ModalBottomSheet(onDismissRequest = onOpen) { section() }
}
