/*
 * Holds string keys as compile-time constants and seven shared id-to-string tables. Each table is
 * created empty here. @JvmField exposes each table to Java as a static field with no getter.
 */
package util

import com.zoho.invoice.common.CustomHashMap

/** Keys the screens pass between each other, and the app's shared id-to-name tables. */
object AppConstants {

    /**
     * A const value is inlined into the code that uses it, so callers see a change only after they
     * are rebuilt.
     */
    const val LINE_ITEM = "line_item"

    const val FILTER_BY = "filter_by"

    const val CONFIG_META = "config_meta"

    @JvmField
    val idNameMap = CustomHashMap<Int, String>()

    @JvmField
    val typeNameMap = CustomHashMap<Int, String>()

    @JvmField
    val moduleMap = CustomHashMap<Int, String>()

    @JvmField
    val valueMap = CustomHashMap<Int, String>()

    @JvmField
    val contactARMap = CustomHashMap<Int, String>()

    @JvmField
    val accountTypeMap = CustomHashMap<Int, String>()

    @JvmField
    val RECEIPT_INTENT_MAP = CustomHashMap<Int, String>()
}
