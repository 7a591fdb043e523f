package com.zoho.finance.core.ui.components.filter

/** How the filter bar lays out its filters: a scrolling row of chips, or the first filter's chip alone. */
enum class CoreFilterDisplayMode { MULTI_FILTER, SINGLE_FILTER }
