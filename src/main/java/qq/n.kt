package qq

/** Kotlin's four-argument function type under its shrunk name: the body of a composable destination (scope, entry, composer, changed). */
interface n : Function4<Any?, Any?, Any?, Any?, Any?>
