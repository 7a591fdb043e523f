package com.zoho.invoice.ui.table

import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A table of the given type, its values read from the bundle. The subscription feature table
 * lists the plans' prices ("priceslist"), one row each.
 */
@Composable
fun ColumnScope.Table(type: TableUtil.TableType, data: Bundle) {
    val rows = when (type) {
        TableUtil.TableType.TABLE_SUBSCRIPTION_FEATURE -> data.getStringArrayList("priceslist").orEmpty()
    }
    rows.forEach { row ->
        Text(row, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
        HorizontalDivider()
    }
}
