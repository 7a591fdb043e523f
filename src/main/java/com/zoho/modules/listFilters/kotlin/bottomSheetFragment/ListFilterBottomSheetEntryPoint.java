/*
 * Empty marker type; BaseListFilterBottomSheet casts its component to this type during the first
 * attach.
 */
package com.zoho.modules.listFilters.kotlin.bottomSheetFragment;

public interface ListFilterBottomSheetEntryPoint {
}
