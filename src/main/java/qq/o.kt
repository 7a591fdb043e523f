package qq

/** Kotlin's five-argument function type under its shrunk name: a table cell's content (row data, row index, column index, composer, changed). */
interface o : Function5<Any?, Any?, Any?, Any?, Any?, Any?>
