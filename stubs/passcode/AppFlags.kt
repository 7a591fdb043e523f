// Stand-in for the app-lock (passcode) library, which is not part of this program: flags that keep
// the lock from showing when the app returns from a screen of another app it opened itself.
package passcode

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.os.Bundle

class AppFlags : Application.ActivityLifecycleCallbacks {

    /** The system broadcasts (e.g. closing system dialogs) that count as leaving the app. */
    @JvmField
    var intentFilter: IntentFilter? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) {
        isActivityPaused = false
    }

    override fun onActivityPaused(activity: Activity) {
        isActivityPaused = true
    }

    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        @JvmField var isExternalActivityLaunched = false
        @JvmField var isExternalAppLaunched = false
        @JvmField var isExternalIntentLaunched = false
        @JvmField var hasPendingPick = false
        @JvmField var isReloadPreferences = false
        @JvmField var isActivityPaused = false

        /** Clears the flags once the app is in front again. */
        @JvmStatic
        fun reset() {
            isExternalActivityLaunched = false
            isExternalAppLaunched = false
            isExternalIntentLaunched = false
            hasPendingPick = false
        }
    }
}
