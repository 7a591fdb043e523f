package jd

/** A form field that failed its check: its api name and label. */
data class FieldValidationParams(val apiName: String, val label: String)
