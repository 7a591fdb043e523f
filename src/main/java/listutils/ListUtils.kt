@file:JvmName("ListUtils")

package listutils

/** Whether [text] holds more than blanks. */
fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

/** A copy of the items that later changes of the source do not reach. */
fun <T> Iterable<T>.toStableList(): List<T> = toList()
