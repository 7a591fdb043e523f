package queries

/** The states in the app's Room database; its queries are reached through the database's implementation. */
interface StateDao
