package com.zoho.invoice.ui.table

/** The kinds of table the app's screens show. */
object TableUtil {
    enum class TableType { TABLE_SUBSCRIPTION_FEATURE }
}
