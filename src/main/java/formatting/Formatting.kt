package formatting

/** The initials of a name (the first letter of its first two words, an emoji whole, upper case); empty when it has none. */
fun String.formatOrEmpty(): String =
    trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(if (it.first().isHighSurrogate()) 2 else 1).uppercase() }
