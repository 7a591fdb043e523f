package com.zoho.finance.core.ui.components.tooltip

/** Where a tooltip's bubble opens relative to its anchor. */
enum class TooltipAlignment {
    /** Below the anchor, centred on it, the bubble's arrow pointing up at it. */
    BottomCenter,
}
