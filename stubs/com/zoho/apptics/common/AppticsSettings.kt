// Stand-in for the analytics SDK's settings API, which is not part of this program: the
// consent the app passes is stored in the SDK's preferences.
package com.zoho.apptics.common

import com.zoho.apptics.core.di.AppticsCoreGraph

object AppticsSettings {
    @JvmStatic
    fun a(trackingState: AppticsTrackingState) {
        if (AppticsCoreGraph.isInitialised()) AppticsCoreGraph.e().setTrackingState(trackingState.value)
    }
}
