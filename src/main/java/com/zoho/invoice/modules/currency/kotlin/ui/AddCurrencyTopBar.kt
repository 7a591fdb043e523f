/*
 * Draws the currency form's top bar. The title depends only on the code: an empty code gives the
 * "new" title and any other gives the "edit" title. The back arrow only calls onBackClick, which
 * leaves navigation to the caller.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R

/** Title bar of the add/edit currency screen: "New Currency" without a currency code, else "Edit Currency". */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddCurrencyTopBar(currencyCode: String, onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(if (currencyCode.isEmpty()) R.string.zb_new_currency else R.string.zb_edit_currency)) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                // The auto-mirrored arrow flips in right-to-left layouts. The description gives
                // screen readers the back label.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.zb_back))
            }
        }
    )
}
