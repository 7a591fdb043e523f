package app.uistate

import android.util.Log

/**
 * Warnings of the install-referrer connection, logged under the client's tag.
 */
object ReferrerLogger {
    fun warn(message: String) {
        Log.w("InstallReferrerClient", message)
    }
}
