/*
 * Holds a thread-safe map of Api records keyed by integer, plus a session tracker.
 */
package com.zoho.apptics.analytics.internal.api

import com.zoho.apptics.analytics.internal.session.SessionTracker

import java.util.concurrent.ConcurrentHashMap

internal class ApiTracker(
    private val sessionTracker: SessionTracker
) {
    private val apis = ConcurrentHashMap<Int, Api>()
}
