@file:JvmName("CustomDatePickerDialogKt")

package com.zoho.finance.core.ui.components

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The date picker dialog: opens on [initialDateMillis] (none selected when null); OK hands the
 * selected date (null when none) to [onDateSelected] and then closes through [onDismiss]; Cancel,
 * back or a tap outside only close it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerModal(onDateSelected: (Long?) -> Unit, onDismiss: () -> Unit, initialDateMillis: Long?) {
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = initialDateMillis)
    val white = colorResource(R.color.zf_core_white)
    val accent = colorResource(R.color.colorAccent)
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            val context = LocalContext.current
            remember(onDateSelected, datePickerState, onDismiss, context) {
                DatePickerConfirmAction(onDateSelected, datePickerState, onDismiss, context)
            }.invoke(currentComposer, 0)
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.zohoinvoice_android_common_cancel), color = accent) }
        },
        colors = DatePickerDefaults.colors(containerColor = white),
    ) {
        DatePicker(
            state = datePickerState,
            modifier = Modifier.verticalScroll(rememberScrollState()),
            colors = DatePickerDefaults.colors(
                containerColor = white,
                titleContentColor = accent,
                selectedDayContentColor = white,
                selectedDayContainerColor = accent,
                todayDateBorderColor = accent,
                todayContentColor = accent,
                selectedYearContainerColor = accent,
            ),
            // As the first commit's compiled content of this dialog (CustomDatePickerDialog.kt:210): no switch to typing the date.
            showModeToggle = false,
        )
    }
}

/** The same dialog under the name the custom field forms call it by. */
@Composable
fun CustomDatePickerDialog(onDateSelected: (Long?) -> Unit, onDismiss: () -> Unit, initialSelectedDateMillis: Long?) {
    DatePickerModal(onDateSelected, onDismiss, initialSelectedDateMillis)
}

/** The dialog for a date field that keeps its date as text: OK hands the picked day as "yyyy-MM-dd" (UTC, as the picker counts days). */
@JvmName("CustomDatePickerDialogForText")
@Composable
fun CustomDatePickerDialog(onDateSelected: (String) -> Unit, onDismissRequest: () -> Unit, initialSelectedDateMillis: Long?) {
    DatePickerModal({ millis ->
        millis?.let { onDateSelected(SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))) }
    }, onDismissRequest, initialSelectedDateMillis)
}
