package textinput

/** Keeps what may stand in an amount field: digits and one decimal point ("1,2a.5.0" gives "12.50"). */
object AmountInputFormatter {
    fun normalize(text: String): String {
        val kept = text.filter { it.isDigit() || it == '.' }
        val point = kept.indexOf('.')
        return if (point < 0) kept else kept.substring(0, point + 1) + kept.substring(point + 1).replace(".", "")
    }
}
