package com.zoho.invoice.common

/** The app's lookup tables (ids to names and the like): a plain hash map. */
open class CustomHashMap<K, V> : HashMap<K, V>()
