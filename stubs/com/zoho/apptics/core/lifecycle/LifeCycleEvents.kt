// Stand-in for the analytics SDK's lifecycle contracts, which are not part of this program:
// the events that Apptics (common/Apptics.java) dispatches to the app's lifecycle listeners.
package com.zoho.apptics.core.lifecycle

import android.app.Activity
import androidx.fragment.app.Fragment

enum class ActivityLifeCycleEvents { ON_START, ON_STOP }

enum class AppLifeCycleEvents { ON_START, ON_STOP }

enum class FragmentLifeCycleEvents { ON_START, ON_STOP }

interface ActivityLifeCycleListener {
    fun onActivityLifeCycleEvent(event: ActivityLifeCycleEvents, activity: Activity)
}

interface AppLifeCycleListener {
    fun onAppLifeCycleEvent(event: AppLifeCycleEvents)
}

interface FragmentLifeCycleListener {
    fun onFragmentLifeCycleEvent(event: FragmentLifeCycleEvents, fragment: Fragment)
}
