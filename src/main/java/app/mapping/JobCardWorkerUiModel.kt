/*
 * Pairs a worker's display name with initials.
 */
package app.mapping

/**
 * Initials are stored separately, so nothing here derives them.
 */
data class JobCardWorkerUiModel(
    val name: String,
    val initials: String
)
