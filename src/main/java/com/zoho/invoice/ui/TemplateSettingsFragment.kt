/*
 * Template settings screen. It inflates the templates preference XML and then removes the entries
 * keyed by the invoice, estimate, credit note, delivery challan, sales order, purchase order and
 * payments received strings. The resources field is set in onCreatePreferences before any of the
 * removals. The click listener maps a preference key to an entity name, tracks a change_template
 * event and reports the click as handled.
 */
package com.zoho.invoice.ui

import android.content.res.Resources
import android.os.Bundle
import androidx.preference.Preference
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import util.CachedKeySet

open class TemplateSettingsFragment : BasePreferenceFragment() {
    @JvmField
    var resources: Resources? = null
    /**
     * Keys are compared with resource strings in order; for example, the sales order key gives
     * "salesorder", and any unmatched key gives "invoices".
     */
    private val templateClickListener =
        Preference.OnPreferenceClickListener { preference: Preference ->
            AppticsTrackingHelper.trackEvent("settings_page", "change_template")
            val entity =
                if (preference.key == resources!!.getString(R.string.constant_entity_estimate)) {
                    "estimates"
                } else if (preference.key == resources!!.getString(R.string.constant_entity_salesorder)) {
                    "salesorder"
                } else if (preference.key == resources!!.getString(R.string.constant_entity_purchaseorder)) {
                    "purchase_order"
                } else if (preference.key == resources!!.getString(R.string.constant_entity_creditnote_key)) {
                    "credit_notes"
                } else if (preference.key == resources!!.getString(R.string.constant_entity_deliverychallan_key)) {
                    "delivery_challan"
                } else if (preference.key == resources!!.getString(R.string.constant_entity_paymentsreceived)) {
                    "payments_received"
                } else {
                    "invoices"
                }
            val bundle = Bundle()
            bundle.putString("entity", entity)
            bundle.putBoolean("is_from_transaction", false)
            // Returning true marks the click as handled.
            true
        }

    /**
     * The key and its preference must both exist; otherwise the !! checks throw.
     */
    fun removeTemplatePreference(key: String?) {
        val preference = findPreference<Preference?>(key!!)
        CachedKeySet.getCachedKeySet(activity)

        preferenceScreen.removePreference(preference!!)
    }

    final override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        resources = activity!!.getResources()
        setPreferencesFromResource(R.xml.templates, rootKey)
        removeTemplatePreference(resources!!.getString(R.string.constant_entity_invoice))
        CachedKeySet.getCachedKeySet(activity)
        // The estimate entry is removed directly, which has the same effect as calling
        // removeTemplatePreference.
        preferenceScreen.removePreference(findPreference<Preference?>(resources!!.getString(R.string.constant_entity_estimate))!!)
        removeTemplatePreference(resources!!.getString(R.string.constant_entity_creditnote_key))
        removeTemplatePreference(resources!!.getString(R.string.constant_entity_deliverychallan_key))
        removeTemplatePreference(resources!!.getString(R.string.constant_entity_salesorder))
        removeTemplatePreference(resources!!.getString(R.string.constant_entity_purchaseorder))
        removeTemplatePreference(resources!!.getString(R.string.constant_entity_paymentsreceived))
    }
}
