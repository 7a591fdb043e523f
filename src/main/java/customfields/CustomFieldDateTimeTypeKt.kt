/*
 * Renders a bordered date-and-time input made of a label row, a two-part box and an optional error
 * line. CustomFieldDateTime draws the box as two DateTimeSection halves split by a thin divider.
 * Tapping the date half hides the keyboard, clears focus and sets a saved flag that shows a date
 * picker. Tapping the time half only calls the caller's time callback. A picked date is formatted
 * in UTC, passed to onDateSelected and followed straight away by onTimeFieldClick, so date and
 * time are chosen in one flow; the texts shown always come from the ui model, so the caller must
 * update it for a choice to appear.
 */
package customfields

import android.text.format.DateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.iconButton
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.CustomDatePickerDialog
import com.zoho.finance.core.ui.components.ErrorText
import com.zoho.finance.core.ui.components.FieldLabel
import com.zoho.finance.core.ui.components.PlaceholderText
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.finance.core.ui.components.fontDimensionResource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * selectedDate is expected in yyyy-MM-dd form and only seeds the picker. onDateSelected receives
 * the locale-formatted text and the picker's millis. A null clear callback leaves that half's
 * clear button doing nothing.
 */
@Composable
fun CustomFieldDateTime(
    fieldUiModel: DateTimeFieldUiModel,
    selectedDate: String?,
    onDateSelected: (String, Long?) -> Unit,
    onTimeFieldClick: () -> Unit,
    onDateClearClick: (() -> Unit)?,
    onTimeClearClick: (() -> Unit)?
) {
    val uiData = fieldUiModel
    val errorMessage = uiData.errorMessage
    val trailingContent = uiData.labelTrailingContent
    val isError = uiData.isError

    // rememberSaveable keeps the picker open across activity recreation, such as a rotation,
    // instead of silently closing it.
    val dateOpen = rememberSaveable { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current

    // The border turns red whenever the model reports an error, even when there is no message to
    // show below.
    val borderColor = if (isError) {
        colorResource(R.color.zf_core_negative_actions_red)
    } else {
        colorResource(R.color.zf_core_outlined_input_box_border_color)
    }

    val roundedShape = RoundedCornerShape(dimensionResource(R.dimen.zf_core_10dp))
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label and trailingContent share one row only when trailingContent is given;
        // otherwise the label stands alone.
        if (trailingContent != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                FieldLabel(
                    text = uiData.label,
                    isMandatory = uiData.isMandatory
                )
                VerticalSpacer(height = R.dimen.zf_core_5dp)
                trailingContent()
            }
        } else {
            FieldLabel(text = uiData.label, isMandatory = uiData.isMandatory)
        }

        VerticalSpacer(height = R.dimen.zf_core_13dp)

        // clip and border use the same rounded shape, so anything the halves draw, including click
        // feedback, stays inside the rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(roundedShape)
                .border(
                    width = dimensionResource(R.dimen.zf_core_1dp),
                    color = borderColor,
                    shape = roundedShape
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both halves use weight 1f, so they split the width evenly on either side of the 1dp
            // divider.
            DateTimeSection(
                modifier = Modifier.weight(1f),
                text = uiData.dateText,
                placeholder = stringResource(R.string.zf_core_select_date),
                showArrow = false,
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    dateOpen.value = true
                },
                onClear = onDateClearClick
            )

            Box(
                modifier = Modifier
                    .size(
                        width = dimensionResource(R.dimen.zf_core_1dp),
                        height = dimensionResource(R.dimen.zf_core_48dp)
                    )
                    .background(colorResource(R.color.zf_core_outlined_input_box_border_color))
            )

            // Only the time half shows the dropdown arrow, and its click hands control to the
            // caller without changing any local state.
            DateTimeSection(
                modifier = Modifier.weight(1f),
                text = uiData.timeText,
                placeholder = stringResource(R.string.zf_core_select_time),
                showArrow = true,
                onClick = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    onTimeFieldClick()
                },
                onClear = onTimeClearClick
            )
        }

        // The error line needs both isError and a non-null message.
        if (isError) {
            errorMessage?.let { error ->
                ErrorText(input = error)
            }
        }
    }

    // Date picker
    if (dateOpen.value) {
        // Parsing in UTC turns a yyyy-MM-dd string into that day's midnight in UTC, which is the
        // zone also used when formatting the picker's result below. A null or unparsable string
        // leaves the picker with no preselected day.
        val selectedMillis = selectedDate?.let {
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                formatter.parse(it)?.time
            } catch (e: Exception) {
                // A parse failure is reported as a non-fatal only when the app delegate exists and
                // Apptics is enabled. In every case the result is null, so the picker still opens.
                val appDelegate = BaseAppDelegate.instance
                if (appDelegate != null && appDelegate.isAppticsEnabled) {
                    AppticsNonFatals.a(e, null)
                }
                null
            }
        }

        // The dialog is closed before the callbacks run. If millis is null, orEmpty yields an
        // empty string, which is still sent with null, and the time step is still started.
        // Dismissing only closes the dialog.
        CustomDatePickerDialog(
            onDateSelected = { millis ->
                dateOpen.value = false
                val formattedDate = millis?.let {
                    // getDateFormat follows the user's locale date pattern. Forcing UTC matches
                    // the picker's midnight-UTC millis; without it, a device at UTC-5 would show
                    // the previous day.
                    DateFormat.getDateFormat(context).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.format(Date(it))
                }.orEmpty()
                onDateSelected(formattedDate, millis)
                // Continues with the time selection once a date is picked
                onTimeFieldClick()
            },
            onDismiss = { dateOpen.value = false },
            initialSelectedDateMillis = selectedMillis
        )
    }

}

