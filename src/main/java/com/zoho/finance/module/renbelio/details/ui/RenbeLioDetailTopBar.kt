/*
 * Builds the top app bar of the job card detail screen. Its title is fixed, taken from a string
 * resource. Its back icon button calls the caller's onBackClick, and the bar is coloured with the
 * theme's surface colour so that it matches the screen body.
 */
package com.zoho.finance.module.renbelio.details.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R

/** The detail screen's bar: a back button and the screen's title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RenbeLioDetailTopBar(onBackClick: () -> Unit) {
    // TopAppBar is experimental in Material 3, so the function has to opt in to
    // ExperimentalMaterial3Api.
    TopAppBar(
        title = { Text(stringResource(R.string.zf_renbelio_label_job_card)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // With a null contentDescription, accessibility services get no label for this
                // icon, while the surrounding IconButton still handles the tap.
                Icon(painterResource(R.drawable.ic_renbelio_back), contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.surface)
    )
}
