/*
 * Wraps a reporting tag error state as a failure value.
 */
package reporting.tag.state

data class Failure(
     val errorState: ReportingTagErrorState
)
