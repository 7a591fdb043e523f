// Stand-in for the analytics SDK's engagement store, which is not part of this program: keeps
// the engagements (sessions, screens, events) the app records while consent allows usage
// tracking, to be sent by the SDK; here nothing leaves the device.
package com.zoho.apptics.analytics

import android.util.Log
import com.zoho.apptics.common.AppticsTrackingState
import com.zoho.apptics.core.di.AppticsCoreGraph
import com.zoho.apptics.core.engage.AppticsEngagement
import java.util.concurrent.ConcurrentLinkedQueue

object AppticsAnalytics {
    val pending = ConcurrentLinkedQueue<AppticsEngagement>()

    fun addEngagement(engagement: AppticsEngagement) {
        if (!AppticsTrackingState.fromValue(AppticsCoreGraph.e().h()).tracksUsage()) return
        pending.add(engagement)
        Log.d("Apptics", "${engagement.type()} ${engagement.toJson()}")
    }
}
