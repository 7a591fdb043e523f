package com.zoho.invoice.compose.components

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

/**
 * A screen's top bar on the colour colorRes: the back arrow, which runs onBackClick, the title
 * (centred when centerTitle) and the trailing actions.
 */
@Composable
fun DefaultTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    centerTitle: Boolean = false,
    onBackClick: () -> Unit,
    actions: (@Composable () -> Unit)? = null,
    @ColorRes colorRes: Int,
) = SpacerComponents.TitleTopBar(
    modifier,
    colorResource(colorRes),
    title,
    showBack = true,
    titleAlignment = if (centerTitle) Alignment.CenterHorizontally else Alignment.Start,
    actions = actions,
    onClick = onBackClick,
)