/**
 * Draws one clickable half of the box: a calendar icon, then the text or a placeholder, a clear
 * button when there is text, and an optional arrow.
 */
@Composable
fun DateTimeSection(
    modifier: Modifier,
    text: String,
    placeholder: String,
    showArrow: Boolean,
    onClick: () -> Unit,
    onClear: (() -> Unit)?
) {
    // The caller's modifier, which carries the weight, comes first. The padding comes after
    // clickable, so the padded area also responds to taps.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(
                start = dimensionResource(R.dimen.zf_core_12dp),
                end = dimensionResource(R.dimen.zf_core_8dp),
                top = dimensionResource(R.dimen.zf_core_12dp),
                bottom = dimensionResource(R.dimen.zf_core_12dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppIcon(
            drawableRes = R.drawable.ic_zf_core_calender,
            modifier = Modifier.size(dimensionResource(R.dimen.zf_core_20dp)),
            contentDescription = stringResource(R.string.zf_core_calendar)
        )

        VerticalSpacer(height = R.dimen.zf_size_5dp)
        // An empty string counts as no value, so the placeholder is shown in grey in the same
        // slot.
        if (text.isNotEmpty()) {
            AppText(
                text = text,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                color = MaterialTheme.colorScheme.onSecondary,
                textAlign = TextAlign.Start,
                fontSize = fontDimensionResource(R.dimen.zf_size_16sp),
                maxLines = 1
            )
        } else {
            PlaceholderText(
                input = placeholder,
                fontColor = colorResource(R.color.zf_core_placeholder_text_color),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                textAlignment = TextAlign.Start,
                fontSize = fontDimensionResource(R.dimen.zf_size_16sp)
            )
        }
        // The clear button appears only when there is text. A null onClear makes its tap do
        // nothing.
        if (text.isNotEmpty()) {
            iconButton(
                iconModifier = Modifier.size(dimensionResource(R.dimen.zf_core_20dp)),
                iconRes = R.drawable.ic_zf_red_close_icon,
                contentPadding = PaddingValues(dimensionResource(R.dimen.zf_core_2dp)),
                onClick = { onClear?.invoke() }
            )
        }
        // The arrow sits after the text and the clear button, with a small start padding.
        if (showArrow) {
            AppIcon(
                drawableRes = R.drawable.ic_zf_pointer_down_arrow,
                contentDescription = stringResource(R.string.zf_core_expand),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(R.dimen.zf_core_2dp))
            )
        }
    }
}
