/*
 * Holds an optional error message for each form field, where null means no error.
 */
package forms

data class ValidationState(
    val displayNameError: String? = null,
    val emailError: String? = null
)
