/*
 * Picks a theme from saved user preferences, then fills the whole screen with one fragment chosen
 * by the "entity" int extra, passing the intent extras on as the fragment's arguments. The
 * activity also supplies typefaces from FinanceUtil to the app list fragment as its font coupler.
 * Fragments are added only on a fresh start; after recreation the fragment manager restores them
 * and the activity only reattaches itself.
 */
package com.zoho.invoice.settings

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import app.settings.ui.AppListAdapter
import app.fragment.AppListFragment
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity
import dagger.hilt.android.AndroidEntryPoint
import app.subscription.SubscriptionFragment
import tags.FragmentTags

@AndroidEntryPoint
class BaseSettingsActivity : Hilt_BaseSettingsActivity(), AppListAdapter.FontCoupler {

	override fun getRegularTypeface(): Typeface {
		return FinanceUtil.getRegularTypeface(this)
	}

	override fun getBoldTypeface(): Typeface {
		return FinanceUtil.getBoldTypeface(this)
	}

	public override fun onCreate(savedInstanceState: Bundle?) {

		val sharedPreferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)

		// The theme has to be set before super.onCreate so views inflate with it; any value other
		// than "bankbiz_theme", including a missing key, gives the grey theme.
		setTheme(if (sharedPreferences.getString("app_theme", "grey_theme") == "bankbiz_theme") R.style.Bankbiz_Theme_Without_Action_Bar else R.style.Grey_Theme_Without_Action_Bar)

		super.onCreate(savedInstanceState)

		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

		val bundle = intent.extras
		// getInt returns 0 for a missing key, so an absent extra matches neither branch and no
		// fragment is added.
		val entity = bundle?.getInt("entity")
		if (savedInstanceState == null) {
			// 198: subscription screen, 1: list of other apps
			if (entity != null && entity == 198) {
				if (BuildConfig.APPLICATION_ID == "com.zoho.zsm") {
					startActivity(Intent(this , NewSubscriptionActivity::class.java))
					// Finishing and returning here means no fragment is added and this activity
					// leaves the back stack.
					finish()
					return
				} else {
					val ft = supportFragmentManager.beginTransaction()
					val bundle1 = intent.extras
					val fragment = SubscriptionFragment()
					if (bundle1 != null) {
						fragment.arguments = bundle1
					}
					ft.replace(android.R.id.content, fragment, FragmentTags.SUBSCRIPTION_FRAGMENT_TAG).commit()
				}
			} else if (entity != null && entity == 1) {
				val bundle1 = intent.extras
				val fragment = AppListFragment()
				if (bundle1 != null) {
					fragment.arguments = bundle1
				}
				fragment.mFontCoupler = this
				// This tag must match the one looked up when the activity is recreated.
				supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, "zohoOtherAppsFragment").commit()
			}
		} else {
			// mFontCoupler points at the activity and is not restored with the fragment, so it is
			// attached again to the new instance.
			val appListFragment = supportFragmentManager.findFragmentByTag("zohoOtherAppsFragment") as AppListFragment?
			if (appListFragment != null && appListFragment.isAdded) {
				appListFragment.mFontCoupler = this
			}
		}
	}
}
