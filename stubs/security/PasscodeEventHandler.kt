// Stand-in for the app-lock library, which is not part of this program: receives the lock's
// dialog events for the app.
package security

import android.content.Context

class PasscodeEventHandler(val context: Context)
