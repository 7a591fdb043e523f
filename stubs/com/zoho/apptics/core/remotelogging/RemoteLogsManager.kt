// Stand-in for the analytics SDK's remote logging switch, which is not part of this program:
// the switch is stored; no logs are sent anywhere.
package com.zoho.apptics.core.remotelogging

import android.content.SharedPreferences

class RemoteLogsManager(private val preferences: SharedPreferences) {
    fun isEnabled(): Boolean = preferences.getBoolean("remote_logs_enabled", false)

    fun setEnabled(state: Boolean) = preferences.edit().putBoolean("remote_logs_enabled", state).apply()
}
