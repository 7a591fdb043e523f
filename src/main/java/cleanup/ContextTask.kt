package cleanup

import android.content.Context

/**
 * A step that clears one part of the app's stored data, run by ClearAppDataUseCase for every bound
 * cleaner.
 */
interface ContextTask {
    suspend fun clear(context: Context)
}
