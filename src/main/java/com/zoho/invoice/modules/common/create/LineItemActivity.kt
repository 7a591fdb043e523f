/*
 * Applies the saved theme in the same way as the creation screen. On a fresh start it logs a
 * warning event with the "action" extra and closes itself. When recreated from saved state, it
 * stays open, and no content view is set.
 */
package com.zoho.invoice.modules.common.create

import android.os.Bundle
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LineItemActivity : Hilt_LineItemActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {

		val prefs = getSharedPreferences("UserPrefs", 0)

		when (prefs.getString("app_theme",
			if (BuildConfig.APPLICATION_ID == "com.zoho.zsm") "grey_theme" else "grey_theme")) {
			"bankbiz_theme" -> setTheme(R.style.Bankbiz_Theme_Without_Action_Bar)
			"grey_theme" -> setTheme(R.style.Grey_Theme_Without_Action_Bar)
			else -> setTheme(R.style.Grey_Theme_Without_Action_Bar)
		}

		super.onCreate(savedInstanceState)
		if (savedInstanceState == null) {
			val action = intent?.extras?.getString("action")
			// A missing extra leaves action null, and toString turns it into the text "null" in
			// the event properties.
			AppticsTrackingHelper.trackEventWithProperties("line_item_fragment_not_available", "warning", hashMapOf("action" to action.toString()))
			finish()
		}
	}
}
