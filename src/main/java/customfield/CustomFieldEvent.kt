package customfield

/**
 * What a custom field's input reports to the form that holds it, under the field's key: a picked
 * date (the value and its display text), a reset, a changed or clicked field, a flipped switch,
 * the options or chip picked and a typed value.
 */
sealed class CustomFieldEvent {
    abstract val fieldKey: String

    data class DateChanged(override val fieldKey: String, val date: String?, val dateFormatted: String?) : CustomFieldEvent()

    data class DateSelected(override val fieldKey: String, val date: String?, val dateFormatted: String?) : CustomFieldEvent()

    data class FieldReset(override val fieldKey: String, val value: String?, val displayValue: String?) : CustomFieldEvent()

    data class ValueChanged(override val fieldKey: String, val value: String?, val displayValue: String?) : CustomFieldEvent()

    data class FieldClicked(override val fieldKey: String, val value: String?, val displayValue: String?) : CustomFieldEvent()

    data class Toggled(override val fieldKey: String, val checked: Boolean) : CustomFieldEvent()

    data class OptionsSelected(override val fieldKey: String, val options: List<*>) : CustomFieldEvent()

    data class ChipSelected(override val fieldKey: String, val chip: ChipEntry) : CustomFieldEvent()

    data class FieldValueChange(override val fieldKey: String, val value: String) : CustomFieldEvent()
}
