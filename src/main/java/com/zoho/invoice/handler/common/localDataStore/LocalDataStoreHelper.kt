package com.zoho.invoice.handler.common.localDataStore

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.PreferenceUtil
import com.zoho.finance.util.runInBackground

/**
 * Writes go through runInBackground, so callers return before the preferences change.
 */
object LocalDataStoreHelper {

    /** Opens the local data store while the app starts, so its file is loaded before screens read it. */
    fun init(context: Context) {
        context.getSharedPreferences("local_data_store_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Clears all SharedPreferences stored in the local data store.
     */
    fun clearLocalDataStorePref(context: Context) {
        val prefsName: String = "local_data_store_prefs"
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        try {
            runInBackground {
                prefs.edit { clear() }
            }
        } catch (e: Exception) {

            // Failures are recorded only when non-fatal reporting is enabled.
            if (BaseAppDelegate.instance?.isNonFatalEnabled == true) {
                AppticsNonFatals.record(e, null)
            }
        }
    }

    /**
     * Clears a particular entry that is stored in the local data store.
     */
    fun SharedPreferences.removeSpecificKey(key:String){
        runInBackground{
            edit{
                remove(key)
            }
        }
    }

    /**
     * Stores the value under the given key in the background; a null value is skipped.
     */
    inline fun SharedPreferences.putValue(value: Any? = null, key: String) {
        runInBackground {
            // A null value writes nothing and leaves any existing entry under the key unchanged.
            value?.let { PreferenceUtil.saveValue(this@putValue, key, it) }
        }
    }

}
