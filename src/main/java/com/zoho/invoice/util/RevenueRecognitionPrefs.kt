/*
 * Reads revenue recognition settings from SharedPreferences through a reified helper that picks
 * the getter matching the requested type. The applicability check needs two boolean flags and a
 * supported module. Recognition types come from a stored JSON list, and the default type is taken
 * from a module value or derived from that list.
 */
package com.zoho.invoice.util

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.invoice.model.items.RecognitionTypeItem

/**
 * Helper for reading revenue recognition preferences.
 * Recognition types are stored as a JSON string under the "recognition_types_json" key which is
 * deserialized to ArrayList<RecognitionTypeItem>.
 */
object RevenueRecognitionPrefs {

    /** Reads [key] with the getter that matches [T]; any other type is unsupported. */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> SharedPreferences.getPreference(key: String, defaultValue: T? = null): T {
        // Dispatch is on the reified class, so a missing key with no default yields "", -1, false,
        // -1f, -1L or an empty set, depending on T.
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String ?: "") as T
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T
            Long::class -> getLong(key, defaultValue as? Long ?: -1L) as T
            Set::class -> getStringSet(key, defaultValue as? Set<String> ?: emptySet()) as T
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * True when revenue recognition can be shown, revenue allocation is enabled and the module
     * supports it (invoices, credit notes, recurring invoices or debit notes).
     */
    fun isRevenueRecognitionApplicable(sharedPreferences: SharedPreferences, module: String?): Boolean {
        // No default is passed, so an absent flag reads as false and the method returns false.
        val canShow = sharedPreferences.getPreference<Boolean>("can_show_revenue_recognition")
        if (!canShow) return false
        val canUseAllocationMode = sharedPreferences.getPreference<Boolean>("is_revenue_allocation_enabled")
        if (!canUseAllocationMode) return false
        // A null module or any other string, such as "debit_notes", gives false.
        return module == "invoices" || module == "credit_notes" || module == "recurring_invoices" || module == "debit_note"
    }

    fun getRecognitionTypes(sharedPreferences: SharedPreferences): ArrayList<RecognitionTypeItem> {
        val json = sharedPreferences.getPreference("recognition_types_json", "")
        // An absent key reads as "" because of the default above, so it also ends with an empty
        // list.
        if (json.isBlank()) return arrayListOf()
        return try {
            // Gson returns null for a JSON null literal; that case and any parse exception both
            // become an empty list.
            Gson().fromJson(json, object : TypeToken<ArrayList<RecognitionTypeItem>>() {}.type)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    fun isRevenueAllocationModeEnabled(sharedPreferences: SharedPreferences): Boolean {
        val enabled = sharedPreferences.getPreference("is_revenue_allocation_mode_enabled", false)
        return enabled

    }

    /**
     * Returns the module default if set. Otherwise "time" when every stored recognition type is "time",
     * else the `recognition_type` marked as the default, falling back to "time".
     */
    fun getDefaultRecognitionType(sharedPreferences: SharedPreferences, moduleDefault: String?): String {
        if (!moduleDefault.isNullOrBlank()) return moduleDefault
        // all is true on an empty list, so with no stored types this returns "time".
        if (getRecognitionTypes(sharedPreferences).all { it.recognition_type == "time" }) return "time"
        // The list is read and parsed again; types time (not default) and milestone (default) give
        // "milestone", while a list without a default gives "time".
        return getRecognitionTypes(sharedPreferences).firstOrNull { it.is_default }?.recognition_type?.takeIf { it.isNotBlank() } ?: "time"
    }

}
