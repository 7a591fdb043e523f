// Stand-in for the app-lock (passcode) library, which is not part of this program. The lock is
// off until a passcode is set ("PASSCODE_STATUS" 1 in the "passcode_prefs" preferences); this
// build has no screen that sets one.
package passcode

import android.content.Context

object PasscodePrefs {
    @JvmField
    var context: Context? = null

    /** True while the app delegate is configuring the lock. */
    @JvmField
    var isInitializing: Boolean = false

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int =
        context?.getSharedPreferences("passcode_prefs", Context.MODE_PRIVATE)?.getInt(key, defaultValue) ?: defaultValue

    /** Whether a passcode is set and the lock is on. */
    @JvmStatic
    fun isLockEnabled(): Boolean = getInt("PASSCODE_STATUS", -1) == 1
}
