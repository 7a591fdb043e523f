/*
 * Supplies cleanup entries keyed by string; suppressing wildcards keeps the Java map value type
 * exact.
 */
package com.zoho.modularization

import cleanup.CleanerEntry

interface CleanerMapProvider {
    fun cleanerMap(): Map<String, @JvmSuppressWildcards CleanerEntry>
}
