/*
 * Applies the saved theme, then on first creation only logs a warning event and finishes, so no
 * content is shown.
 */
package com.zoho.modules.onboarding.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.common.CustomHashMap
import util.AppConstants

class WebFeatureActivity : BaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		val sharedPref: SharedPreferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
		// Both branches give the same key, so the theme is always read from "app_theme". A missing
		// value means "grey_theme", and unknown values also fall back to the grey style.
		val themeKey = if (BuildConfig.APPLICATION_ID == "com.zoho.zsm") {
			"app_theme"
		} else {
			"app_theme"
		}
		val theme = sharedPref.getString(themeKey, "grey_theme")
		val themeResId = when (theme) {
			"bankbiz_theme" -> R.style.Bankbiz_Theme_Without_Action_Bar
			"grey_theme" -> R.style.Grey_Theme_Without_Action_Bar
			
			else -> R.style.Grey_Theme_Without_Action_Bar
		}
		// setTheme comes before super.onCreate so the style applies to the window as it is
		// created.
		setTheme(themeResId)
		super.onCreate(savedInstanceState)
		// When restored with saved state, the activity skips the event and stays open.
		if (savedInstanceState == null) {
			val module = intent.getStringExtra("module")
			val moduleMap: CustomHashMap<Int, String> = AppConstants.moduleMap
			val props = HashMap<String, String>()
			props["module"] = module ?: "do_more"
			AppticsTrackingHelper.trackEventWithProperties(
				"creation_fragment_not_available",
				"warning",
				props
			)
			finish()
		}
	}
}
