package customfields

/** A retry action of a failed load, and whether a retry is already running (then a tap does nothing). */
class RetryHolder(
    var isLocked: Boolean = false,
    val onRetry: () -> Unit,
)
