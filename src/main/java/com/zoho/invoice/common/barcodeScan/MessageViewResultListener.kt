/*
 * Shows the message from a fragment result in the scan fragment's messageView, using the
 * background and text colours it supplies, then hides the view after a delay.
 */
package com.zoho.invoice.common.barcodeScan

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope

import com.zoho.erp.manufacturing.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MessageViewResultListener(private val scanFragment: BarcodeScanFragment) : FragmentResultListener {
	override fun onFragmentResult(requestKey: String, result: Bundle) {
		// getInt returns 0 for a missing key, so 0 is treated as unset and replaced with white;
		// the text colour follows the same rule with the primary text colour.
		val bgColor = result.getInt("bg_color").let {
			if (it == 0) ContextCompat.getColor(scanFragment.mActivity, R.color.white) else it
		}
		val textColor = result.getInt("text_color").let {
			if (it == 0) ContextCompat.getColor(scanFragment.mActivity, R.color.zb_primary_text) else it
		}
		scanFragment.binding?.apply {
			val bg = messageView.background as? GradientDrawable
			// mutate gives this view its own drawable state, so the new colour does not change
			// other views that share the same background drawable.
			bg?.mutate()
			bg?.setColor(bgColor)
			messageView.text = result.getString("message")
			messageView.setTextColor(textColor)
			messageView.visibility = View.VISIBLE
		}

		// Success messages stay 1.3 s and others 2 s; the coroutine runs in the fragment's
		// lifecycleScope, so it is cancelled with the fragment, and the safe call skips hiding
		// when the binding is gone.
		val delayDuration = if (result.getBoolean("is_success_message")) 1300L else 2000L
		scanFragment.lifecycleScope.launch {
			delay(delayDuration)
			scanFragment.binding?.messageView?.visibility = View.GONE
		}
	}
}
