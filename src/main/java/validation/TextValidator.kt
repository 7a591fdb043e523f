package validation

/** Whether a name read from the server can be shown: it has something besides blanks. */
object TextValidator {
    @JvmStatic
    fun isValid(text: String): Boolean = text.isNotBlank()
}
