// Stand-in for the app-lock (passcode) library, which is not part of this program: decides whether
// the app is locked. It locks only when a passcode is set, which this build never does.
package passcode

import lockscreen.AppLockConfig

object PasscodeManager {
    @JvmField
    var isLocked: Boolean = false

    /** Locks the app when a passcode is set and the lock is configured. */
    @JvmStatic
    fun lockIfEnabled() {
        isLocked = !PasscodePrefs.isInitializing && AppLockConfig.appLockHelper != null && PasscodePrefs.isLockEnabled()
    }
}
