@file:JvmName("ContactPreferenceViews")

package com.zoho.modules.settings.preference.contacts.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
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

/**
 * The customers' credit limit: a switch that turns it on or off and, when [isVisible], the option
 * to count sales orders against it (tapping its row toggles it). Java restarts it as ContactCheckbox.
 */
@Composable
@JvmName("ContactCheckbox")
fun CreditLimitOptions(
    isVisible: Boolean,
    creditLimitEnabled: Boolean?,
    creditLimitChecked: Boolean?,
    onCreditLimitChanged: (Boolean) -> Unit,
    onCreditLimitClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        ContactToggle(Modifier, stringResource(R.string.zb_customer_credit_limit), creditLimitEnabled) { onCreditLimitChanged(creditLimitEnabled != true) }
        if (isVisible) {
            Row(Modifier.fillMaxWidth().clickable(onClick = onCreditLimitClick), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = creditLimitChecked == true, onCheckedChange = { onCreditLimitClick() })
                Text(stringResource(R.string.zb_credit_limit_for_sales_orders))
            }
        }
    }
}

/** A labelled switch row; tapping the row or its switch runs [onClick]. A null [checked] shows it off. */
@Composable
fun ContactToggle(modifier: Modifier, label: String, checked: Boolean?, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked == true, onCheckedChange = { onClick() })
    }
}
