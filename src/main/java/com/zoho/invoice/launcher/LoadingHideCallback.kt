/*
 * When referrer fetching completes, hides the launcher progress widget and restores sign-in
 * controls.
 */
package com.zoho.invoice.launcher

import com.zoho.invoice.util.ReferrerUtil

class LoadingHideCallback(private val activity: GSFragmentActivity) : ReferrerUtil.ReferrerCallback {
    override fun onComplete() {
        activity.setLoadingState(false)
    }
}
