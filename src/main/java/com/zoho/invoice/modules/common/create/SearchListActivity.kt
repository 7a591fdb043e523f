/*
 * Finishes as soon as its ListViewModel's items LiveData delivers a value. On a fresh start it
 * also logs a warning with the entity extra and finishes at once.
 */
package com.zoho.invoice.modules.common.create

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.modules.common.list.ListViewModel

class SearchListActivity : BaseActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The provider scopes the ViewModel to this activity, so it survives recreation.
		val viewModel = ViewModelProvider(this)[ListViewModel::class.java]
		val onItemsChanged: (Any?) -> Unit = { finish() }
		// The observer ignores the value it receives, so any emission, including null, closes the
		// activity.
		viewModel.items.observe(this, onItemsChanged)

		if (savedInstanceState == null) {
			val entity = intent?.extras?.getString("entity") ?: ""
			AppticsTrackingHelper.trackEventWithProperties("creation_fragment_not_available", "warning", hashMapOf("module" to entity))
			finish()
		}
	}

}
