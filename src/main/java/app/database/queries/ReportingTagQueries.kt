package app.database.queries

/** The app component's name for the reporting tag DAO. */
typealias ReportingTagQueries = app.reporting.ReportingTagDao
