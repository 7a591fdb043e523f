// Stand-in for the app-lock library, which is not part of this program: the app's side of the
// lock, holding the application context.
package security

import android.content.Context

class AppLockHelper(val context: Context)
