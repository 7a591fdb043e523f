package com.zoho.finance.model

/** One of the maker's other apps, as the app list shows it: its icon, name, description and package,
 * or a section title. */
data class ApplicationListContents(
    val icon: Int,
    val name: String,
    val description: String,
    val packageName: String,
    /** A section title row: only its name shows. */
    val isHeader: Boolean = false,
)
