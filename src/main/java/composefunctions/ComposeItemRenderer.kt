package composefunctions

/** The body of a composable destination (scope, entry, composer, changed), under the name the sender e-mail destinations use. */
interface ComposeItemRenderer : sql.LazyItemContent
