// Stand-in for the app-lock (passcode) library, which is not part of this program: when the app
// comes to the front it asks the lock manager to lock, unless the app itself opened another app.
package passcode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PasscodeLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        val external = AppFlags.isExternalActivityLaunched || AppFlags.isExternalAppLaunched ||
            AppFlags.isExternalIntentLaunched || AppFlags.hasPendingPick
        AppFlags.reset()
        if (!external) PasscodeManager.lockIfEnabled()
    }
}
