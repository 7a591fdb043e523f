package com.zoho.invoice.modules.common.list.customization

/**
 * The list's column customization sheet, opened by the list with the entity in its arguments; its
 * close button dismisses it.
 */
class ListCustomizationFragment : Hilt_ListCustomizationFragment()
