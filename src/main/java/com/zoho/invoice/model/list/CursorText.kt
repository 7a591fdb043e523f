package com.zoho.invoice.model.list

import android.database.Cursor

/** The column's text in the cursor's row, or null when the row has no such column or no value. */
internal fun Cursor.text(column: String): String? {
    val index = getColumnIndex(column)
    return if (index < 0 || isNull(index)) null else getString(index)
}
