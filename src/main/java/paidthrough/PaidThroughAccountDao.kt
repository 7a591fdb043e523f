package paidthrough

/** The paid-through accounts in the app's Room database; its queries are reached through the database's implementation. */
interface PaidThroughAccountDao
