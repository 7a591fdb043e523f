package repository

/** The source of the app-wide events that EventViewModel passes on. */
interface EventRepository
