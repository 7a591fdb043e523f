/*
 * Observes AppticsInAppUpdates.b.a() with the activity as owner, using an observer built from
 * AppticsInAppUpdates.b.n() and the activity.
 */
package com.zoho.invoice.modules.mainNavigation

import com.zoho.apptics.appupdates.AppticsInAppUpdates
import com.zoho.apptics.appupdates.`AppticsInAppUpdates$checkAndShowVersionAlert$obs$1`

fun MainNavigationActivity.observeInAppUpdate() {
    val observer = `AppticsInAppUpdates$checkAndShowVersionAlert$obs$1`(AppticsInAppUpdates.b.n(), this)
    AppticsInAppUpdates.b.a().observe(this, observer)
}
