package customfield

/** One option of a custom field's dropdown or multi-select: its id, the name shown, and its colour's key. */
data class ChipEntry(val id: String?, val name: String?, private val colorKey: String? = null) {
    fun colorKey(): String? = colorKey
}
