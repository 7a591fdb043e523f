package com.zoho.invoice.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R

/** A card of the preference screens; its content comes in compiled form and runs with this composer. */
@Composable
fun ContentCard(modifier: Modifier = Modifier, content: (Composer, Int) -> Unit) {
    Card(modifier = modifier.fillMaxWidth()) {
        Column { content(currentComposer, 0) }
    }
}

/** A thin divider between cards. */
@Composable
fun Separator() = ColoredSeparator(Color.LightGray)

/** A thin divider in the given colour. */
@Composable
fun ColoredSeparator(color: Color) = HorizontalDivider(thickness = dimensionResource(R.dimen.zb_dimen_0_5dp), color = color)

/** A spinner in the middle of the given area, while content loads. */
@Composable
fun LoadingContent(modifier: Modifier) = Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }
