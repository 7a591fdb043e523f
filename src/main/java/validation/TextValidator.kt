package validation

/** Checks on text entered or received for display. */
object TextValidator {
    /** Text is valid when it holds more than white space. */
    @JvmStatic
    fun isValid(text: String?): Boolean = !text.isNullOrBlank()
}
