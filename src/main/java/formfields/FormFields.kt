package formfields

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.invoice.compose.components.ClickableTextField
import com.zoho.invoice.compose.components.InputTextField

/** A form field's check: the field (fieldID) and the message it failed with, while it is to be shown. */
data class FieldValidation(
    val fieldID: String,
    @StringRes val message: Int,
    val isAccessible: Boolean = true,
    val hasBeenDisplayed: Boolean = false,
)

/** The fields of the e-way bill form. */
object FormFields {

    /**
     * A value picked elsewhere: a tap on the field opens the picker. The value shows once it is
     * provided, else the hint; the error is errorMessage, or the message of the field's failed check.
     */
    @Composable
    fun SelectionField(
        title: String,
        value: String?,
        isNewTransaction: Boolean,
        isMandatory: Boolean = false,
        isValueProvided: Boolean = !value.isNullOrEmpty(),
        errorMessage: String? = null,
        hint: String? = null,
        onClick: () -> Unit,
        errorObject: FieldValidation? = null,
    ) = ClickableTextField(
        label = title,
        isMandatory = isMandatory,
        input = if (isValueProvided) value.orEmpty() else "",
        placeHolder = hint.orEmpty(),
        onTextFieldClicked = onClick,
        errorText = errorMessage ?: errorObject?.let { stringResource(it.message) },
        isEnabled = isNewTransaction,
    )

    /** A typed value under its title; error is the message shown under it. */
    @Composable
    fun TextInputField(
        @StringRes titleResId: Int,
        value: String,
        onValueChange: (String) -> Unit,
        isNewTransaction: Boolean,
        @StringRes error: Int? = null,
    ) = InputTextField(
        label = stringResource(titleResId),
        value = value,
        isError = error != null,
        errorMessage = error?.let { stringResource(it) },
        onValueChange = { if (isNewTransaction) onValueChange(it) },
    )
}
