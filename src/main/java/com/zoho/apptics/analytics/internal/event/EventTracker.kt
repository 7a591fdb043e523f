/*
 * An event tracker holding only a screen tracker reference.
 */
package com.zoho.apptics.analytics.internal.event

import com.zoho.apptics.analytics.internal.screen.ScreenTracker

internal class EventTracker(
    private val screenTracker: ScreenTracker
)
