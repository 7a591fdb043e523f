/*
 * When the fragment result arrives, this shows the loading spinner and hides the detail view, then
 * requests the settings again with formatneeded=true. With no binding, only the request runs.
 */
package com.zoho.invoice.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentResultListener

class EwayBillResultListener(private val activity: EwayBillsSettingsActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val binding = activity.binding
        binding?.loadingSpinner?.visibility = View.VISIBLE
        binding?.scrllviewDetail?.visibility = View.GONE
        // Reloads the e-way bill settings
        activity.apiController.getWithDefaults(16, null, "&formatneeded=true")
    }
}
