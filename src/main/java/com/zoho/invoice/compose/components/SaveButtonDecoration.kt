package com.zoho.invoice.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

/** How a sheet's save button sits at its foot: on the sheet's background under a divider line. */
enum class SaveButtonDecoration {
    LINE_BACKGROUND,
}

/** A sheet's full-width save button with the given title, on [color], decorated as [decoration] says. */
@Composable
fun ActionButton.Render(modifier: Modifier = Modifier, title: String, color: Color, decoration: SaveButtonDecoration, onClick: () -> Unit) {
    Column(modifier.fillMaxWidth().background(color)) {
        if (decoration == SaveButtonDecoration.LINE_BACKGROUND) HorizontalDivider(color = colorResource(R.color.zb_divider_line))
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zb_dimen_16dp)),
            colors = ButtonDefaults.buttonColors(colorResource(R.color.zb_link_blue), colorResource(R.color.zb_white)),
        ) { Text(title) }
    }
}

/** A spinner in the middle of the space a loading sheet keeps for its content. */
@Composable
fun SpacerComponents.LoadingPlaceholder(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** A spinner laid over a screen while it saves. */
@Composable
fun SpacerComponents.LoadingIndicator(modifier: Modifier) = CircularProgressIndicator(modifier)
