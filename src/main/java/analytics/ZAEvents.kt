package analytics

/** Names the analytics events share. */
object ZAEvents {
    /** Keys of an event's properties. */
    object ProductProperties {
        const val error = "error"
    }
}
