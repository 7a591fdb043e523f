/*
 * Holds one item code's label, code value, optional description and tooltip text.
 */
package com.zoho.invoice.modules.item.details

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ItemCodeDetailsUiModel(val label: String, val value: String, val description : String?, val infoDescription: String?)
