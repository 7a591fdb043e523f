/*
 * Turns a Throwable into display text: its message is parsed as JSON into ErrorState, whose
 * message field wins, else the raw message, else an empty string.
 */
package app.errors

import com.google.gson.Gson
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.state.ErrorState

object ErrorMessageMapper {

    fun getErrorMessage(error: Throwable, gson: Gson): String {
        return try {
            val errorState = gson.fromJson(error.localizedMessage, ErrorState::class.java)
            errorState.message ?: error.localizedMessage ?: ""
        } catch (e: Exception) {
            // Parse failures are reported as non-fatals only when the app delegate exists and
            // enables it.
            val appDelegate = BaseAppDelegate.instance
            if (appDelegate != null && appDelegate.isAppticsEnabled) {
                AppticsNonFatals.a(e, null)
            }
            error?.localizedMessage ?: ""
        }
    }
}
