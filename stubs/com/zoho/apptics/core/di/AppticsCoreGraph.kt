// Stand-in for the analytics SDK's core object graph, which is not part of this program: holds
// the application context, the SDK's preferences, the stored tracking consent and the remote
// logs switch.
package com.zoho.apptics.core.di

import android.content.Context
import android.content.SharedPreferences
import com.zoho.apptics.core.remotelogging.RemoteLogsManager

object AppticsCoreGraph {
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun isInitialised(): Boolean = context != null

    fun getContext(): Context = checkNotNull(context) { "Apptics is not initialised" }

    fun getPreferences(): SharedPreferences = getContext().getSharedPreferences("apptics_prefs", Context.MODE_PRIVATE)

    /** The stored consent. */
    class ConsentStore(private val preferences: SharedPreferences) {
        /** The stored tracking state value; -1 when none is stored. */
        fun h(): Int = preferences.getInt("tracking_state", -1)

        fun setTrackingState(value: Int) = preferences.edit().putInt("tracking_state", value).apply()

        /** Whether the core may send anything: a state other than no tracking is stored. */
        fun c(): Boolean = h() > 0
    }

    fun e(): ConsentStore = ConsentStore(getPreferences())

    val u: Lazy<Any> = lazy { RemoteLogsManager(getPreferences()) }
}
