package com.zoho.modules.listFilters.kotlin.bottomSheetFragment

/**
 * The list filter sheet opened from the expense screen's spinner; its close button dismisses it.
 * BaseListFilterBottomSheet gives it its component context.
 */
class ListFilterBottomSheet : BaseListFilterBottomSheet()
