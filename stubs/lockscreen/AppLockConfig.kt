// Stand-in for the app-lock library, which is not part of this program: the app's lock settings.
package lockscreen

import android.app.Activity
import security.AppLockHelper

object AppLockConfig {
    @JvmField
    var appLockHelper: AppLockHelper? = null

    /** Icon shown on the lock screen. */
    @JvmField
    var appIcon: Int = 0

    /** Screens that never show the lock. */
    @JvmField
    var exemptActivities: List<Class<out Activity>> = emptyList()
}
