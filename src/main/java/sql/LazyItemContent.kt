package sql

/** Kotlin's four-argument function type under its shrunk name: the body of a composable destination or lazy item (scope, item, composer, changed). */
interface LazyItemContent : Function4<Any?, Any?, Any?, Any?, Any?>
