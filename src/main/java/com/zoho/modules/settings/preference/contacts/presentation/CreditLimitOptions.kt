package com.zoho.modules.settings.preference.contacts.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R

/**
 * The customers' credit limit: a switch that turns it on or off and, when [isVisible], the option
 * to count sales orders against it (tapping its row toggles it).
 */
@Composable
fun CreditLimitOptions(
    isVisible: Boolean,
    creditLimitEnabled: Boolean?,
    creditLimitChecked: Boolean?,
    onCreditLimitChanged: (Boolean) -> Unit,
    onCreditLimitClick: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.zb_customer_credit_limit), Modifier.weight(1f))
            Switch(checked = creditLimitEnabled == true, onCheckedChange = onCreditLimitChanged)
        }
        if (isVisible) {
            Row(Modifier.fillMaxWidth().clickable(onClick = onCreditLimitClick), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = creditLimitChecked == true, onCheckedChange = { onCreditLimitClick() })
                Text(stringResource(R.string.zb_credit_limit_for_sales_orders))
            }
        }
    }
}
