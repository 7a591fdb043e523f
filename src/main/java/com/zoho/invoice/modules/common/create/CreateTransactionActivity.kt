/*
 * Applies a theme from the saved preference, inflates the creation layout, shows a demo footer
 * when demo mode is on and wires its two click listeners. On a fresh start with no saved state, it
 * records a warning event with the entity from the intent extras and finishes at once. When
 * recreated from saved state, it stays open. The theme is set before the layout is inflated so
 * that the views use the chosen style.
 */
package com.zoho.invoice.modules.common.create

import android.os.Bundle
import android.view.View
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.MileageGpsClickListener
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.util.DemoMode
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CreationActivityBinding
import app.ui.click.ClickActionListener

@AndroidEntryPoint
class CreateTransactionActivity : Hilt_CreateTransactionActivity() {

	/**
	 * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
	 */
	lateinit var mBinding : CreationActivityBinding

	override fun onCreate(savedInstanceState: Bundle?) {

		val prefs = getSharedPreferences("UserPrefs", 0)

		// Any stored value other than the bankbiz theme, including a missing one, ends in the grey
		// theme.
		when (prefs.getString("app_theme",
			if (BuildConfig.APPLICATION_ID == "com.zoho.zsm") "grey_theme" else "grey_theme")) {
			"bankbiz_theme" -> setTheme(R.style.Bankbiz_Theme_Without_Action_Bar)
			"grey_theme" -> setTheme(R.style.Grey_Theme_Without_Action_Bar)
			else -> setTheme(R.style.Grey_Theme_Without_Action_Bar)
		}

		mBinding = CreationActivityBinding.inflate(layoutInflater)
		super.onCreate(savedInstanceState)
		setContentView(mBinding.root)

		// The demo mode flag is read from preferences once and then cached
		if (DemoMode.enabled == null) {
			DemoMode.enabled = getSharedPreferences("DemoPrefs", 0).getBoolean("is_demo_mode", false)
		}
		val isDemoMode = DemoMode.enabled
		// The footer is visible only when the cached flag is true and is gone otherwise.
		mBinding.demoFooter.demoFooterLayout.visibility = if (isDemoMode!!) View.VISIBLE else View.GONE

		mBinding.demoFooter.demoFooterLayout.setOnClickListener(ClickActionListener(this, 0))
		mBinding.demoFooter.demoButton.setOnClickListener(MileageGpsClickListener(this, 5))

		if (savedInstanceState == null) {
			// A missing intent or extra becomes an empty module name in the tracked event.
			val entity = intent?.extras?.getString("entity") ?: ""
			AppticsTrackingHelper.trackEventWithProperties("creation_fragment_not_available", "warning", hashMapOf("module" to entity))
			finish()
		}
	}

	companion object {
		@JvmField
		val DEFAULT_CODE = 0
	}
}
