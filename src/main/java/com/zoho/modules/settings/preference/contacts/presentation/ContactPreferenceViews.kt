@file:JvmName("ContactPreferenceViews")

package com.zoho.modules.settings.preference.contacts.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.ui.preferences.ContactPreference
import com.zoho.invoice.ui.preferences.InvoiceTheme
import com.zoho.invoice.ui.preferences.ZSTopAppBarMain

/**
 * The contact preferences screen: a top bar whose back icon calls onBack, over the customers and
 * vendors settings. A null modifier stands for the plain Modifier.
 */
@Composable
fun ContactPreferenceViews(modifier: Modifier?, onBack: () -> Unit) {
    InvoiceTheme {
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = {
                ZSTopAppBarMain(
                    title = stringResource(R.string.settings),
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(painter = painterResource(R.drawable.ic_arrow_back_24dp), contentDescription = "BackButton")
                        }
                    })
            }) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                ContactPreference()
            }
        }
    }
}
