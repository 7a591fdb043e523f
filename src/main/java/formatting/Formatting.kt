package formatting

/** The initials of a name (the first letter of its first two words, upper case); empty when it has none. */
fun String.formatOrEmpty(): String =
    trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2).joinToString("") { it.first().uppercase() }
