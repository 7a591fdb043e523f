package com.zoho.invoice.ui.table

/** The kinds of table the app's screens show. */
object TableUtil {
    enum class TableType { TABLE_SUBSCRIPTION_FEATURE }

    /** A column of a table's header row. */
    class Column(val subTitle: String? = null)
}
