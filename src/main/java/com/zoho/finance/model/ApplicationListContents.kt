package com.zoho.finance.model

/** One of the maker's other apps, as the app list shows it: its icon, name, description and package. */
data class ApplicationListContents(
    val icon: Int,
    val name: String,
    val description: String,
    val packageName: String,
)
