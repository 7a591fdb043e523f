package util

import android.content.Context
import com.zoho.finance.util.FinanceUtil

/**
 * The organisation's feature keys ("app_features" in ServicePrefs, saved with the org details as
 * a comma-separated list), read once and kept in memory until the org changes.
 */
object CachedKeySet {

    @JvmStatic
    var keys: Set<String> = emptySet()
        get() {
            if (!loaded) {
                field = loadKeys()
                loaded = true
            }
            return field
        }
        set(value) {
            field = value
            loaded = true
        }

    private var loaded = false

    /** The same keys, as the feature checks read them. */
    @JvmStatic
    val featureKeys: Set<String>
        get() = keys

    /** Reads the stored feature keys. */
    @JvmStatic
    fun loadKeys(): Set<String> = read(FinanceUtil.getAppContext())

    /** Reloads the keys from the given context's preferences. */
    @JvmStatic
    fun load(context: Context) {
        keys = read(context)
    }

    /** The cached keys, loaded from the given context's preferences on first use. */
    @JvmStatic
    fun getCachedKeySet(context: Context?): Set<String> {
        if (!loaded && context != null) load(context)
        return keys
    }

    /** Drops the cached keys; the next read loads them again. */
    @JvmStatic
    fun clear() {
        loaded = false
    }

    private fun read(context: Context): Set<String> {
        val stored = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).getString("app_features", null)
        return stored?.removePrefix("[")?.removeSuffix("]")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()
    }
}
