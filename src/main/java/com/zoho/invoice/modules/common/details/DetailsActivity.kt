/*
 * Shows one record's details screen, choosing the fragment from the intent's "entity" extra. It
 * applies the saved theme, inflates the binding and shows a demo footer when demo mode is on. On
 * first creation it adds a payment-link or expense fragment into details_container; any other
 * module is logged as a warning and the screen finishes. Back presses, the home button and the
 * footer text all go through showRatingOrFinish, which may open a rating dialog and update rating
 * preferences before finishing.
 */
package com.zoho.invoice.modules.common.details

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View

import com.google.android.material.datepicker.p
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.handler.common.AppConfig
import com.zoho.invoice.settings.NewUIRatingActivity
import com.zoho.invoice.settings.ZIRatingActivity
import com.zoho.invoice.ui.ExpenseDetailsFragment
import com.zoho.invoice.util.AppUtil
import com.zoho.util.DemoMode

import dagger.hilt.android.AndroidEntryPoint

import payment.link.PaymentLinkDetailsFragment

import app.databinding.DetailsBinding

import rating.RatingPromptHelper

import storage.DelayedFinishTask

import util.AppConstants

@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity() {

    /**
     * Assigned in onCreate before super.onCreate runs, so reading it any earlier throws.
     */
    lateinit var mDetailsBinding: DetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val invoice = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        "com.zoho.erp.manufacturing" == "com.zoho.zsm"
        val appTheme = invoice.getString("app_theme", "grey_theme")
        // The theme must be set before the layout is inflated for its views to use it; a missing
        // or unknown value falls back to the grey theme.
        setTheme(
            when (appTheme) {
                "grey_theme" -> R.style.Grey_Theme_Without_Action_Bar
                "bankbiz_theme" -> R.style.Bankbiz_Theme_Without_Action_Bar
                else -> R.style.Grey_Theme_Without_Action_Bar
            }
        )
        mDetailsBinding = DetailsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(mDetailsBinding.root)
        // Every back press runs the rating check instead of closing the screen directly.
        registerBackPressCallback { showRatingOrFinish() }
        mDetailsBinding.demoFooterLayout.apply {
            // The demo mode flag is read from preferences once and cached
            if (DemoMode.demoModeEnabled == null) {
                DemoMode.demoModeEnabled = getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE)
                    .getBoolean("is_demo_mode", false)
            }
            // Non-null here because it was loaded just above whenever it was still unset.
            demoFooterLayout.visibility = if (DemoMode.demoModeEnabled!!)
                View.VISIBLE else View.GONE
            demoFooterLayout.setOnClickListener(p(this@DetailsActivity, 5))
            demoFooterText.setOnClickListener { showRatingOrFinish() }
        }
        // On recreation the fragment manager restores the fragment already added, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            // With no extras or no entity this is an empty string, which matches neither module
            // and ends in the warning path.
            val entityName = intent?.extras?.getString("entity") ?: ""
            val extras = intent.extras
            val metaData = AppConstants.CONFIG_META
            // Holds only the module name and is sent only with the warning event below.
            val properties = HashMap<String, String>(1)
            properties["module"] = entityName
            // A payment link's details (its list's row, by entity_id and contact_id) are shown here.
            if (entityName == "payment_links") {
                supportFragmentManager.beginTransaction().add(R.id.details_container, PaymentLinkDetailsFragment().apply { arguments = extras }).commit()
                // Returning here skips the warning and finish() at the end of the block.
                return
            }
            // An expense's details (a lookup field's record, by entity_id) are the fragment the expenses list's pane shows.
            if (entityName == "expenses") {
                supportFragmentManager.beginTransaction().add(R.id.details_container, ExpenseDetailsFragment().apply { arguments = extras }).commit()
                return
            }

            // No details screen is available for the requested module, so it is reported and the screen closes
            AppticsTrackingHelper.trackEventWithProperties(
                "details_fragment_not_available",
                "warning",
                properties
            )
            finish()
        }
    }

    /**
     * The up arrow takes the same rating path as back, and the item is still passed to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showRatingOrFinish()
        }
        return super.onOptionsItemSelected(item)
    }

    fun showRatingOrFinish() {
        // When the invoice count used for rating is exactly 1, the event is logged and the count
        // is set to -1, so it no longer matches 1 or 2 on later checks.
        if ("com.zoho.erp.manufacturing" == "com.zoho.invoice" && AppConfig.isRatingEnabled && AppUtil.getInvoiceCountForRating(this) == 1) {
            AppticsTrackingHelper.trackEvent("show_rating_from_new_flow", "app_rating")
            AppUtil.getPreferences(this).edit().putInt("invoice_creation_count_for_rating_dialog", -1).apply()
            RatingPromptHelper.showRatingDialog(this, ZIRatingActivity::class.java)
        } else if ("com.zoho.erp.manufacturing" == "com.zoho.zsm" && AppConfig.isRatingEnabled && AppUtil.getInvoiceCountForRating(
                this
            ) == 2
        ) {
            AppticsTrackingHelper.trackEvent("show_rating_from_new_flow", "app_rating")
            AppUtil.getPreferences(this).edit().putInt("invoice_creation_count_for_rating_dialog", -1).apply()
            RatingPromptHelper.showRatingDialog(this, ZIRatingActivity::class.java)
        } else if ("com.zoho.erp.manufacturing" == "com.zoho.books" && AppConfig.isRatingEnabled && AppUtil.canShowNewUIRating(
                this
            )
        ) {
            // After the dialog is launched, the session count is stored as 6.
            RatingPromptHelper.showRatingDialog(this, NewUIRatingActivity::class.java)
            PreferenceUtil.putInt(
                AppUtil.getPreferences(this),
                "new_flow_rating_session_count",
                6
            )
        } else {
            applicationContext
            // If no dialog is shown, a DelayedFinishTask is posted to run 500 ms later on this
            // thread's looper.
            Handler().postDelayed(
                DelayedFinishTask(this, 2), 500
            )
        }
        // Reached in every branch, right after the dialog is launched or the delayed task is
        // posted.
        finish()
    }

    companion object {
        /**
         * Exposes the constant to Java callers as a plain static field.
         */
        @JvmField
        val VISIBLE = 0
    }
}
