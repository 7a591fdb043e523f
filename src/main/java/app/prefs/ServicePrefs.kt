/*
 * Reads the zuid string from the private ServicePrefs preferences, defaulting to an empty string
 * when it is unset.
 */
package app.prefs

import android.content.Context

fun Context.getZuid(): String {
    return getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        .getString("zuid", "") as String
}
