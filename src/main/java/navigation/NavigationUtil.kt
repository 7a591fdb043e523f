package navigation

import android.app.Activity
import android.content.Intent

object NavigationUtil {

    /**
     * Opens the app's screen that answers to the route, named as its action in the manifest; a
     * route that no screen of the app answers opens nothing.
     */
    fun navigateTo(activity: Activity, route: String) {
        val intent = Intent(route).setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
