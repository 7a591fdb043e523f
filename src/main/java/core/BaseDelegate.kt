package core

import com.zoho.finance.common.BaseAppDelegate
import passcode.PasscodeManager

/**
 * The app's Application base over the finance apps' delegate: sets up what the feature modules
 * read at start and holds the app lock.
 */
abstract class BaseDelegate : BaseAppDelegate() {

    /** The app lock; the app sets it while starting. */
    @JvmField
    var appLockManager: PasscodeManager? = null

    /**
     * Loads the service host prefix the sign-in stored ("zf_service_url") and the data center,
     * which every module's requests are built from.
     */
    open fun initializeModules() {
        val prefs = getSharedPreferences("ServicePrefs", MODE_PRIVATE)
        domainPrefix = prefs.getString("zf_service_url", null)
        domain = prefs.getString("dc_basedomain", null)
    }

    /** Asks the app lock to lock the app if a passcode is set. */
    fun refreshAppLock() {
        appLockManager?.lockIfEnabled()
    }
}
