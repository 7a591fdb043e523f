package com.zoho.invoice.util

import android.content.Context
import android.content.SharedPreferences
import util.CachedKeySet

interface PreferenceHelper {

    companion object {
        @JvmStatic
        fun isZomPosFeatureEnabled(context: Context): Boolean {
            // A missing key reads as false, so the POS feature stays off until the flag is stored.
            return context.getSharedPreferences(
                "ServicePrefs",
                Context.MODE_PRIVATE
            ).getBoolean("is_zom_pos_feature", false)
        }

        /**
         * To check if e-Invoice feature is enabled.
         *
         * @return - Whether E-Invoice feature is enabled or not.
         */
        @JvmStatic
        fun isEInvoiceEnabled(context: Context): Boolean {
            // Both the "einvoice" feature key and applicability are required. The key check runs
            // first.
            return CachedKeySet.featureKeys.contains("einvoice") && AppUtil.isEInvoiceApplicable(context)
        }

        /**
         *
         * To check if can view Documents feature is allowed or not.
         *
         */
        @JvmStatic
        fun canViewDocuments(context: Context): Boolean {
            // The "document" feature key is required. Both preference flags default to true, so
            // they block only when stored as false. The final literal comparison is always true.
            return CachedKeySet.featureKeys.contains("document") &&
                    context.getSharedPreferences(
                        "ServicePrefs",
                        Context.MODE_PRIVATE
                    ).getBoolean("can_view_documents", true) &&
                    context.getSharedPreferences(
                        "ServicePrefs",
                        Context.MODE_PRIVATE
                    ).getBoolean("can_show_documents", true) &&
                    "com.example.erp.manufacturing" != "com.example.inventory"
        }

        /**
         * To check if can view customer multi currency feature is allowed or not.
         *
         * @param prefs
         * @return - Whether customer multi currency feature is allowed or not.
         */
        @JvmStatic
        fun isCustomerMultiCurrencyEnabled(prefs: SharedPreferences): Boolean {
            // The preference defaults to false, so an unset flag disables this even when the
            // feature key is present.
            return CachedKeySet.featureKeys.contains("contactMultiCurrencyEnabled") && prefs.getBoolean(
                "is_customer_multi_currency_enabled", false
            )
        }

        /**
         * To check if can view bill reconciliation feature is allowed or not.
         *
         * @param preferences
         * @return - Whether bill reconciliation feature is allowed or not.
         */
        @JvmStatic
        fun isBillReconciliationEnabled(preferences: SharedPreferences): Boolean {
            // The preference defaults to false, so the feature key alone does not enable bill
            // reconciliation.
            return CachedKeySet.featureKeys.contains("bill_reconciliation") && preferences.getBoolean(
                "is_bill_reconciliation_enabled",
                false
            )
        }

        /** Whether the organisation works in more than one currency (stored with its meta data). */
        @JvmStatic
        fun isMultiCurrencyEnabled(prefs: SharedPreferences): Boolean =
            prefs.getBoolean("is_multi_currency_supported", false)
    }
}
