package cleanup

import android.content.Context

/** A feature module's entry point: opens one of its records (e.g. from a push notification). */
interface CleanerEntry {
    fun navigate(context: Context, type: String, recordId: String)
}
