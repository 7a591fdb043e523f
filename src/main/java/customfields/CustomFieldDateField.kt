/*
 * Renders a date custom field as a text field that opens a date picker dialog when tapped. A tap
 * hides the keyboard, clears focus and raises a saveable flag. While the flag is set, the stored
 * date string is parsed into epoch millis to preselect a day in the picker, and each picked value
 * goes to onDateSelected together with the current Context. Dismissing the dialog lowers the flag.
 * A parse failure is recorded as a non-fatal when crash reporting is on, and the picker then opens
 * with nothing preselected.
 */
package customfields

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.CustomDatePickerDialog
import com.zoho.finance.core.ui.components.drawTextField
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

@Composable
fun drawDateField(value: CustomFieldDateValue, date: String?, onDateSelected: (Context, String) -> Unit, onClick: (() -> Unit)?) {
    // Open flag for the picker dialog; rememberSaveable keeps it across activity recreation such
    // as rotation, so an open dialog reopens afterwards.
    var state: Boolean by rememberSaveable {
        mutableStateOf(false)
    }
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val focusManager: FocusManager? = LocalFocusManager.current
    val context: Context = LocalContext.current

    drawTextField(
        value.label ?: "",
        value.isMandatory,
        value.text,
        value.placeholder ?: "",
        RoundedCornerShape(dimensionResource(R.dimen.zf_core_10dp)),
        onClick = {
            keyboardController?.hide()
            focusManager?.clearFocus()
            state = true
        },
        errorMessage = value.errorMessage.takeIf {
            // The error text is passed only while hasError is true; otherwise null is passed even
            // if errorMessage holds text.
            value.hasError
        },
        contentPadding = PaddingValues(
            dimensionResource(R.dimen.zf_core_3dp),
            dimensionResource(R.dimen.zf_core_12dp),
            dimensionResource(R.dimen.zf_core_12dp),
            dimensionResource(R.dimen.zf_core_12dp)
        ),
        content = {
            DateFieldContent(value, onClick)
        },
        showDropdownIcon = false,
        trailingContent = value.trailingContent
    )

    // The dialog is composed only while the flag is true, and onDismissRequest below is where the
    // flag is lowered again.
    if (state) {
        // The stored date is a UTC "yyyy-MM-dd" string; the picker expects epoch millis.
        val selectedDate: Long? = try {
            val dateFormatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
                // Parsing in UTC yields midnight UTC of the stored day, instead of an instant
                // shifted by the device's zone offset.
                timeZone = TimeZone.getTimeZone("UTC")
            }
            // A null date makes parse throw, as does text that does not match the pattern; both
            // cases end in the catch below.
            dateFormatter.parse(date)?.time
        } catch (e: Exception) {
            // getInstance may return null, and then nothing is recorded.
            BaseAppDelegate.getInstance()?.let {
                if (it.isCrashReportingEnabled) {
                    AppticsNonFatals.recordNonFatal(e, null)
                }
            }
            // Null leaves the picker without an initial selection.
            null
        }
        CustomDatePickerDialog(onDateSelected = {
            onDateSelected.invoke(context, it)
        }, onDismissRequest = {
            state = false
        }, initialSelectedDateMillis = selectedDate)
    }
}
