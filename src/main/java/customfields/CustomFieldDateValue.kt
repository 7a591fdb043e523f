package customfields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.iconButton

/**
 * What a date field shows: its label, whether it must be filled, the date as shown ([text], empty when none),
 * its placeholder, its check's message (shown while [hasError]) and what stands beside its label.
 */
data class CustomFieldDateValue(
    val label: String?,
    val isMandatory: Boolean,
    val text: String,
    val placeholder: String?,
    val errorMessage: String?,
    val hasError: Boolean,
    val trailingContent: (@Composable () -> Unit)? = null,
) {
    /** The date shown; while there is one, the field offers to clear it. */
    val displayValue: String get() = text
}

/** What a date and time field shows: its label, its date and time as shown, and its check's message while [isError]. */
data class DateTimeFieldUiModel(
    val label: String,
    val isMandatory: Boolean,
    val dateText: String,
    val timeText: String,
    val isError: Boolean,
    val errorMessage: String?,
    val labelTrailingContent: (@Composable () -> Unit)? = null,
)

/**
 * The end of a date field: while a date is set, a clear button ([onRemoveClick]) and a divider; then the
 * calendar icon.
 */
@Composable
fun DateFieldContent(value: CustomFieldDateValue, onRemoveClick: (() -> Unit)?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (value.displayValue.isNotEmpty()) {
            iconButton(
                iconModifier = Modifier.size(dimensionResource(R.dimen.zf_core_20dp)),
                iconRes = R.drawable.ic_zf_red_close_icon,
                contentPadding = PaddingValues(dimensionResource(R.dimen.zf_core_2dp)),
                onClick = { onRemoveClick?.invoke() },
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.zf_core_5dp)))
            Box(
                Modifier.size(dimensionResource(R.dimen.zf_core_1dp), dimensionResource(R.dimen.zf_core_20dp))
                    .background(colorResource(R.color.zf_core_checkbox_border))
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.zf_core_5dp)))
        }
        AppIcon(R.drawable.ic_zf_core_calender, Modifier.size(dimensionResource(R.dimen.zf_core_20dp)), contentDescription = stringResource(R.string.zf_core_calendar))
    }
}
